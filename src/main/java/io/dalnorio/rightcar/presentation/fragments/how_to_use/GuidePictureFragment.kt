/*
 * Shows one picture page of the how-to-use guide, with a title, body text and an optional
 * background image taken from a GuideItemPictureData. newInstance puts the data into the fragment
 * arguments, onCreate reads it back into mCurrentData, and onViewCreated fills the inflated
 * binding from it through Glide.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewPictureFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class GuidePictureFragment : Fragment() {

    private lateinit var binding: GuideViewPictureFragmentBinding

    /**
     * Null when the fragment was made without data or the stored Parcelable is not a
     * GuideItemPictureData; showData then leaves the layout as inflated.
     */
    private var mCurrentData: GuideItemPictureData? = null

    companion object {
        const val EXTRA_DATA = "data"

        fun newInstance(data: GuideItemPictureData? = null): GuidePictureFragment {
            val args = Bundle()
            val fragment = GuidePictureFragment()
            args.putParcelable(EXTRA_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mCurrentData = if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_DATA, GuideItemPictureData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(EXTRA_DATA) as? GuideItemPictureData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // showData reads binding, so it may only run after this assignment.
        binding = GuideViewPictureFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    private fun showData() {
        if (mCurrentData != null) {
            binding.guideTitle.setText(mCurrentData?.title)
            binding.guideContent.setText(mCurrentData?.content)
            // With no backgroundDrawable the image view keeps its layout default.
            mCurrentData?.backgroundDrawable?.apply {
                GlideUtils.setDrawableResToImageView(binding.mainBackground, this)
            }

            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_picture_text_background,
                binding.guideTextContainer
            )
        }
    }
}
