/*
 * Loads user photos and other images into ImageViews with Glide, and clears Glide's loads and
 * caches. The user-photo entry points build a server URL with getUserPhotoUrl and pass it to
 * loadPhoto, which sets up one request: disk cache strategy, no memory cache, a 150 px size unless
 * full size, an optional placeholder, circle crop and a success callback. The loadImage overloads
 * skip those options and load a URL directly. clearCache empties the memory cache on the calling
 * thread, then clears the disk cache through a background Completable.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.server.Server
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import kotlin.jvm.JvmStatic

object PhotoUtils {

    /**
     * Target width and height in pixels for every load that is not full size.
     */
    private const val RESIZE_PHOTO_SIZE = 150

    @JvmStatic
    fun loadUserPhoto(imageView: ImageView, id: String?) {
        // The positional true is isCircle, so this gives a 150 px circle-cropped thumbnail with no
        // callback.
        loadPhoto(imageView, getUserPhotoUrl(imageView.context, id), true)
    }

    @JvmStatic
    fun loadFullUserPhoto(imageView: ImageView, id: String?) {
        // Full-size means no circle crop and no 150 px override.
        loadPhoto(imageView, getUserPhotoUrl(imageView.context, id), isCircle = false, isFullSize = true)
    }

    @JvmStatic
    fun loadUserPhoto(imageView: ImageView,
                      id: String?,
                      isCircle: Boolean = true,
                      callback: ((Boolean) -> Unit)?) {
        // isFullSize stays false here, so the 150 px override still applies whether or not the
        // photo is circle-cropped.
        loadPhoto(imageView, getUserPhotoUrl(imageView.context, id), isCircle, callback = callback)
    }

    @JvmStatic
    fun loadFullPreviewPhoto(imageView: ImageView,
                             path: String?,
                             placeholderId: Int = R.drawable.no_photo,
                             callback: ((Boolean) -> Unit)? = null) {
        // centerInside scales the whole image to fit inside the view, with no cropping and no 150
        // px override.
        loadPhoto(imageView, path,
                isFullSize = true,
                placeholderId = placeholderId,
                requestOptions = RequestOptions.centerInsideTransform(),
                callback = callback)
    }

    @JvmStatic
    fun loadPhoto(imageView: ImageView,
                  path: String?,
                  isCircle: Boolean = false,
                  isFullSize: Boolean = false,
                  isCached: Boolean = true,
                  placeholderId: Int = R.drawable.no_photo,
                  requestOptions: RequestOptions = RequestOptions.centerCropTransform(),
                  callback: ((Boolean) -> Unit)? = null) {
        // RESOURCE stores the decoded, transformed image on disk; NONE writes nothing there.
        val diskCacheStrategy = if (isCached) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.NONE
        val imageRequestBuilder = Glide.with(imageView)
                .load(path)
                .apply(requestOptions)
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(true)
        if (!isFullSize) {
            // A single-argument override sets both width and height, so Glide decodes at 150x150
            // px.
            imageRequestBuilder.override(RESIZE_PHOTO_SIZE)
        }
        // Passing 0 turns the placeholder off, because Android never assigns 0 as a resource id.
        if (placeholderId != 0) {
            imageRequestBuilder.placeholder(placeholderId)
        }
        if (isCircle) {
            imageRequestBuilder.transform(CircleCrop())
        }
        if (callback != null) {
            // addListener adds to any listener already on the request instead of replacing it.
            imageRequestBuilder.addListener(getGlideLoadListener(callback))
        }
        imageRequestBuilder.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, imageUrl: String, placeholderId: Int) {
        Glide.with(imageView)
                .load(imageUrl)
                .placeholder(placeholderId)
                .into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context, imageView: ImageView, imageUrl: String, progressBar: ProgressBar) {
        // The request is tied to the lifecycle of the given context, not to the view.
        Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable,
                                                 model: Any,
                                                 target: Target<Drawable>,
                                                 dataSource: DataSource,
                                                 isFirstResource: Boolean): Boolean {
                        // The progress bar is hidden after both success and failure. Returning
                        // false lets Glide still put the image or the error drawable on the
                        // target.
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?,
                                              model: Any?,
                                              target: Target<Drawable>,
                                              isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, imageUrl: String) {
        Glide.with(imageView)
                .load(imageUrl)
                .into(imageView)
    }

    @JvmStatic
    fun clearLoad(imageView: ImageView) {
        // Cancels any pending request for this view and releases the resource it holds.
        Glide.with(imageView).clear(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun clearCache(context: Context, onCompleteAction: (() -> Unit)? = null) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so only the
        // disk part is moved to the background.
        Glide.get(context).clearMemory()
        clearDiskCache(context, onCompleteAction)
    }

    @JvmStatic
    fun clearDiskCache(context: Context, onCompleteAction: (() -> Unit)?) {
        Completable.fromAction { Glide.get(context).clearDiskCache() }
                .doAsync()
                .subscribe(CallbackCompletableObserver(Functions.ON_ERROR_MISSING) {
                    // Runs only after the disk cache has been cleared, and only if an action was
                    // supplied.
                    if (onCompleteAction != null) {
                        onCompleteAction()
                    }
                })
    }

    @JvmStatic
    fun getUserPhotoUrl(context: Context, userId: String?): String? {
        val current = Server.current
        // If there is no current server or no id, the URL is null and no photo URL is built.
        return if (current == null || userId == null) {
            null
        } else {
            // The id is inserted as given, so id "42" yields the base URL with API version
            // followed by "User/GetPhoto?id=42".
            String.format(current.getBaseUrlWithApiVersion(context) + "User/GetPhoto?id=%s", userId)
        }
    }

    @JvmStatic
    private fun getGlideLoadListener(callback: (Boolean) -> Unit): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            /**
             * Both methods report the outcome and return false, so Glide's normal handling of the
             * target still runs.
             */
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback(true)
                return false
            }
        }
    }
}
