/*
 * Shows the how-to-use guide as swipeable ViewPager2 pages with a dots indicator, a skip button
 * and a next button. onViewCreated sets up the views, loads the guide items into mGuidesList, then
 * binds either a fragment-based or a view-based adapter depending on isFragmentPagerUse. Both
 * paths register a page-change callback that feeds handleChangingSelectedPosition, which keeps the
 * buttons in step with the selected page. Skip, and next on the last page, leave the screen
 * through performBackPress.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentHowToUseBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.adapters.GuidesViewAdapter
import io.dalnorio.rightcar.utils.adapters.adapter_fragments.GuideFragmentAdapter
import io.dalnorio.rightcar.utils.adapters.viewPager.ViewPager2PageChangeCallback
import io.dalnorio.rightcar.utils.data_generator.how_to_use.getHowToUseInstructions

class HowToUseFragment : DaggerFragment() {
    private lateinit var binding: FragmentHowToUseBinding
    private lateinit var guidesFragmentAdapter: GuideFragmentAdapter
    private lateinit var guidesViewAdapter: GuidesViewAdapter
    /**
     * Filled by initGuidesList and read by handleChangingSelectedPosition to find the last page.
     */
    private var mGuidesList = arrayListOf<GuideItemSealedData>()
    /**
     * Chooses the adapter path in onViewCreated and also gates the view-type refresh in
     * handleChangingSelectedPosition.
     */
    private var isFragmentPagerUse = true

    /**
     * Resets rotation, translation and scale to identity on every page, so pages move with no
     * extra transform while scrolling.
     */
    private val mAnimator = ViewPager2.PageTransformer { page, _ ->
        page.rotation = 0f
        page.translationY = 0f
        page.translationX = 0f
        page.scaleX = 1f
        page.scaleY = 1f
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentHowToUseBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initGuidesList, so any setup in initViews that depends on
        // mGuidesList sees the list before the guides are added.
        initViews()
        initGuidesList()

        if (isFragmentPagerUse) showViewPagerWithFragments(guidesList = mGuidesList)
        else showViewPager(guidesList = mGuidesList)
    }

    private fun initViews() {
        binding.viewPager.apply {
            setPageTransformer(mAnimator)
            // some strange retruns View non nullable
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.skipButton.setOnClickListener { performBackPress() }
        // On a first creation mGuidesList is still empty here, so the else branch sets the label
        // for the last step.
        if (mGuidesList.size > 1) {
            binding.skipButton.changeVisibility(true)
            binding.nextStepButton.text = getString(R.string.guide_next_button)
        } else {
            binding.skipButton.changeVisibility(true)
            binding.nextStepButton.text = getString(R.string.guide_next_button_last)
        }
    }

    private fun initGuidesList() {
        val howToUseInstructionsImageList = getHowToUseInstructions(binding.root.context)
        mGuidesList.addAll(
            howToUseInstructionsImageList
        )
    }

    private fun showViewPager(
        position: Int = 0,
        smoothScroll: Boolean = true,
        guidesList: ArrayList<GuideItemSealedData>
    ) {
        guidesViewAdapter = GuidesViewAdapter().apply {
            updateData(guidesList)
        }

        // The dots show only when there is more than one guide; with a single guide there is
        // nothing to page through.
        binding.wormDotsIndicator.changeVisibility(guidesList.size > 1)
        binding.viewPager.apply {
            adapter = guidesViewAdapter
            isUserInputEnabled = true
            setCurrentItem(position, smoothScroll)
        }.also {
            // attachTo runs after the adapter is set, because the indicator reads its page count
            // from the pager's adapter.
            binding.wormDotsIndicator.attachTo(it)
        }
        // Each call registers a new callback; nothing in the shown code unregisters it.
        binding.viewPager.registerOnPageChangeCallback(
            ViewPager2PageChangeCallback(
                callBack = { handleChangingSelectedPosition(it) })
        )
    }

    private fun showViewPagerWithFragments(
        position: Int = 0,
        smoothScroll: Boolean = true,
        guidesList: ArrayList<GuideItemSealedData>
    ) {
        // The fragment adapter is built with this fragment as its host, so each guide page is a
        // child fragment.
        guidesFragmentAdapter = GuideFragmentAdapter(this).apply {
            setItems(guidesList)
        }

        binding.wormDotsIndicator.changeVisibility(guidesList.size > 1)
        binding.viewPager.apply {
            adapter = guidesFragmentAdapter
            isUserInputEnabled = true
            setCurrentItem(position, smoothScroll)
        }.also {
            binding.wormDotsIndicator.attachTo(it)
        }
        binding.viewPager.registerOnPageChangeCallback(
            ViewPager2PageChangeCallback(callBack = { handleChangingSelectedPosition(it) })
        )
    }

    private fun handleChangingSelectedPosition(newPosition: Int) {
        // Refresh the selected item when it has view type 1
        if (!isFragmentPagerUse && binding.viewPager.adapter != null
            &&
            binding.viewPager.adapter?.getItemViewType(newPosition) == 1
        ) {
            // Rebinds the page so a view-type 1 item is drawn again each time it becomes selected.
            binding.viewPager.adapter?.notifyItemChanged(newPosition)
        }
        // With 3 guides, selecting position 2 hides skip, shows the last label and makes next go
        // back. Selecting position 0 makes next jump to page 1 without animation.
        if (newPosition == mGuidesList.size - 1) {
            binding.skipButton.changeVisibility(false)
            binding.nextStepButton.text = getString(R.string.guide_next_button_last)
            binding.nextStepButton.setOnClickListener { performBackPress() }
        } else {
            binding.skipButton.changeVisibility(true)
            binding.nextStepButton.text = getString(R.string.guide_next_button)
            // The listener is replaced on every page change, so next always points to the page
            // after the one just selected.
            binding.nextStepButton.setOnClickListener {
                binding.viewPager.setCurrentItem(newPosition + 1, false)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance(): HowToUseFragment {
            return HowToUseFragment()
        }
    }
}
