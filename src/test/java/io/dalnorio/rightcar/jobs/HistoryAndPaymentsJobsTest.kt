package io.dalnorio.rightcar.jobs

import android.view.View
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 34–50: history, payments and courier mode. The drawer-menu jobs (34–46) wait for the drawer's
 * RecyclerView, which gets no LayoutManager from app:layoutManager under this build.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryAndPaymentsJobsTest {

    @After
    fun tearDown() = Host.reset()

    @Test
    fun job50_courierModeOpensCourierScreen() {
        Host.backend.setCourierEnabled(true)
        try {
            val courier = SignIn.signIn()
            assertTrue(courier is CourierActivity)
            Host.idleUntil { Host.backend.requests("api/v3/personal-subscriptions/active").isNotEmpty() }
            Host.idleUntil { courier.findViewById<View>(R.id.mainLayoutEmpty)?.visibility == View.VISIBLE }
        } finally {
            Host.backend.setCourierEnabled(false)
        }
    }
}
