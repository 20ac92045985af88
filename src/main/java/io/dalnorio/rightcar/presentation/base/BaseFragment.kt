package io.dalnorio.rightcar.presentation.base

import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent

/**
 * Base for injected full-screen fragments; analytics go through the host BaseActivity, as in
 * BaseBottomSheetDialogFragment.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * Does nothing if the fragment is detached or its host is not a BaseActivity.
     */
    protected fun sendFragmentAnalyticEvent(event: AnalyticEvent) {
        (activity as? BaseActivity)?.sendAnalyticEvent(event)
    }
}
