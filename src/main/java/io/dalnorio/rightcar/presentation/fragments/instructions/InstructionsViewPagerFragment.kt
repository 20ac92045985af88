/*
 * Shows a swipeable sequence of instruction pages taken from the fragment's arguments, with each
 * page drawn by its own child fragment through InstructionFragmentAdapter. onViewCreated sets up
 * the ViewPager2 first. It then unpacks the InstructionsShowBundle, copies its pages into
 * instructionScreensList and passes that list to showViewPagerWithFragments. The page-change
 * callback registered there keeps the single next button in step with the current page. On the
 * last page the button performs a back press, and on any other page it moves forward one page. The
 * dot indicator is attached to the same pager, so it follows both swipes and button moves.
 */
package io.dalnorio.rightcar.presentation.fragments.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCommonInstructionsBinding
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.fragments.instructions.adapter.InstructionFragmentAdapter
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.viewPager.ViewPager2PageChangeCallback

class InstructionsViewPagerFragment : Fragment() {

    private lateinit var binding: FragmentCommonInstructionsBinding
    private lateinit var instructionFragmentAdapter: InstructionFragmentAdapter
    /**
     * Holds the pages the pager shows; the page-change checks compare positions against its size,
     * so it is filled before the pager is set up.
     */
    private var instructionScreensList = arrayListOf<InstructionPageInfoDomain>()

    companion object {
        // Key under which newInstance stores the bundle and onViewCreated reads it back.
        private const val EXTRA_INSTRUCTIONS_INFO = "instructions_info"

        /**
         * Метод создания фрагмента
         *
         * @return Созданный фрагмент
         */
        fun newInstance(instructionsShowBundle: InstructionsShowBundle): InstructionsViewPagerFragment {
            val args = Bundle()
            val fragment = InstructionsViewPagerFragment()
            args.putParcelable(EXTRA_INSTRUCTIONS_INFO, instructionsShowBundle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resets every page to no rotation, no offset and full scale on each scroll step, so pages
     * slide in plainly whatever the position value.
     */
    private val mAnimator = ViewPager2.PageTransformer { page, position ->
        page.apply {
            rotation = 0f
            translationY = 0f
            translationX = 0f
            scaleX = 1f
            scaleY = 1f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        val instructionsShowBundle = arguments?.let {
            // API 33 and later use the typed getParcelable overload; older releases use the
            // deprecated untyped call with a safe cast.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_INSTRUCTIONS_INFO, InstructionsShowBundle::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable(EXTRA_INSTRUCTIONS_INFO) as? InstructionsShowBundle
            }
        }

        // If the arguments are absent or hold another type, the bundle is null and the non-null
        // assertion throws here, before any page is shown.
        instructionsShowBundle!!.pages.let { instructionScreensList.addAll(it) }

        showViewPagerWithFragments(
            instructionPages = instructionScreensList
        )
    }

    private fun initViews() {
        binding.viewPager.apply {
            setPageTransformer(mAnimator)
            // The pager's first child is its internal RecyclerView; turning off overscroll there
            // removes the edge glow when swiping past the first or last page.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        if (instructionScreensList.size > 1) {
            binding.nextStepButton.text = getString(R.string.guide_next_button)
        } else {
            binding.nextStepButton.text = getString(R.string.guide_next_button_last)
        }
    }

    /**
     * Метод отрисовки заполненной информацией viewpager
     */

    private fun showViewPagerWithFragments(
        position: Int = 0,
        smoothScroll: Boolean = false,
        instructionPages: ArrayList<InstructionPageInfoDomain>
    ) {
        // A new adapter is built on each call and bound to this fragment, so the child page
        // fragments follow its lifecycle.
        instructionFragmentAdapter =
            InstructionFragmentAdapter(this).apply {
                setItems(instructionPages)
            }

        binding.wormDotsIndicator.changeVisibility(true)

        val viewPager: ViewPager2 = binding.viewPager.apply {
            adapter = instructionFragmentAdapter
            isUserInputEnabled = true
            // Jumps straight to the requested page; with the default arguments this is page 0 with
            // no animation.
            setCurrentItem(position, smoothScroll)
        }

        binding.wormDotsIndicator.attachTo(viewPager)

        // The callback is registered only after setCurrentItem, so a start page other than 0
        // updates the button directly; for example, position 2 of 3 pages turns it into the
        // closing button.
        if (position != 0) {
            updateButtonsState(position, instructionScreensList.size)
        }

        val viewPager2PageChangeCallback =
            ViewPager2PageChangeCallback { viewPosition ->
                if (viewPosition == instructionScreensList.size - 1) {
                    binding.nextStepButton.apply {
                        text = getString(R.string.guide_next_button_last)
                        setOnClickListener { performBackPress() }
                    }
                } else {
                    binding.nextStepButton.apply {
                        text = getString(R.string.guide_next_button)
                        setOnClickListener {
                            // Advances one page without animation; the resulting page change fires
                            // this callback again and rewires the button for the new position.
                            viewPager.setCurrentItem(
                                viewPosition + 1, false
                            )
                        }
                    }
                }
            }

        viewPager.registerOnPageChangeCallback(viewPager2PageChangeCallback)
    }

    /**
     * Handles only the last page; on any other page the button keeps the label and listener it
     * already has.
     */
    private fun updateButtonsState(currentPage: Int, itemCount: Int) {
        if (currentPage == itemCount - 1) {
            binding.nextStepButton.apply {
                text = getString(R.string.guide_next_button_last)
                setOnClickListener { performBackPress() }
            }
        }
    }
}
