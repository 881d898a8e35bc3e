/*
 * Loads the list through the view model once the view exists, and pushes each list the view model
 * publishes into the adapter. The download manager watches downloads only between onStart and
 * onStop. It serves both a tap, which views the file, and the context menu's download item. The
 * menu acts on the attachment the adapter holds as long-clicked.
 */
package com.cyvarel.ngbt.android.app.messenger.attachments

import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.FragmentMessageAttachmentsBinding
import com.cyvarel.ngbt.android.app.messenger.attachments.adapter.MessageAttachmentsAdapter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.download.AttachmentsDownloadManager

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * The files of a conversation (or of all conversations): a tap opens one, a long click offers to
 * download it.
 */
class MessageAttachmentsFragment : LceViewModelListFragment<MessageAttachmentsViewModel,
        FragmentMessageAttachmentsBinding, MessageAttachmentsAdapter>(), ListItemClickListener<AttachmentEntity> {

    companion object {
        /**
         * Without a dialog the attachments of every conversation are listed.
         */
        @JvmStatic
        fun getInstance(dialog: DialogPreviewEntity?) = MessageAttachmentsFragment().apply {
            // The dialog, possibly null, goes into the arguments so initViewModel can read it back
            // after recreation.
            arguments = bundleOf(DialogPreviewEntity.EXTRA_KEY to dialog)
        }
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created on first use, after injection has set navigator; it holds the fragment only through
     * a weak reference.
     */
    private val attachmentsDownloadManager by lazy { AttachmentsDownloadManager(navigator, WeakReference(this)) }

    override val layoutId: Int
        get() = R.layout.fragment_message_attachments

    override val viewModel: MessageAttachmentsViewModel by lazyViewModel()

    override fun initViewModel() {
        // Null when the fragment was made without a dialog.
        viewModel.dialog = FragmentUtils.getSerializableArg(this, DialogPreviewEntity.EXTRA_KEY)
    }

    override fun createAdapter() = MessageAttachmentsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown over other screens of the messenger, so it hides them and takes their touches.
        view.isClickable = true
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.window_background))
        // Registering the list lets a long click on an item open the context menu.
        recyclerView?.let { registerForContextMenu(it) }
        // Runs on each view creation, as a normal load rather than a pull to refresh.
        loadData(false)
    }

    override fun onStart() {
        super.onStart()
        attachmentsDownloadManager.startDownloadWatching()
    }

    override fun onStop() {
        // Watching stops before the superclass stop, the reverse of the order in onStart.
        attachmentsDownloadManager.stopDownloadWatching()
        super.onStop()
    }

    override fun loadData(pullToRefresh: Boolean) = viewModel.loadData(pullToRefresh)

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore.attachments.observe(owner) { adapter?.setItems(it) }
    }

    override fun onItemClick(item: AttachmentEntity) {
        attachmentsDownloadManager.viewAttachment(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Without a long-clicked attachment, the menu gets no download item.
        if (adapter?.longClickAttach != null) {
            menu.add(Menu.NONE, R.id.downloadAttachment, Menu.NONE, R.string.download)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val attachment = adapter?.longClickAttach
        // Any other item, or a cleared attachment, goes to the superclass.
        if (item.itemId == R.id.downloadAttachment && attachment != null) {
            attachmentsDownloadManager.downloadAttachment(attachment)
            return true
        }
        return super.onContextItemSelected(item)
    }
}
