/*
 * Fills one media row for both PDF and video holders: title, preview image, watched label,
 * favorite toggle and three optional detail lines. bind runs the base bind, then each step in turn
 * reads the current model, and subclasses may override any open step. Favorite taps are passed to
 * the optional click listener and not stored here. The checkbox and its label keep showing the
 * model's state until the row is bound again.
 */
package com.cyvarel.ngbt.android.app.library.list.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.DataBindingListViewHolder
import com.cyvarel.ngbt.android.app.library.list.adapter.MediaListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

open class BaseMediaViewHolder(
        binding: ViewDataBinding,
        protected val itemClickListener: MediaListItemClickListener?
) : DataBindingListViewHolder<MediaItemEntity>(binding) {

    /**
     * Each inflated layout must contain every one of these ids. Because the fields are non-null, a
     * missing view makes construction fail.
     */
    val swipeMenuLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeMenuLayout)
    private val imagePreview: ImageView = itemView.findViewById(R.id.`imagePreview`)
    private val title: TextView = itemView.findViewById(R.id.`title`)
    private val watchedText: TextView = itemView.findViewById(R.id.`watchedText`)
    private val favoriteCheckBox: CheckBox = itemView.findViewById(R.id.`favoriteCheckBox`)
    private val favoriteCheckBoxText: TextView = itemView.findViewById(R.id.`favoriteCheckBoxText`)
    private val mealText: TextView = itemView.findViewById(R.id.`mealText`)
    private val focusText: TextView = itemView.findViewById(R.id.`focusText`)
    private val equipmentText: TextView = itemView.findViewById(R.id.`equipmentText`)

    init {
        // Clips the preview to its background outline, so the image takes that background's shape.
        imagePreview.clipToOutline = true
    }

    open fun bind(mediaItem: MediaItemEntity, defaultPreviewId: Int) {
        // Runs first, because every later step reads model.
        super.bind(mediaItem)
        bindTitle()
        bindPreview(defaultPreviewId)
        bindViewedLabel()
        bindFavorite()
        bindMeal()
        bindFocus()
        bindEquipment()
    }

    private fun bindTitle() {
        title.text = StringUtils.fromHtml(model.title)
    }

    protected open fun bindPreview(defaultPreviewId: Int) {
        PhotoUtils.loadFullPreviewPhoto(imagePreview, model.preview, defaultPreviewId)
    }

    protected open fun bindViewedLabel() {
        watchedText.visibility = if (model.isWatched) View.VISIBLE else View.GONE
    }

    protected open fun bindFavorite() {
        favoriteCheckBoxText.visibility = View.VISIBLE
        favoriteCheckBox.isChecked = model.isFavorite
        setFavoriteCheckBoxText(model.isFavorite)

        // A CheckBox flips its checked state before this listener runs, so isChecked already holds
        // the requested state. toggle() undoes the flip, and the label is set to match the
        // restored state. For an unliked item, a tap leaves the box unchecked and calls
        // onFavoriteClick(true, model).
        favoriteCheckBox.setOnClickListener {
            val isFavorite = favoriteCheckBox.isChecked
            favoriteCheckBox.toggle()
            setFavoriteCheckBoxText(!isFavorite)
            itemClickListener?.onFavoriteClick(isFavorite, model)
        }
    }

    protected open fun bindMeal() {
        bindNotEmptyField(mealText, model.meal, R.string.media_meal)
    }

    protected open fun bindFocus() {
        bindNotEmptyField(focusText, model.focus, R.string.media_focus)
    }

    protected open fun bindEquipment() {
        bindNotEmptyField(equipmentText, model.equipment, R.string.media_equipment)
    }

    protected fun bindNotEmptyField(textView: TextView, value: String?, @StringRes stringRes: Int) {
        // Both branches set visibility, so a recycled row never keeps a line from its previous
        // item. The value fills the format argument of stringRes.
        if (value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = context.getString(stringRes, value)
        }
    }

    private fun setFavoriteCheckBoxText(isFavorite: Boolean) {
        // A favorite item shows the unlike text; any other item shows the like text.
        favoriteCheckBoxText.text = if (isFavorite) {
            context.getString(R.string.checkbox_text_unlike)
        } else {
            context.getString(R.string.checkbox_text_like)
        }
    }
}
