/*
 * Feeds ViewPager2 one InstructionScreenFragment per instruction page, creating each on demand
 * from the page stored at that position; setItems fills the list the item count is read from.
 */
package io.dalnorio.rightcar.presentation.fragments.instructions.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionPageInfoDomain

class InstructionFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private var dataList = ArrayList<InstructionPageInfoDomain>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return InstructionScreenFragment.newInstance(
            objectInstructionsData = dataList[position],
        )
    }

    fun setItems(objects: List<InstructionPageInfoDomain>) {
        // Copies the input, so later changes to the caller's list do not change the pages this
        // adapter reports.
        dataList = ArrayList(objects)
    }

}
