package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import java.io.Serializable

/**
 * A consultant the patient can book, shown by name in the spinners. Consultants are the same when
 * their ids are, whatever else was filled in (day and slot lists carry them without languages).
 */
class ConsultantEntity : Serializable, SpinnerItem<String> {

    /**
     * Equality and hashCode use only this id, so two consultants with a null id are equal.
     */
    @JsonProperty("Id")
    var id: String? = null

    @JsonProperty("Name")
    var name: String? = null

    @JsonProperty("RoleId")
    var roleId: Int = 0

    @JsonProperty("RoleName")
    var roleName: String? = null

    @JsonProperty("Languages")
    var languages: List<Language>? = null

    @JsonIgnore
    override fun getItemId(): String? = id

    @JsonIgnore
    override fun getEntity(): String? = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultantEntity) return false
        return id == other.id
    }

    /**
     * Hashes only the id to stay consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0

    companion object {
        /**
         * With equality by id, every object built by getNameALL equals every other one.
         */
        private const val ID_ALL = "ALL"

        /**
         * The "all consultants" choice put first in the consultant spinners.
         */
        fun getNameALL(context: Context): ConsultantEntity = ConsultantEntity().apply {
            id = ID_ALL
            name = context.getString(R.string.filter_all)
        }
    }
}
