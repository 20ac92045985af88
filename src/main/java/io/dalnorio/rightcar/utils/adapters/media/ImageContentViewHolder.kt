/*
 * Binds one plain image page of the media gallery pager. create inflates the image layout for the
 * adapter. bind loads the ImageContent through GlideUtils and, depending on a flag the adapter
 * passes on each bind, shows a full-screen button that reports OnImageFullScreenClick to the
 * optional listener.
 */
package io.dalnorio.rightcar.utils.adapters.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMediaContentImageBinding
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ImageContentViewHolder(
    private val binding: ItemMediaContentImageBinding,
    private val listener: ((MediaContentClick) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * isImageFullScreenEnable comes from the adapter's single flag, so all image pages bound after
     * one updateData show or hide the button alike.
     */
    fun bind(mediaContent: MediaContent.ImageContent, isImageFullScreenEnable: Boolean) {
        GlideUtils.loadImageContentToImageView(
            binding.image,
            mediaContent,
            R.drawable.ic_img_broken,
            DiskCacheStrategy.ALL,
        )

        if (isImageFullScreenEnable) {
            binding.fullScreenAction.changeVisibility(true)

            binding.fullScreenAction.setOnClickListener {
                listener?.invoke(MediaContentClick.OnImageFullScreenClick(mediaContent))
            }
        } else {
            // This branch only hides the button. It keeps any click listener an earlier bind of
            // this recycled holder set on it.
            binding.fullScreenAction.changeVisibilityInvisible()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ((MediaContentClick) -> Unit)?,
        ): ImageContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false, since RecyclerView adds the view to the parent itself when it
            // lays out the page.
            val itemView =
                layoutInflater.inflate(R.layout.item_media_content_image, parent, false)
            val binding = ItemMediaContentImageBinding.bind(itemView)

            return ImageContentViewHolder(binding, listener)
        }
    }
}
