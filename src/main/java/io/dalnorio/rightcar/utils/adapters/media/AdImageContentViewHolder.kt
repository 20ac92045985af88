/*
 * Binds one ad image page of the media gallery pager. create inflates the ad layout for the
 * adapter, and bind loads the image and wires two taps that report to the optional listener the
 * adapter shares with every holder.
 */
package io.dalnorio.rightcar.utils.adapters.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMediaContentAdImageBinding
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.utils.glide.GlideUtils

class AdImageContentViewHolder(
    private val binding: ItemMediaContentAdImageBinding,
    private val listener: ((MediaContentClick) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Click handlers are set again on every bind, so a recycled holder reports the item it shows
     * now. With a null listener, taps do nothing.
     */
    fun bind(mediaContent: MediaContent.AdImageContent) {
        GlideUtils.loadImageWithDefaultDrawable(
            binding.image,
            mediaContent.serverImageLink,
            R.drawable.ic_img_broken,
            DiskCacheStrategy.ALL
        )

        binding.adLabel.setOnClickListener {
            listener?.invoke(MediaContentClick.OnAdBtnClick(mediaContent))
        }

        // Unlike the label, the image reports OnAdLinkClick only when isAdLinkNotBlank returns
        // true. Otherwise the tap is ignored.
        binding.image.setOnClickListener {
            if (mediaContent.isAdLinkNotBlank()) {
                listener?.invoke(MediaContentClick.OnAdLinkClick(mediaContent))
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ((MediaContentClick) -> Unit)?,
        ): AdImageContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view to the parent
            // itself.
            val itemView =
                layoutInflater.inflate(R.layout.item_media_content_ad_image, parent, false)
            val binding = ItemMediaContentAdImageBinding.bind(itemView)
            return AdImageContentViewHolder(binding, listener)
        }
    }
}
