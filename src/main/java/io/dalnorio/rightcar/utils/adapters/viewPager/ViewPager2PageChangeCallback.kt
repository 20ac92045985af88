/*
 * Passes each selected ViewPager2 page position to a lambda, after the base class has handled it.
 */
package io.dalnorio.rightcar.utils.adapters.viewPager

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageChangeCallback(
    private val callBack: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        callBack.invoke(position)
    }
}
