/*
 * Shows a video through ExoPlayer once the presenter delivers it, either from the arguments or by
 * id after an access check. Media is read through one disk cache shared by every instance. The
 * player is built in setData, and again in onStart after onStop released it; playing spans are
 * summed into watchedMs, which onStop turns into whole seconds for the presenter. Turning to
 * landscape hides the details below the player.
 */
package com.cyvarel.ngbt.android.app.library.video.player

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentVideoPlayerDetailsBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentVideoPlayerLceBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.file.PlayerCacheUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * Plays a library video (arguments: the VideoLibEntity or its id) with ExoPlayer, kept in a disk
 * cache. The details sit below the player in portrait; recordings of phone calls play as sound
 * over a picture. At the end the video is marked watched and a message shown; the time watched is
 * reported when the screen stops.
 */
open class VideoPlayerFragment : BaseLceFragment<View, VideoLibEntity, VideoPlayerView, VideoPlayerPresenter>(),
    VideoPlayerView, RotationChangeListener {

    companion object {
        /**
         * 200 × 1024 × 1024 = 209,715,200 bytes; beyond that the least recently used parts are
         * evicted.
         */
        private const val CACHE_SIZE_BYTES = 200L * 1024 * 1024

        /**
         * One cache per folder is allowed, so every player shares it.
         */
        private var cache: SimpleCache? = null

        /**
         * Built on the first call and kept in the companion, so it lives as long as the process
         * and is never released here.
         */
        private fun getCache(context: Context): SimpleCache = cache ?: SimpleCache(
            PlayerCacheUtil.getPlayerCacheDirectory(context),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
            ExoDatabaseProvider(context.applicationContext)
        ).also { cache = it }
    }

    /**
     * Both bindings are null after onDestroyView, so later callbacks leave the views alone.
     */
    private var binding: FragmentVideoPlayerLceBinding? = null
    private var detailsBinding: FragmentVideoPlayerDetailsBinding? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Kept so onStart can rebuild the player after onStop released it.
     */
    private var video: VideoLibEntity? = null
    /**
     * elapsedRealtime at the start of the current playing span; 0 when no span is open.
     */
    private var playingSinceMs = 0L
    /**
     * Milliseconds played since the last report, summed over spans.
     */
    private var watchedMs = 0L

    override fun getLayoutRes(): Int = R.layout.fragment_video_player_lce

    override fun createPresenter(): VideoPlayerPresenter = VhpApplication.appComponents.presenterVideoPlayer()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoPlayerLceBinding.bind(view).also { binding = it }
        detailsBinding = FragmentVideoPlayerDetailsBinding.inflate(layoutInflater, binding.contentView.videoDetailsContainer, true)
        binding.contentView.congratulations.isVisible = false
        binding.contentView.bufferingProgressContainer.isVisible = false
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // An entity in the arguments is shown as it is, without an access check; otherwise the id
        // argument is loaded, or 0 if it is missing.
        val entity = FragmentUtils.getSerializableArg<VideoLibEntity>(this, VideoLibEntity.EXTRA_KEY)
        if (entity != null) {
            presenter.showVideo(entity)
        } else {
            presenter.loadVideo(pullToRefresh, FragmentUtils.getIntArg(this, VideoPlayerActivity.VIDEO_PLAYER_ID_EXTRA) ?: 0)
        }
    }

    override fun setData(data: VideoLibEntity) {
        video = data
        activity?.setToolbarTitle(StringUtils.fromHtml(data.title))
        detailsBinding?.apply {
            videoTitle.text = StringUtils.fromHtml(data.title)
            description.text = StringUtils.fromHtml(data.description)
            descriptionLayout.isVisible = !data.description.isNullOrEmpty()
            focus.text = data.focus
            focus.isVisible = !data.focus.isNullOrEmpty()
            equipment.text = data.equipment
            equipment.isVisible = !data.equipment.isNullOrEmpty()
            fitnessLevelLayout.level.text = data.getFitnessLevelsUiName(requireContext())
            fitnessLevelLayout.levelLayout.isVisible = data.hasFitnessLevels()
        }
        // A recorded phone call has no picture: its sound plays over the default preview.
        val isSoundOnly = data.mediaItemType == MediaItemType.PHONE_CALL
        binding?.contentView?.apply {
            stubImageView.isVisible = isSoundOnly
            stubText.isVisible = false
        }
        // A missing file path plays an empty uri.
        startPlayer(data.filePath.orEmpty())
    }

    override fun showDefaultPreview(previewResId: Int) {
        binding?.contentView?.stubImageView?.apply {
            // 0 keeps whatever image is already set.
            if (previewResId != 0) setImageResource(previewResId)
        }
    }

    private fun startPlayer(url: String) {
        // Releasing first keeps a single player; a new player starts from the beginning of the
        // video.
        releasePlayer()
        val context = requireContext()
        // Reads through the shared cache and fetches what it lacks with DefaultDataSourceFactory.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(getCache(context))
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
        val player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                binding?.contentView?.bufferingProgressContainer?.isVisible = state == Player.STATE_BUFFERING
                // Reaching the end lets the presenter mark the video watched.
                if (state == Player.STATE_ENDED) presenter.onVideoFinished()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    playingSinceMs = SystemClock.elapsedRealtime()
                } else {
                    // Any stop of playback, buffering included, closes the current span.
                    countWatchedTime()
                }
            }
        })
        binding?.contentView?.playerView?.player = player
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // Playback starts as soon as the player is ready.
        player.playWhenReady = true
        this.player = player
    }

    private fun countWatchedTime() {
        // A span started at 10,000 ms and stopped at 25,500 ms adds 15,500 ms; the reset keeps it
        // from being counted twice, as both the listener and releasePlayer call this.
        if (playingSinceMs > 0) {
            watchedMs += SystemClock.elapsedRealtime() - playingSinceMs
            playingSinceMs = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start the player already exists or no video is set yet, so nothing is
        // rebuilt then.
        if (player == null) video?.let { startPlayer(it.filePath.orEmpty()) }
    }

    override fun onStop() {
        // Released first, so the open span is added before the report.
        releasePlayer()
        // Whole seconds only: 15,500 ms sends 15, and the remaining 500 ms is dropped by the
        // reset.
        presenter.sendWatchedTime((watchedMs / 1000).toInt())
        watchedMs = 0
        super.onStop()
    }

    private fun releasePlayer() {
        player?.let {
            countWatchedTime()
            binding?.contentView?.playerView?.player = null
            it.release()
        }
        // Cleared even when no player existed, so onStart knows to rebuild.
        player = null
    }

    override fun onDestroyView() {
        binding = null
        detailsBinding = null
        super.onDestroyView()
    }

    override fun showVideoFinished() {
        binding?.contentView?.congratulations?.isVisible = true
    }

    /**
     * In landscape the player takes the whole screen.
     */
    override fun onRotationConfigurationChanged(orientation: Int) {
        binding?.contentView?.videoDetailsContainer?.isVisible = orientation != Configuration.ORIENTATION_LANDSCAPE
    }
}
