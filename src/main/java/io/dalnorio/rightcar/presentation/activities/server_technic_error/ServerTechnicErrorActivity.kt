/*
 * Shows the screen for a server technical error, whose button asks the view model to reload the
 * profile. The activity observes two view model streams: progress dialog text and the profile
 * loading result. On success or an invalidated token it opens the splash screen in a fresh task
 * and finishes. Any other result is only cleared, so the user can press the button again.
 * initViews runs before initViewModel, which is safe because the click listener reads viewModel
 * only when clicked.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityServerTechnicErrorBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import javax.inject.Inject

class ServerTechnicErrorActivity : BaseActivity() {
    companion object {
        fun getServerTechnicErrorActivity(context: Context): Intent {
            return Intent(context, ServerTechnicErrorActivity::class.java).apply {
                // The two flags clear the existing back stack, so Back cannot return to earlier
                // screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    private lateinit var binding: ActivityServerTechnicErrorBinding
    private lateinit var viewModel: ServerTechnicErrorViewModel
    @Inject lateinit var viewModelFactory: ServerTechnicErrorViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerTechnicErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ServerTechnicErrorViewModel::class.java)

        viewModel.progressDialogText.observe(this) {
            val text = it?.getReadyText(this)
            // Null or blank text hides the dialog, so clearing the text is how the view model
            // dismisses it.
            if (!text.isNullOrBlank()) showProgressDialog(text)
            else hideProgressDialog()
        }
        viewModel.profileLoadingResult.observe(this) { result ->
            result ?: return@observe

            // Every branch clears the result first, and the null guard above ignores null values
            // sent to this observer.
            when {
                result.isSuccess -> {
                    viewModel.clearProfileLoadingErrors()
                    openSplashScreen()
                }
                result.isTokenInvalidate -> {
                    viewModel.clearProfileLoadingErrors()
                    openSplashScreen()
                }
                else -> {
                    viewModel.clearProfileLoadingErrors()
                }
            }
        }
    }

    private fun initViews() = binding.run {
        toolbarMain.toolbarInner.toolbarTitleCenter.run {
            changeVisibility(true)
            text = resources.getString(R.string.server_technic_error_title)
        }
        button.setOnClickListener {
            viewModel.loadProfile()
        }
    }

    private fun openSplashScreen() {
        startActivity(SplashScreenActivity.newInstance(applicationContext).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        // Finishing removes this activity, so the splash screen is the only screen left.
        finish()
    }
}
