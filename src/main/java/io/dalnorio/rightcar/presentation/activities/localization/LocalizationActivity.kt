/*
 * Lists the app languages from a resource array and lets the user pick one. An injected factory
 * creates the view model; each list it publishes refreshes the adapter, applies the selected code
 * through updateLanguage and relabels the toolbar with the Context that call returns. Back
 * restarts the app from the splash screen instead of going to the previous screen.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityLocalizationBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.utils.adapters.LanguagesAdapter
import javax.inject.Inject

class LocalizationActivity : BaseActivity() {

	@Inject
	lateinit var viewModelFactory: LocalizationViewModelFactory

	lateinit var viewModel: LocalizationViewModel
	lateinit var binding: ActivityLocalizationBinding
	lateinit var adapter: LanguagesAdapter

	companion object {
		fun newInstance(context: Context): Intent =
			Intent(context, LocalizationActivity::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityLocalizationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// viewModelFactory is lateinit, so this throws if injection has not filled it by this
		// point.
		viewModel = ViewModelProvider(this, viewModelFactory).get(LocalizationViewModel::class.java)

		viewModel.initLanguages(
			this,
			resources.getStringArray(R.array.settings_locales_variants)
		)

		// Must run before observing, because the observer uses the lateinit adapter created here.
		initViews()

		// first throws if no item is selected, which happens only when the list is empty: an app
		// language not among the listed locales selects the default one.
		viewModel.languagesListLiveData.observe(this, { languages ->
			adapter.updateData(languages)
			languages.first { item -> item.isSelected }.let { item ->
				updateViews(updateLanguage(item.code))
			}
		})

		// CLEAR_TASK together with NEW_TASK removes every activity in the task, so the app reopens
		// from the splash screen alone; returning true marks the press as handled.
		onBackButtonPressed {
			val i = SplashScreenActivity.newInstance(this.applicationContext)
			i.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(i)
			return@onBackButtonPressed true
		}
	}

	fun initViews() {
		binding.toolbarMain.toolbarInner.apply {
			toolbarTitle.setText(R.string.localization_screen_title)
			toolbarTitle.changeVisibility(true)
			toolbarBackArrowLeft.changeVisibility(true)
			toolbarBackArrowLeft.setOnClickListener { performBackPress() }
		}

		// A tap only moves the selection in the view model; the observer above then redraws the
		// list and applies the new language.
		adapter = LanguagesAdapter { item ->
			viewModel.updateDefaultLanguage(item)
		}

		binding.recycler.adapter = adapter
	}

	/**
	 * Reads the title from the returned Context's resources, so it shows in the chosen language
	 * without recreating the activity.
	 */
	private fun updateViews(newContext: Context) {
		binding.toolbarMain.toolbarInner.toolbarTitle.text = newContext.resources.getString(R.string.localization_screen_title)
	}
}
