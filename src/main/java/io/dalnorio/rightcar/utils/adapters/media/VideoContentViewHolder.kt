/*
 * Binds one video page of the media gallery pager. create inflates the video layout, and bind
 * shows the video's preview image and reports a tap on the play button as OnVideoPlayClick to the
 * optional listener shared through the adapter.
 */
package io.dalnorio.rightcar.utils.adapters.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMediaContentVideoBinding
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.utils.glide.GlideUtils

class VideoContentViewHolder(
    private val binding: ItemMediaContentVideoBinding,
    private val listener: ((MediaContentClick) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mediaContent: MediaContent.VideoContent) {
        // A null previewImageLink is passed on as an empty string. Handling it, along with the
        // broken-image drawable and disk caching, is left to GlideUtils.
        GlideUtils.loadImageWithDefaultDrawable(
            binding.image,
            mediaContent.previewImageLink ?: "",
            R.drawable.ic_img_broken,
            DiskCacheStrategy.ALL
        )

        // bind sets no listener on the preview image, only on the play button. A null listener
        // makes the tap do nothing.
        binding.playActionImage.setOnClickListener {
            listener?.invoke(MediaContentClick.OnVideoPlayClick(mediaContent))
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ((MediaContentClick) -> Unit)?,
        ): VideoContentViewHolder {
            // attachToRoot is false below, since RecyclerView attaches the page view itself.
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemView =
                layoutInflater.inflate(R.layout.item_media_content_video, parent, false)
            val binding = ItemMediaContentVideoBinding.bind(itemView)
            return VideoContentViewHolder(binding, listener)
        }
    }
}
