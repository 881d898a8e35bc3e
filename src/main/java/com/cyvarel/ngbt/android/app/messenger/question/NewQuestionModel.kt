/*
 * Holds a draft question: a fixed sender name, a recipient that can be replaced, observable
 * subject and body for two-way binding, and an upload flag that starts false.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class NewQuestionModel(
    val userName: String,
    var recipientItem: RecipientItem? = null,
    val subject: ObservableField<String> = ObservableField(),
    val body: ObservableField<String> = ObservableField(),
    val isAttachmentsUploading: ObservableBoolean = ObservableBoolean(false)
)
