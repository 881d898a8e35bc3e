/*
 * Holds the conversation screen's bindable state: the upload flag, the draft text, and a callback
 * that clears the chosen attachments.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ConversationModel(
    val isAttachmentsUploading: ObservableBoolean = ObservableBoolean(false),
    val messageBody: ObservableField<String> = ObservableField(),
    var clearAttachmentsCallback: (() -> Unit)? = null
)
