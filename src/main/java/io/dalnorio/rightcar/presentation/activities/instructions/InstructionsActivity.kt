/*
 * Shows the instructions pager for an InstructionsShowBundle passed in the intent extras. It also
 * logs an open event whose chapter name depends on the bundle's isBooking flag. The intent must
 * come from newInstance, because onCreate reads the bundle back under the same key and throws when
 * it is absent.
 */
package io.dalnorio.rightcar.presentation.activities.instructions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.instructions.InstructionsViewPagerFragment
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

class InstructionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        // When isAtLeastT33 holds, the class-typed getParcelableExtra is used. Otherwise the
        // untyped call is used with a safe cast, which yields null on a wrong type. The trailing
        // !! throws if the extra is missing or is not an InstructionsShowBundle.
        val bundle = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(
                EXTRA_INSTRUCTIONS_INFO,
                InstructionsShowBundle::class.java,
            )
        } else {
            intent.getParcelableExtra<Parcelable>(
                EXTRA_INSTRUCTIONS_INFO
            ) as? InstructionsShowBundle
        }!!

        // The fragment and the open event both happen only on first creation, so recreation
        // neither duplicates the fragment nor logs a second open.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, InstructionsViewPagerFragment.newInstance(bundle))
                .commitNow()

            sendOpenEvent(bundle)
        }
    }

    private fun sendOpenEvent(data: InstructionsShowBundle) {
        val sourceEvent = if (data.isBooking) {
            FlowSharingRentalAnalyticsEvent.chapterNameForBooking
        } else {
            FlowSharingRentalAnalyticsEvent.chapterNameForConstructor
        }

        sendAnalyticEvent(
            FlowSharingRentalAnalyticsEvent.generateOpenInstructionsScreenEvent(
                sourceEvent,
                "none",
            )
        )
    }

    companion object {

        const val EXTRA_INSTRUCTIONS_INFO = "extra_instructions_info"

        fun newInstance(context: Context, instructionsShowBundle: InstructionsShowBundle): Intent =
            Intent(context, InstructionsActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which matches how onCreate
                // reads the value back.
                putExtra(EXTRA_INSTRUCTIONS_INFO, instructionsShowBundle as Parcelable)
            }
    }
}
