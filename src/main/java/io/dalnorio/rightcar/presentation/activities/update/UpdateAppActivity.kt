/*
 * Shows a screen telling the user the app must be updated. A companion factory builds an Intent
 * that opens this activity as the root of a new task, with an optional message. onCreate inflates
 * the view binding and then calls initViews. initViews sets the centred toolbar title and shows
 * the message in place of the layout text when one was sent. It also makes the update button open
 * a store link built from the app's package name, trying a second link pattern if nothing handles
 * the first.
 */
package io.dalnorio.rightcar.presentation.activities.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityUpdateAppBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseActivity

class UpdateAppActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdateAppBinding

    companion object {

        /**
         * The two flags together start this activity in a new task and clear any activities
         * already in it, so Back does not lead into the rest of the app. A null or blank
         * description is not put in the Intent.
         */
        fun getUpdateActivity(context: Context, description: String? = null): Intent =
            Intent(context, UpdateAppActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                    if (!description.isNullOrBlank()) {
                        putExtra(EXTRAS_TEXT, description)
                    }
                }

        const val EXTRAS_TEXT = "extras_text"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitleCenter.apply {
            changeVisibility(true)
            text = resources.getString(R.string.invalidate_app_version_title)
        }

        binding.activityUpdateText.apply {
            // If the extra is missing, getStringExtra returns null and the text from the layout
            // stays on screen.
            intent?.getStringExtra(EXTRAS_TEXT)?.let { description ->
                if (description.isNotBlank()) {
                    text = description
                }
            }
        }
        binding.updateApp.setOnClickListener {
            val appPackage = packageName
            // If no installed app handles ACTION_VIEW for the first link, startActivity throws
            // ActivityNotFoundException and the second pattern is tried. A failure on the second
            // link is not caught.
            try {
                val uri = Uri.parse(getString(R.string.update_app_link_pattern, appPackage))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ignored: ActivityNotFoundException) {
                val uri =
                    Uri.parse(getString(R.string.update_app_link_pattern_another, appPackage))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
}
