/*
 * Hosts an AddAttachmentsFragment in a child container, passes its upload state to the view model,
 * and binds the view model's LiveData to the form. Sending hands the ids of the uploaded files to
 * the view model. When isQuestionSent turns true, the fragment clears the attachments and finishes
 * the activity. The latest health-background flag goes back to the caller as an extra.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentNewQuestionBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.messenger.question.attachments.AddAttachmentsFragment

/**
 * A new question to the care team: recipient role, subject, body and up to ten attached files.
 * When sent, the activity finishes with RESULT_OK and tells the caller whether to offer the
 * health-background questionnaire.
 */
class NewQuestionFragment : LceViewModelFragment<NewQuestionViewModel, FragmentNewQuestionBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_new_question

    override val viewModel: NewQuestionViewModel by lazyViewModel()

    private var isNeedToShowHealthBackPopup = false

    /**
     * The child is looked up on each access, so this also finds the child that is restored after
     * recreation. The cast fails if the container holds no AddAttachmentsFragment.
     */
    private val attachmentsFragment: AddAttachmentsFragment
        get() = childFragmentManager.findFragmentById(R.id.attachmentsContainer) as AddAttachmentsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The child is added only on a first start; after recreation the fragment manager restores
        // it, and adding it again would replace it with a fresh instance.
        if (savedInstanceState == null) {
            // commitNow adds the child at once, so attachmentsFragment can find it when the
            // listeners are set up just below.
            childFragmentManager.beginTransaction()
                .replace(R.id.attachmentsContainer, AddAttachmentsFragment())
                .commitNow()
        }
        attachmentsFragment.uploadingStateListener = { viewModel.setAttachmentsIsUploading(it) }
        binding.addAttachmentButton.setOnClickListener { attachmentsFragment.selectFiles() }
        binding.sendMessageButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.sendMessage(attachmentsFragment.attachmentsIds)
        }
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) = viewModel.loadRecipients()

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore.run {
            model.observe(owner) { binding.model = it }
            recipientItems.observe(owner) { binding.recipientItems = it }
            // Only the latest value is kept in a field, because it is read once when the activity
            // finishes.
            isNeedToShowHealthBackPopup.observe(owner) { this@NewQuestionFragment.isNeedToShowHealthBackPopup = it }
            isQuestionSent.observe(owner) { if (it) setResultAndFinish() }
        }
    }

    private fun setResultAndFinish() {
        // The sent files now belong to the question, so they are not deleted when the screen goes.
        attachmentsFragment.clearAttachments()
        val data = Intent().putExtra("REDIRECT_TO_HEALTH_BACKGROUND", isNeedToShowHealthBackPopup)
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
