/*
 * Shows guide pages of two kinds in one RecyclerView. Picture pages have a title, text and an
 * optional background drawable. Video pages play a raw-resource video on a loop, with a fixed
 * background behind the text. getItemViewType maps each item's class to a type constant, and
 * onCreateViewHolder inflates the layout for that constant. onBindViewHolder then chooses a bind
 * call by holder class and casts the item, so all three must agree. Any item that is not
 * GuideItemVideoData is treated as a picture page. Content is replaced only through updateData,
 * which diffs by titleItem and hashCode before swapping the list.
 */
package io.dalnorio.rightcar.utils.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewPictureFragmentBinding
import io.dalnorio.rightcar.databinding.GuideViewVideoFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.glide.GlideUtils

class GuidesViewAdapter : RecyclerView.Adapter<GuidesViewAdapter.Holder>() {

    /**
     * These view type values are returned by getItemViewType and read back in onCreateViewHolder.
     * They only need to differ from each other.
     */
    companion object {
        const val TYPE_PICTURE_WITH_TEXT = 0
        const val TYPE_VIDEO_WITH_TEXT = 1
    }

    private var itemsList: List<GuideItemSealedData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Any type other than the video type gets the picture layout, matching the else branch in
        // getItemViewType.
        return when (viewType) {
            TYPE_VIDEO_WITH_TEXT ->
                GuidesVideoViewHolder(
                        GuideViewVideoFragmentBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            else ->
                GuidesPictureViewHolder(
                        GuideViewPictureFragmentBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The casts depend on getItemViewType having picked the holder from this same item's
        // class. For example, a GuideItemVideoData gets type 1, which gives a
        // GuidesVideoViewHolder, so the cast succeeds.
        when (holder) {
            is GuidesVideoViewHolder -> holder.bind(itemsList[position] as GuideItemVideoData)
            is GuidesPictureViewHolder -> holder.bind(itemsList[position] as GuideItemPictureData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only GuideItemVideoData yields the video type. Any other subtype gets a picture holder
        // and must be a GuideItemPictureData for the cast in onBindViewHolder to succeed.
        return when(itemsList[position]){
            is GuideItemVideoData -> TYPE_VIDEO_WITH_TEXT
            else -> TYPE_PICTURE_WITH_TEXT
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<GuideItemSealedData>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match by titleItem, a field on the shared base type, so items of different
                // kinds can still match.
                return itemsList[oldItemPosition].titleItem == data[newItemPosition].titleItem
            }

            override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
            ): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // Stored only after calculateDiff has run, because the callback reads itemsList as the old
        // list.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class GuidesPictureViewHolder(
            private val binding: GuideViewPictureFragmentBinding
    ) : Holder(binding.root) {

        fun bind(guideItemPictureData: GuideItemPictureData) {
            binding.guideTitle.changeText(guideItemPictureData.title)

            binding.guideContent.changeText(guideItemPictureData.content)

            // With a null backgroundDrawable, nothing is set, so the root keeps whatever
            // background it already has.
            guideItemPictureData.backgroundDrawable?.let {
                GlideUtils.setDrawableToViewGroupBackground(it, binding.root)
            }
        }
    }

    inner class GuidesVideoViewHolder(
            private val binding: GuideViewVideoFragmentBinding
    ) : Holder(binding.root) {

        fun bind(guideItemPictureData: GuideItemVideoData) {
            binding.guideTitle.changeText(guideItemPictureData.title)

            binding.guideContent.changeText(guideItemPictureData.content)

            guideItemPictureData.lintToFile?.let {
                if (it.isNotEmpty()) {
                    val videoUri =
                        "android.resource://" + itemView.context.applicationInfo.packageName + "/raw/${guideItemPictureData.lintToFile}"
                    binding.guideVideo.setVideoURI(Uri.parse(videoUri))
                    // Passing null removes any media controller, so no playback controls are
                    // shown.
                    binding.guideVideo.setMediaController(null)
                    binding.guideVideo.requestFocus()
                    binding.guideVideo.start()

                    // Restarting on completion makes the video play on a loop.
                    binding.guideVideo.setOnCompletionListener {
                        binding.guideVideo.start()
                    }
                }
            }

            // The text container background is set on every bind, whether or not a video was
            // started.
            GlideUtils.setDrawableToViewGroupBackground(
                    R.drawable.how_to_use_video_text_background,
                    binding.guideTextContainer
            )
        }
    }

    /**
     * Shared base type that lets onCreateViewHolder return either holder. It adds nothing to
     * RecyclerView.ViewHolder.
     */
    open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
