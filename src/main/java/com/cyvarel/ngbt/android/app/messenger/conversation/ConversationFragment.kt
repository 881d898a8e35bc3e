/*
 * Shows one conversation as a reversed message list backed by ConversationViewModel, with an
 * AddAttachmentsFragment child that holds the files for the next message. The dialog arrives as a
 * serializable argument and is handed to the view model in initViewModel. From then on, the view
 * model's live data drives the list, the answer form, the sent notice, the popup and deep-link
 * navigation. Attachment taps go to an AttachmentsDownloadManager, which watches downloads only
 * between onStart and onStop. The fragment itself serves as the adapter's click and deep-link
 * listener.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation

import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelListFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentConversationBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.messenger.attachments.MessageAttachmentsFragment
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationItemClickListener
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationListAdapter
import com.cyvarel.ngbt.android.app.messenger.question.attachments.AddAttachmentsFragment
import com.cyvarel.ngbt.android.app.messenger.tab.ReloadDialogTabsCallback
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkData
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.download.AttachmentsDownloadManager
import com.cyvarel.ngbt.android.app.utils.links.DeepLinkClickListener
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * One conversation: its messages page by page (newest at the bottom), the answer form with
 * attachments, the attachments of the messages, and the deep links inside them.
 */
class ConversationFragment : LceViewModelListFragment<ConversationViewModel, FragmentConversationBinding,
        ConversationListAdapter>(), ConversationItemClickListener, DeepLinkClickListener {

    companion object {
        @JvmStatic
        fun getInstance(entity: DialogPreviewEntity, reloadTabsCallback: ReloadDialogTabsCallback?) =
            ConversationFragment().apply {
                // The dialog goes into the arguments, so entity can read it back after the system
                // recreates the fragment.
                arguments = bundleOf(DialogPreviewEntity.EXTRA_KEY to entity)
                this.reloadTabsCallback = reloadTabsCallback
            }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Told when a message was sent, so the dialog lists show it; not kept across recreation.
     */
    private var reloadTabsCallback: ReloadDialogTabsCallback? = null

    /**
     * lazy, so the manager is built at first use in onStart, after navigator has been injected; it
     * holds the fragment only weakly.
     */
    private val attachmentsDownloadManager by lazy { AttachmentsDownloadManager(navigator, WeakReference(this)) }

    /**
     * Read from the arguments on every access; it is null when the fragment was created without a
     * dialog argument.
     */
    private val entity: DialogPreviewEntity?
        get() = FragmentUtils.getSerializableArg(this, DialogPreviewEntity.EXTRA_KEY)

    /**
     * Looked up on each access, so it also finds the child the system restored. The cast throws if
     * the container holds no AddAttachmentsFragment, so this must not be read before the commitNow
     * in onViewCreated.
     */
    private val attachmentsFragment: AddAttachmentsFragment
        get() = childFragmentManager.findFragmentById(R.id.attachmentsContainer) as AddAttachmentsFragment

    override val layoutId: Int
        get() = R.layout.fragment_conversation

    override val viewModel: ConversationViewModel by lazyViewModel()

    override fun initViewModel() {
        // Without a dialog argument, the view model is never given an entity.
        entity?.let { viewModel.setDialogPreviewEntity(it) }
    }

    /**
     * The fragment is passed twice: once as the item click listener and once as the deep-link
     * listener.
     */
    override fun createAdapter() = ConversationListAdapter(userPreference.userId, this, this)

    /**
     * Item 0, the newest message, sits at the bottom; older pages grow upwards.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added over the dialog list, so it must hide the list and take its touches.
        view.isClickable = true
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.window_background))
        // Lets the binding observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.entity = entity
        binding.contentView.setOnRefreshListener { loadData(true) }
        // Only on a fresh start: after recreation the child is restored by the fragment manager
        // and would otherwise be replaced by a new instance. commitNow makes the child available
        // to the lookups just below.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.attachmentsContainer, AddAttachmentsFragment())
                .commitNow()
        }
        // Keeps the view model informed of whether the child is still uploading files.
        attachmentsFragment.uploadingStateListener = { viewModel.setAttachmentsIsUploading(it) }
        binding.sendMessageLayout.addAttachmentButton.setOnClickListener { attachmentsFragment.selectFiles() }
        binding.sendMessageLayout.sendMessageButton.setOnClickListener {
            activity?.hideKeyboard()
            // The attachment ids are read at click time, so files picked after the view was
            // created are included.
            viewModel.sendMessage(attachmentsFragment.attachmentsIds)
        }
        // Long clicks in the list open the menu built in onCreateContextMenu.
        recyclerView?.let { registerForContextMenu(it) }
    }

    override fun onStart() {
        super.onStart()
        // Watching runs only while the fragment is started; onStop ends it before super.onStop.
        attachmentsDownloadManager.startDownloadWatching()
    }

    override fun onStop() {
        attachmentsDownloadManager.stopDownloadWatching()
        super.onStop()
    }

    override fun loadData(pullToRefresh: Boolean) = viewModel.loadData(pullToRefresh)

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore.run {
            messageItems.observe(owner) { adapter?.submitList(it, recyclerView) }
            conversationModel.observe(owner) { model ->
                model.clearAttachmentsCallback = { attachmentsFragment.clearAttachments() }
                binding.model = model
            }
            hasAccessToAnswer.observe(owner) { binding.hasAccessToAnswer = it }
            // Any emission, true or false, reloads the tabs; the value itself is ignored.
            isMessageSent.observe(owner) { reloadTabsCallback?.reloadDialogTabs() }
            isNeedToShowHealthBackPopup.observe(owner) { isNeeded ->
                if (isNeeded) DialogUtils.showGoFurtherPopup(activity, childFragmentManager, navigator)
            }
            onBranchDeepLinkDataUpdate.observe(owner) { openDeepLink(it) }
        }
    }

    override fun showLoading(isLoading: Boolean, isRefreshing: Boolean, isLoadMore: Boolean) {
        super.showLoading(isLoading, isRefreshing, isLoadMore)
        // The load-more footer shows only during a running load-more, not during an initial load
        // or a refresh.
        adapter?.isLoadMore = isLoading && isLoadMore
        // When a load ends, the swipe spinner stops; nothing happens if contentView is not a
        // SwipyRefreshLayout.
        if (!isLoading) (contentView as? SwipyRefreshLayout)?.isRefreshing = false
    }

    override fun onDeepLinkClick(url: String) {
        // The result comes back through onBranchDeepLinkDataUpdate and reaches openDeepLink.
        viewModel.loadMedia(url)
    }

    /**
     * A deep link inside a message opens the recipe, pdf or video it names.
     */
    private fun openDeepLink(data: BranchDeepLinkData) {
        // A pdf id is opened as a recipe. For example, recipeId "12" gives 12, and with no
        // recipeId, pdfId "7" gives 7. A recipeId of "abc" with pdfId "7" gives null, because the
        // elvis picks the string before parsing.
        val recipeId = (data.recipeId ?: data.pdfId)?.toIntOrNull()
        val videoId = data.videoId?.toIntOrNull()
        // The recipe wins over the video, and if neither id parses, nothing opens.
        when {
            recipeId != null -> navigator.navigateToRecipe(context, recipeId)
            videoId != null -> navigator.navigateToVideoPlayer(context, videoId)
        }
    }

    override fun onAttachClick(attachment: AttachmentEntity) {
        attachmentsDownloadManager.viewAttachment(attachment)
    }

    override fun onDownloadAllClick(message: MessageEntity) {
        attachmentsDownloadManager.downloadAttachments(message.attachments)
    }

    override fun onSeeAllAttachmentsClick() {
        // Added over the activity's container with a back-stack entry, so Back returns to this
        // conversation.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.container, MessageAttachmentsFragment.getInstance(entity))
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * A long click on an attachment offers to download it.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The item is offered only while the adapter holds a long-clicked attachment.
        if (adapter?.longClickAttach != null) {
            menu.add(Menu.NONE, R.id.downloadAttachment, Menu.NONE, R.string.download)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Read again when the item is chosen; if no attachment is held by then, the event falls
        // through to super.
        val attachment = adapter?.longClickAttach
        if (item.itemId == R.id.downloadAttachment && attachment != null) {
            attachmentsDownloadManager.downloadAttachment(attachment)
            return true
        }
        return super.onContextItemSelected(item)
    }
}
