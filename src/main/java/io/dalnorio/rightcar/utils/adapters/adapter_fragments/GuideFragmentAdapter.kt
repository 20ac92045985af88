/*
 * Supplies the pages of a ViewPager2 guide from a mixed list. setItems stores a copy of the items.
 * For each position, createFragment builds a video page for GuideItemVideoData and a picture page
 * for anything else. getItemViewType makes the same split, so both methods agree on each item's
 * kind.
 */
package io.dalnorio.rightcar.utils.adapters.adapter_fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.presentation.fragments.how_to_use.GuidePictureFragment
import io.dalnorio.rightcar.presentation.fragments.how_to_use.GuideVideoFragment

class GuideFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    companion object {
        const val TYPE_PICTURE_WITH_TEXT = 0
        const val TYPE_VIDEO_WITH_TEXT = 1
    }

    private var mCollection: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int = mCollection.size

    override fun createFragment(position: Int): Fragment {
        val any = mCollection[position]
        return if (any is GuideItemVideoData) {
            GuideVideoFragment.newInstance(any)
        } else {
            // Any item that is not GuideItemPictureData reaches newInstance as null through the
            // safe cast.
            GuidePictureFragment.newInstance(any as? GuideItemPictureData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val any = mCollection[position]
        return if (any is GuideItemVideoData) {
            TYPE_VIDEO_WITH_TEXT
        } else {
            TYPE_PICTURE_WITH_TEXT
        }
    }

    fun setItems(objects: List<Any>) {
        mCollection = ArrayList(objects)
    }

}
