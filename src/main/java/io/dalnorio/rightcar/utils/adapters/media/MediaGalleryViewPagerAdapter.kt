/*
 * Feeds a pager of mixed media pages: video, ad image and plain image. Each item's MediaContent
 * subtype picks a view type, onCreateViewHolder builds the matching holder from it, and
 * onBindViewHolder casts the item back to that subtype. updateData is the only place the list and
 * the full-screen flag change. It diffs the new list against the old one and dispatches the
 * resulting changes.
 */
package io.dalnorio.rightcar.utils.adapters.media

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick

class MediaGalleryViewPagerAdapter(
    private val listener: ((MediaContentClick) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only in updateData and read by every other override.
     */
    private var itemsList: List<MediaContent> = emptyList()
    private var isImageFullScreenEnable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are ContentType ordinals, the same ones getItemViewType returns. Any other
        // value throws.
        return when (viewType) {
            ContentType.Video.ordinal ->
                VideoContentViewHolder.create(parent, listener)
            ContentType.AdImage.ordinal ->
                AdImageContentViewHolder.create(parent, listener)
            ContentType.Image.ordinal ->
                ImageContentViewHolder.create(parent, listener)
            else ->
                throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because getItemViewType and onCreateViewHolder pair each subtype
        // with exactly one holder class.
        val content = itemsList[position]
        when (holder) {
            is VideoContentViewHolder ->
                holder.bind(content as MediaContent.VideoContent)
            is AdImageContentViewHolder ->
                holder.bind(content as MediaContent.AdImageContent)
            is ImageContentViewHolder ->
                holder.bind(content as MediaContent.ImageContent, isImageFullScreenEnable)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position]) {
            is MediaContent.VideoContent ->
                ContentType.Video.ordinal
            is MediaContent.AdImageContent ->
                ContentType.AdImage.ordinal
            is MediaContent.ImageContent ->
                ContentType.Image.ordinal
        }
    }

    fun updateData(data: List<MediaContent>, isImageFullScreenEnable: Boolean) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Items are matched by id, so an item whose id is kept counts as the same page even if
            // other fields change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].id == data[newItemPosition].id

            // Contents are compared by hashCode, so items with equal hashes are not rebound. A
            // change of the full-screen flag alone therefore does not refresh pages already on
            // screen.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // The list is swapped after the diff, which reads the old itemsList, and before dispatch,
        // because the notifications make RecyclerView bind from the new list. For example, old ids
        // [1, 2] and new ids [2, 3] give a removal of 1 and an insertion of 3, with 2 rebound only
        // if its hash differs.
        itemsList = data.toMutableList()
        this.isImageFullScreenEnable = isImageFullScreenEnable
        result.dispatchUpdatesTo(this)
    }

    private enum class ContentType {
        Image,
        AdImage,
        Video,
    }
}
