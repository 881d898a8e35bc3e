/*
 * Shows one message attachment as a row with its name and a small preview image loaded from its
 * previewUrl. The icon for its attachment type is used as the placeholder.
 */
package com.cyvarel.ngbt.android.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvarel.ngbt.android.app.databinding.ItemMessageAttachBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils

class AttachItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
	: LinearLayout(context, attrs, defStyle) {

	private val binding = ItemMessageAttachBinding.inflate(inflater(), this, true)
	var entity: AttachmentEntity? = null
		private set

	/**
	 * entity is assigned only here, so it stays null until the first call.
	 */
	fun setData(entity: AttachmentEntity) {
		this.entity = entity
		binding.attachName.text = entity.name
		binding.attachName.isSelected = true
		loadPreview(entity)
	}

	private fun loadPreview(entity: AttachmentEntity) {
		// With no attachment type, the placeholder id falls back to 0, which is never a valid
		// Android resource id.
		PhotoUtils.loadPhoto(
			imageView = binding.attachIcon,
			path = entity.previewUrl,
			isFullSize = false,
			placeholderId = entity.attachmentType?.iconRes ?: 0
		)
	}
}
