/*
 * Draws one instruction page: the page object comes in through the fragment arguments, and its
 * blocks are listed in a vertical RecyclerView by InstructionBlocksAdapter. onViewCreated runs
 * initViews before showData because showData passes blocks to the adapter that initViews creates.
 * The toolbar's back button leaves the screen through a back press. A page with no blocks hides
 * the list.
 */
package io.dalnorio.rightcar.presentation.fragments.instructions.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.databinding.FragmentInstructionPageScreenBinding
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.InstructionBlocksAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

class InstructionScreenFragment() : Fragment() {

    private lateinit var binding: FragmentInstructionPageScreenBinding
    private lateinit var instructionBlocksAdapter: InstructionBlocksAdapter

    companion object {
        /**
         * Argument key shared by newInstance and showData.
         */
        const val EXTRA_DATA = "data"

        fun newInstance(objectInstructionsData: InstructionPageInfoDomain): InstructionScreenFragment {
            val args = Bundle()
            val fragment = InstructionScreenFragment()
            args.putParcelable(EXTRA_DATA, objectInstructionsData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstructionPageScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showData()
    }

    private fun initViews() {
        binding.toolbarView.apply {
            setBackVisible(true)
            setOnBackClickListener { performBackPress() }
        }

        val itemDecoration =
            MySpaceItemDecoration(16.toDp(binding.root.context), MySpaceItemDecoration.Orientation.VERTICAL)

        binding.recyclerView.apply {
            instructionBlocksAdapter = InstructionBlocksAdapter()
            adapter = instructionBlocksAdapter
            addItemDecoration(itemDecoration)
        }
    }

    private fun showData() {
        val pageInfo = arguments?.let {
            // Uses the typed overload on API 33 and later and the deprecated cast form below it.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_DATA, InstructionPageInfoDomain::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_DATA) as? InstructionPageInfoDomain
            }
        }

        // Missing arguments, a missing page or null blocks all fall back to an empty list, which
        // hides the RecyclerView instead of failing.
        val blocks = pageInfo?.blocks ?: emptyList()

        // Visibility is set in both branches, so the list is shown again when blocks are present.
        if (blocks.isEmpty()) binding.recyclerView.changeVisibility(false)
        else {
            binding.recyclerView.changeVisibility(true)
            instructionBlocksAdapter.updateData(data = blocks)
        }
    }
}
