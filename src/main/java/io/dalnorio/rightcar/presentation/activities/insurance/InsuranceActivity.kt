/*
 * Shows one of three insurance screens for an InsuranceInfo passed in the launch Intent, choosing
 * the fragment by a type label and adding it under one shared tag. The companion builders write
 * the extras that onCreate reads, so both sides rely on the same private keys. On back, only the
 * pre-reserve screen is handled here: its current active flag is handed back to the caller before
 * the activity finishes.
 */
package io.dalnorio.rightcar.presentation.activities.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class InsuranceActivity :
	BaseActivity(),
	InsuranceRentalCurrentInfoFragment.OnFragmentInteractionListener,
	InsuranceRentalHistoryInfoFragment.OnFragmentInteractionListener {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_base)

		val insuranceInfo = intent?.run {
			// The typed getParcelableExtra overload exists from API 33; the older branch uses the
			// deprecated untyped call plus a safe cast, so an extra of the wrong type yields null
			// instead of throwing.
			if (BuildConfigUtils.isAtLeastT33()) {
				getParcelableExtra(
					INSURANCE_INFO,
					InsuranceInfo::class.java
				)
			} else {
				@Suppress("DEPRECATION")
				getParcelableExtra<Parcelable>(INSURANCE_INFO) as? InsuranceInfo
			}
		}

		val fragmentType = intent?.getStringExtra(FRAGMENT_TYPE)

		// Throws NullPointerException when the extra is missing or not an InsuranceInfo, so
		// callers must launch through one of the companion builders.
		insuranceInfo!!

		if (savedInstanceState != null) {
			// The fragment manager has already restored the screen under the same tag.
		} else if (fragmentType == InsuranceFragmentEnum.InsurancePreReserve.label) {
			// A missing active flag counts as false, the same default the back handler would then
			// report.
			showInsurancePreReserveFragment(
				insuranceInfo,
				intent?.getBooleanExtra(INSURANCE_IS_ACTIVE, false) ?: false
			)
		} else if (fragmentType == InsuranceFragmentEnum.InsuranceRentalCurrent.label) {
			showInsuranceRentalCurrentFragment(insuranceInfo)
		} else {
			showInsuranceRentalHistoryFragment(insuranceInfo)
		}

		// Returns true only when the fragment under the shared tag is the pre-reserve one; for the
		// history and current screens it returns false and does nothing else.
		onBackButtonPressed {
			supportFragmentManager.findFragmentByTag(TAG_INSURANCE_FRAGMENT)
				.let { it as? InsurancePreReserveInfoFragment }
				?.let { fragment ->
					Intent().run {
						putExtra(INSURANCE_IS_ACTIVE, fragment.getCurrentInsuranceActiveState())
						// setResult has to come before finish, or the caller does not receive the
						// active-state extra.
						setResult(RESULT_CANCELED, this)
					}
					finish()
					true
				} ?: false
		}
	}

	private fun showInsuranceRentalHistoryFragment(insuranceInfo: InsuranceInfo) {
		// commitNow adds the fragment at once, so findFragmentByTag in the back handler can find
		// it under the same tag as soon as onCreate ends.
		supportFragmentManager
			.beginTransaction()
			.add(R.id.container, InsuranceRentalHistoryInfoFragment.newInstance(insuranceInfo), TAG_INSURANCE_FRAGMENT)
			.commitNow()
	}

	private fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
		supportFragmentManager
			.beginTransaction()
			.add(R.id.container, InsuranceRentalCurrentInfoFragment.newInstance(insuranceInfo), TAG_INSURANCE_FRAGMENT)
			.commitNow()
	}

	private fun showInsurancePreReserveFragment(
		insuranceInfo: InsuranceInfo,
		isInsuranceActive: Boolean
	) {
		supportFragmentManager
			.beginTransaction()
			.add(
				R.id.container,
				InsurancePreReserveInfoFragment.newInstance(insuranceInfo, isInsuranceActive),
				TAG_INSURANCE_FRAGMENT
			)
			.commitNow()
	}

	companion object {
		private const val INSURANCE_INFO = "insurance_info"
		private const val FRAGMENT_TYPE = "fragment_type"
		private const val INSURANCE_IS_ACTIVE = "insurance_is_active"
		private const val TAG_INSURANCE_FRAGMENT = "insurance_fragment"

		/**
		 * Only builds the Intent; the caller has to start it.
		 */
		fun startInsuranceRentalHistoryFragment(
			context: Context,
			insuranceInfo: InsuranceInfo
		): Intent =
			Intent(context, InsuranceActivity::class.java).apply {
				putExtra(INSURANCE_INFO, insuranceInfo)
				putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsuranceRentalHistory.label)
			}

		fun startInsuranceRentalCurrentFragment(
			context: Context,
			insuranceInfo: InsuranceInfo
		): Intent =
			Intent(context, InsuranceActivity::class.java).apply {
				putExtra(INSURANCE_INFO, insuranceInfo)
				putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsuranceRentalCurrent.label)
			}

		fun startInsurancePreReserveFragment(
			context: Context,
			insuranceInfo: InsuranceInfo,
			insuranceActive: Boolean
		): Intent =
			Intent(context, InsuranceActivity::class.java).apply {
				putExtra(INSURANCE_INFO, insuranceInfo)
				putExtra(FRAGMENT_TYPE, InsuranceFragmentEnum.InsurancePreReserve.label)
				putExtra(INSURANCE_IS_ACTIVE, insuranceActive)
			}
	}

	/**
	 * The labels are the FRAGMENT_TYPE values that onCreate compares; a missing value or one
	 * matching no label opens the history screen.
	 */
	enum class InsuranceFragmentEnum(val label: String) {
		InsuranceRentalHistory("history"),
		InsuranceRentalCurrent("current"),
		InsurancePreReserve("pre_reserve")
	}
}
