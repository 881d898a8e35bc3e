/*
 * Hosts a video player fragment and keeps an orientation manager only between resume and stop. The
 * manager is created or re-enabled on resume, disabled on pause, and cleared and dropped on stop,
 * so each resume after a stop builds a new one. On each resume and configuration change, the
 * stored orientation goes to the main fragment if it is added and listens for rotation. The
 * companion builds launch intents that carry either a whole library entity or just an item id.
 */
package com.cyvarel.ngbt.android.app.library.video.player

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.orientation.ManualRotation
import com.cyvarel.ngbt.android.app.utils.orientation.OrientationManager
import kotlin.jvm.JvmStatic

class VideoPlayerActivity : BaseActivity(),
    RotationConfigurationView {

    /**
     * Set only in onConfigurationChanged, so before any change it stays 0, which matches neither
     * case below: the action bar is left unchanged, but the fragment still receives 0.
     */
    private var orientation:Int = 0
    /**
     * Null before the first resume and after each stop, and every use is null-safe, so rotation
     * requests made then do nothing.
     */
    private var orientationManager: OrientationManager? = null


    override fun onResume() {
        super.onResume()
        startSensorOrientation()
        handleScreenOrientation()
        orientationManager?.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationManager?.disable()
    }

    override fun onStop() {
        super.onStop()
        orientationManager?.clear()
        orientationManager = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        handleScreenOrientation()
    }

    private fun handleScreenOrientation() {
        val fragment :Fragment? = getMainFragment()
        // A fragment that is not added yet gets no rotation update and leaves the action bar
        // unchanged.
        val currentFragment : (Fragment)? = if (fragment?.isAdded ==true) getMainFragment() else null

        if (currentFragment != null && currentFragment is RotationChangeListener){
            when (orientation)  {
                Configuration.ORIENTATION_PORTRAIT -> {
                    supportActionBar?.show()
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    supportActionBar?.hide()
                }
            }
            (getMainFragment() as RotationChangeListener).onRotationConfigurationChanged(orientation)
        }
    }

    companion object {

        const val VIDEO_PLAYER_ID_EXTRA = "VIDEO_PLAYER_ID_EXTRA"

        @JvmStatic
        fun getIntent(context: Context, videoLibEntity: VideoLibEntity) : Intent{

            val args = videoLibEntity.toBundle("VIDEO_LIB_ENTITY_EXTRA_KEY")
            return IntentUtil.getIntent(context, VideoPlayerActivity::class.java, VideoPlayerFragment::class.java, args)
        }

        @JvmStatic
        fun getIntent(context: Context, itemId: Int) : Intent {
            val args = bundleOf(VIDEO_PLAYER_ID_EXTRA to itemId)
            return IntentUtil.getIntent(context, VideoPlayerActivity::class.java, VideoPlayerFragment::class.java, args)
        }
    }

    override fun setRotationConfiguration(manualRotation: ManualRotation) {
        orientationManager?.changeOrientation(manualRotation)
    }

    override fun changeRotationConfiguration() {
            orientationManager?.rotate()
    }

    private fun startSensorOrientation() {
        orientationManager?.let {
            it.enable()
        } ?:apply {
            orientationManager = OrientationManager(this@VideoPlayerActivity)
            orientationManager?.initialiseSensor(true)
        }
    }
}
