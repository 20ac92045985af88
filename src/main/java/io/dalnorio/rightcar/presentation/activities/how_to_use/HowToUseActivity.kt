/*
 * Shows the how-to-use screen by hosting HowToUseFragment in the shared base layout, and logs an
 * open analytics event with the caller's source. Only newInstanceFromStart sets the first-open
 * flag. onCreate copies that flag into isLoginBack, and when it is set, back navigation goes to
 * LoginActivity.
 */
package io.dalnorio.rightcar.presentation.activities.how_to_use

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment
import io.dalnorio.rightcar.utils.analytics.events.menu.HowToUseScreenAnalyticEvents

class HowToUseActivity : BaseActivity() {

    private var isLoginBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, HowToUseFragment.newInstance())
                .commitNow()
        }
        isLoginBack = intent.getBooleanExtra(EXTRA_FIRST_OPEN_APP, false)

        // Runs on every onCreate, including recreation, so a rotation logs another open event; a
        // missing source extra is logged as none.
        sendOpenEvent()

        onBackButtonPressed {
            // Returns true only after redirecting to login, and false otherwise.
            if (isLoginBack) {
                moveToLoginActivity()
                true
            } else {
                false
            }
        }
    }

    fun moveToLoginActivity() {
        startActivity(LoginActivity.getIntent(this))

        addAnimationTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            true,
        )

        // finish is delayed by 500 ms on the main looper instead of being called at once, so this
        // activity still exists while LoginActivity starts and the transition is applied.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)
    }

    private fun sendOpenEvent() {
        val sourceEvent = intent
            ?.getStringExtra("source_event")
            ?: "none"

        sendAnalyticEvent(
            HowToUseScreenAnalyticEvents.generateOpenedEvent(sourceEvent)
        )
    }

    companion object {

        private const val EXTRA_FIRST_OPEN_APP = "first_open_app"

        fun newInstance(context: Context, sourceEvent: String): Intent =
            Intent(context, HowToUseActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
            }

        /**
         * Differs from newInstance only in setting the first-open flag.
         */
        fun newInstanceFromStart(context: Context, sourceEvent: String): Intent =
            Intent(context, HowToUseActivity::class.java).apply {
                putExtra(EXTRA_FIRST_OPEN_APP, true)
                putExtra("source_event", sourceEvent)
            }
    }
}
