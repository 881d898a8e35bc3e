package com.cyvarel.ngbt.android.app.view.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DescriptionLayoutBinding
import com.cyvarel.ngbt.android.app.utils.StringUtils

/**
 * A titled description between two dividers; the text may be HTML. [setDescription] records the
 * text and [refresh] shows it (the block hides its text while it is empty).
 */
class DescriptionBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DescriptionLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var description: String? = null

    init {
        binding.name.setText(R.string.description_block_title)
    }

    fun setDescription(description: String?): DescriptionBlock {
        this.description = description
        return this
    }

    fun refresh() {
        binding.description.text = StringUtils.fromHtml(description)
        binding.description.isVisible = !description.isNullOrEmpty()
    }
}
