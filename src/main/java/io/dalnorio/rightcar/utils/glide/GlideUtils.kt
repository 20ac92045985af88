/*
 * Wraps Glide so that callers can load drawable resources, server images and plain URLs into an
 * ImageView, a ViewGroup background or a bitmap callback with one call. Many loads attach an
 * ObjectKey built from the app's version name, which becomes part of Glide's cache key, so a
 * cached result stored under one version is not reused under another. Each method starts a fresh
 * request on a Glide instance tied to the given view or context. Failures show an error drawable,
 * and the custom targets also run a callback or set the error drawable themselves.
 */
package io.dalnorio.rightcar.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import java.net.MalformedURLException

object GlideUtils {

    /**
     * Builds a new key on each call, so every request carries the version that is running at that
     * moment.
     */
    private fun getCurrentSignatureByVersionName(): ObjectKey {
        return ObjectKey(BuildConfigUtils.versionName)
    }

    /**
     * The locale is joined to the version name with a space, so version "2.3" and locale "en" give
     * the key "2.3 en", and a change to either one misses earlier cache entries.
     */
    fun getCurrentSignatureByVersionNameAndLocale(locale: String): ObjectKey {
        return ObjectKey("${BuildConfigUtils.versionName} $locale")
    }

    fun setDrawableToViewGroupBackground(@DrawableRes pictureRes: Int, viewGroup: ViewGroup) {
        // A ViewGroup is not an ImageView, so the drawable is delivered to a CustomTarget and set
        // as the background by hand. With DiskCacheStrategy.NONE, only the memory cache can serve
        // a repeat load.
        Glide
            .with(viewGroup)
            .asDrawable()
            .load(pictureRes)
            .signature(getCurrentSignatureByVersionName())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Runs only after a successful decode, so the existing background stays in
                    // place while the load runs or if it fails.
                    viewGroup.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //don't need to code here
                }
            })
    }

    /**
     * The default signature is evaluated on each call, so callers get the current version key
     * unless they pass their own.
     */
    fun setDrawableResToImageView(
        view: ImageView,
        @DrawableRes drawableRes: Int,
        @DrawableRes defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        signature: ObjectKey = getCurrentSignatureByVersionName()
    ) {
        Glide
            .with(view)
            .load(drawableRes)
            .signature(signature)
            .error(defaultDrawable)
            .diskCacheStrategy(diskCacheStrategy)
            .into(view)
    }

    fun loadImageContentToImageView(
        view: ImageView,
        imageContent: MediaContent.ImageContent,
        @DrawableRes defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        isSkipMemoryCache: Boolean = false
    ) {
        // The Drawable branch passes no signature, so it gets the version-name default.
        // isSkipMemoryCache is used only in the Remote branch.
        when (imageContent) {
            is MediaContent.ImageContent.Drawable -> setDrawableResToImageView(
                view,
                imageContent.drawableRes,
                defaultDrawable,
                diskCacheStrategy
            )
            is MediaContent.ImageContent.Remote -> {
                // The full URL is resolved with the view's context; a null result is replaced so
                // that load always receives a non-null String.
                val fullUrl = imageContent.getFullUrl(view.context)
                val url = fullUrl ?: ""
                // A MalformedURLException thrown while the request is built is reported as a
                // non-fatal and printed, and the view is left unchanged.
                try {
                    Glide.with(view)
                        .load(url)
                        .error(defaultDrawable)
                        .diskCacheStrategy(diskCacheStrategy)
                        .skipMemoryCache(isSkipMemoryCache)
                        .into(view)
                } catch (e: MalformedURLException) {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadInnerServerImageWithDefaultDrawable(
        view: ImageView,
        url: String,
        @DrawableRes defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        isSkipMemoryCache: Boolean = false
    ) {
        // Turns the server-relative url into a full path first. Unlike
        // loadImageWithDefaultDrawable, no version signature is set, so cache entries are keyed by
        // the path alone.
        val fullImagePath = ApiUtils.getFullImagePath(view.context, url)
        try {
            Glide.with(view)
                .load(fullImagePath)
                .error(defaultDrawable)
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(isSkipMemoryCache)
                .into(view)
        } catch (e: MalformedURLException) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            e.printStackTrace()
        }
    }

    fun loadImageWithDefaultDrawable(
        view: ImageView,
        url: String,
        @DrawableRes defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        isSkipMemoryCache: Boolean = false
    ) {
        try {
            Glide.with(view)
                .load(url)
                .signature(getCurrentSignatureByVersionName())
                .error(defaultDrawable)
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(isSkipMemoryCache)
                .into(view)
        } catch (e: MalformedURLException) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Decodes a bitmap for a fixed 1080 by 1920 target, skips the disk cache and reports the
     * outcome only through the two callbacks.
     */
    fun loadFromServerImageAsBitmap(
        context: Context,
        fullUrl: String,
        @DrawableRes drawableError: Int = R.drawable.ic_full_screen_broken_image,
        onGlideBitmapLoaded: (Bitmap) -> Unit,
        onGlideBitmapLoadError: () -> Unit
    ) {
        Glide
            .with(context)
            .asBitmap()
            .load(fullUrl)
            .error(drawableError)
            .signature(getCurrentSignatureByVersionName())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>(1080, 1920) {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    onGlideBitmapLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The super call runs before the callback, and the callback receives no
                    // drawable, so the caller must supply its own fallback.
                    super.onLoadFailed(errorDrawable)
                    onGlideBitmapLoadError()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //don't need to code here
                }
            })
    }

    /**
     * Despite the name, the bitmap is set as the ImageView's content rather than as a background,
     * and the same drawable is used both as the placeholder and on error.
     */
    fun setServerPictureToViewGroupBackground(
        imageView: ImageView,
        url: String,
        @DrawableRes drawableError: Int = R.drawable.ic_full_screen_broken_image
    ) {
        Glide
            .with(imageView)
            .asBitmap()
            .load(url)
            .error(drawableError)
            .placeholder(drawableError)
            .signature(getCurrentSignatureByVersionName())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>(1080, 1920) {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure, the error drawable is loaded again from resources through
                    // MaterialResourceUtils and set on the view directly.
                    imageView.setImageDrawable(
                        MaterialResourceUtils.getDrawableFromResources(imageView, drawableError)
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //don't need to code here
                }
            })
    }
}
