/*
 * Routes the constructor rental flow screen to its fragments, bottom sheet dialogs and other
 * activities, all through the hosting activity's FragmentManager. Fragments are found again by
 * tag, so each show or hide pair works only if both sides use the same tag string. Three content
 * fragments take turns in R.id.bottom_container, and showing one of them also sets up the
 * activity's bottom sheet behavior. Most dialog openers first check their tag and do nothing if a
 * fragment is already there, so repeated calls do not stack dialogs. The QR input dialog and the
 * QR scanner fragment talk to each other only through sendQrCode and onCloseQrDialog.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.ConstructorConstants
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.debtor.RentalDebtorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

import javax.inject.Inject

/**
 * Built by injection around the flow activity; the same activity supplies the fragment manager,
 * the bottom sheet behavior and the context for the activity intents opened below.
 */
class NavigationConstructorRentalController @Inject constructor(private val activity: ConstructorRentalFlowActivity) :
    BaseNavigationController(activity) {

    /**
     * Read once at construction, so every tag lookup and transaction in this class goes through
     * this one manager.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * The tag check keeps a second map from being added when the manager already holds one, for
     * example after it restores fragments on activity recreation.
     */
    fun initNavigationWithMapFragment() {
        if (fragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val map = MapConstructorFragment.newInstance()
            fragmentManager.beginTransaction()
                .add(R.id.map_fragment, map, TAG_MAP)
                .commit()
        }
    }

    /**
     * If a dialog with this tag already exists the call does nothing, so a new qrValue given while
     * the dialog is open is dropped.
     */
    fun openBottomInputQRDialog(qrValue: String) {
        if (fragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT) == null) {
            val dialog = QrCodeInputBottomFragment.newInstance(qrValue)
            dialog.show(fragmentManager, FRAGMENT_QR_INPUT)
        }
    }

    fun closeBottomInputQRDialog() {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT)
        if (fragment != null && fragment is QrCodeInputBottomFragment) {
            fragment.dismiss()
        }
    }


    /**
     * Sets the sheet to expanded with a 260 dp peek height and lets it hide. It then reuses the
     * fragment under FRAGMENT_SELECT_OBJECT, or creates one, and always finishes by pushing
     * selectedObject into it.
     */
    fun showOrUpdateSelectedObjectInfoFragment(selectedObject: SelectedObject) {
        activity.bottomSheetBehavior.apply {
            peekHeight = 260.toDp(activity)
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = false
            isHideable = true
        }

        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
        var selectedObjectFragment: ConstructorSelectedObjectInfoFragment? = null
        // A fragment under this tag that has another type counts as absent, and a new one replaces
        // it.
        if (fragment is ConstructorSelectedObjectInfoFragment) {
            selectedObjectFragment = fragment
        }

        // commitNow runs the replace at once instead of queuing it, so the fragment is attached to
        // the manager before updateData is called at the end of this method.
        if (selectedObjectFragment == null) {
            selectedObjectFragment = ConstructorSelectedObjectInfoFragment.newInstance()
            fragmentManager.beginTransaction()
                .replace(
                    R.id.bottom_container,
                    selectedObjectFragment,
                    FRAGMENT_SELECT_OBJECT
                )
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .commitNow()
        }

        // A fragment hidden earlier by hideSelectedObjectInfoFragment is kept by the manager, so
        // it has to be shown again here before it gets new data.
        if (selectedObjectFragment.isHidden) {
            fragmentManager
                .beginTransaction()
                .show(selectedObjectFragment)
                .commit()
        }
        selectedObjectFragment.updateData(selectedObject)
    }

    /**
     * Hides instead of removing, so the instance and its state stay under the tag and the next
     * showOrUpdateSelectedObjectInfoFragment finds and reuses it.
     */
    fun hideSelectedObjectInfoFragment() {
        val selectedObjectFragment = fragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
        if (selectedObjectFragment is ConstructorSelectedObjectInfoFragment) {
            fragmentManager.beginTransaction()
                .hide(selectedObjectFragment)
                .commit()
        }
    }

    /**
     * Removes the rent stop fragment for good. An exception from commit, such as the
     * IllegalStateException FragmentManager throws once state has been saved, is reported as
     * non-fatal instead of crashing.
     */
    fun hideRentStopFragment() {
        val rentStopFragment = fragmentManager.findFragmentByTag(FRAGMENT_RENT_STOP)
        if (rentStopFragment is ConstructorRentalStopFeedbackFragment) {
            try {
                fragmentManager.beginTransaction()
                    .remove(rentStopFragment)
                    .commit()
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    /**
     * Works the same way as hideRentStopFragment, but for the rental fragment under
     * FRAGMENT_RENTAL.
     */
    private fun hideRentalFragment() {
        val rentFragment = fragmentManager.findFragmentByTag(FRAGMENT_RENTAL)
        if (rentFragment is ConstructorRentalObjectInfoFragment) {
            try {
                fragmentManager.beginTransaction()
                    .remove(rentFragment)
                    .commit()
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    /**
     * Passing false leaves the selected-object fragment as it is. The rental and rent stop
     * fragments are removed in every case.
     */
    fun closeAllBottomFragments(isSelectedClose: Boolean) {
        if (isSelectedClose) {
            hideSelectedObjectInfoFragment()
        }
        hideRentalFragment()
        hideRentStopFragment()
    }

    fun showRentSummaryBottomDialog(
        data: RentSummaryView,
        analyticsBundleData: AnalyticsBundleData
    ) {
        // This tag is a literal, not a companion constant, so any other lookup of this dialog has
        // to repeat "rent_result-bottom" exactly.
        if (fragmentManager.findFragmentByTag("rent_result-bottom") == null) {
            val rentSummaryBottomDialog =
                RentResultBottomFragment.newInstance(data, analyticsBundleData)
            rentSummaryBottomDialog.show(fragmentManager, "rent_result-bottom")
        }
    }

    fun openSupportBottomDialog(contacts: ContactsResponse) {
        val fragment = fragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM)
        if (fragment == null) {
            val dialogFragment = SupportBottomSheetFragment.newInstance(contacts)
            dialogFragment.show(fragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    fun openBottomFullTariffScreen(
        tariffFullInfo: TariffFullInfoBundle,
        analyticsBundleData: AnalyticsBundleData
    ) {
        // The early return keeps the first dialog open with its original bundle, and the new
        // tariffFullInfo is ignored.
        val fragment = fragmentManager.findFragmentByTag("bottom-tariff_full_info")
        if (fragment is TariffFullInfoBottomDialogFragment) return // screen is already opened
        val bottomSheetDialogFragment =
            TariffFullInfoBottomDialogFragment.newInstance(
                tariffFullInfo,
                analyticsBundleData
            )
        bottomSheetDialogFragment.show(
            fragmentManager,
            "bottom-tariff_full_info"
        )
    }

    /**
     * Same guard as the tariff screen: if a command dialog is already open, the new
     * commandSharingData is dropped.
     */
    fun openCommandSenderBottomFragment(commandSharingData: CommandSharingData) {
        val oldFragment = fragmentManager
            .findFragmentByTag("command_sender_bottom_dialog")
        if (oldFragment is CommandBottomSheetFragment) {
            // screen is already opened
            return
        }
        val newFragment = CommandBottomSheetFragment
            .newInstance(commandSharingData)
        newFragment.show(fragmentManager, "command_sender_bottom_dialog")
    }

    /**
     * Starts the registration activity from the injected activity, with no tag check, so each call
     * starts a new activity.
     */
    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        val intent = RegistrationActivity.newInstanceRequired(activity, profileRegistrationInfo)
        activity.startActivity(intent)
    }


    /**
     * When a rent stop fragment already exists it is only shown again, and the new bundle is not
     * delivered to it. Otherwise the sheet is collapsed with a 330 dp peek and cannot be hidden.
     * The fragment then replaces the bottom container content and goes on the back stack, so Back
     * pops it and brings back the earlier content.
     */
    fun showBottomRentStopFragment(sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle) {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_RENT_STOP)

        val rentFragment: ConstructorRentalStopFeedbackFragment

        if (fragment is ConstructorRentalStopFeedbackFragment) {
            // fragment is already exist
            if (fragment.isHidden) {
                fragmentManager
                    .beginTransaction()
                    .show(fragment)
                    .commit()
            }
        } else {
            activity.bottomSheetBehavior.apply {
                peekHeight = 330.toDp(activity)
                state = BottomSheetBehavior.STATE_COLLAPSED
                skipCollapsed = false
                isHideable = false
            }

            rentFragment =
                ConstructorRentalStopFeedbackFragment.newInstance(sharingRentalStopPhotosBundle)
            // Uses commit, not commitNow, because commitNow cannot be used with addToBackStack.
            // The fragment is therefore attached only once the manager runs its pending
            // transactions.
            fragmentManager.beginTransaction()
                .replace(R.id.bottom_container, rentFragment, FRAGMENT_RENT_STOP)
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .addToBackStack(FRAGMENT_RENT_STOP)
                .commit()
        }
    }

    /**
     * Shows or creates the rental fragment and always hands it the latest rental data. Unlike the
     * rent stop path, this one leaves the sheet's state unchanged and sets only the 330 dp peek
     * height and the flags.
     */
    fun showBottomRentalFragment(sharingRentalsFullInfoDomain: SharingRentalsFullInfoDomain) {
        // Whether more rentals can be added is decided by the global currentRentalFlow from
        // canAddRentalInfo, and the result is passed on with the data below.
        val isCanAddMore = ConstructorConstants.currentRentalFlow
            .isCanAddMore(sharingRentalsFullInfoDomain.canAddRentalInfo)

        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_RENTAL)

        var rentFragment: ConstructorRentalObjectInfoFragment? = null

        if (fragment is ConstructorRentalObjectInfoFragment) {
            // fragment is already exist
            if (fragment.isHidden) {
                fragmentManager
                    .beginTransaction()
                    .show(fragment)
                    .commit()
            }
            rentFragment = fragment
        } else {
            activity.bottomSheetBehavior.apply {
                peekHeight = 330.toDp(activity)
                skipCollapsed = false
                isHideable = false
            }

            rentFragment =
                ConstructorRentalObjectInfoFragment.newInstance()
            // commitNow makes the new fragment present before updateViewPagerData is called. No
            // back stack entry is added, so Back does not remove this fragment.
            fragmentManager.beginTransaction()
                .replace(R.id.bottom_container, rentFragment, FRAGMENT_RENTAL)
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .commitNow()
        }

        // rentFragment is assigned on both branches above, so this call runs on every pass.
        rentFragment?.updateViewPagerData(
            sharingRentalsFullInfoDomain,
            isCanAddMore
        )

    }


    /**
     * Unlike the bottom fragments, the scanner is added on top of R.id.container and put on the
     * back stack, so Back removes it. Any fragment already under FRAGMENT_QR_SCAN blocks a second
     * one.
     */
    fun openQrFinderScannerFragment() {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)

        if (fragment == null) {
            val qrFragment = QrCodeScannerFragment.newInstance()
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .add(R.id.container, qrFragment, FRAGMENT_QR_SCAN)
                .addToBackStack(FRAGMENT_QR_SCAN)
                .commit()
        }
    }

    fun showFilterModelsBottomDialogFragment(companiesResponse: CompaniesResponse) {
        if (fragmentManager.findFragmentByTag(TAG_FILTER_BOTTOM) == null) {
            // The analytics data is always built with the constructor chapter name, so callers
            // cannot pass their own.
            val bottomDialogFragment =
                FilterModelsBottomDialogFragment.getInstance(
                    companiesResponse,
                    AnalyticsBundleData(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor)
                )
            bottomDialogFragment.show(fragmentManager, TAG_FILTER_BOTTOM)
        }
    }

    /**
     * A second cluster tap while the dialog is open is ignored, and the first cluster's items stay
     * on screen.
     */
    fun openClusterItemsBottomFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        if (fragmentManager.findFragmentByTag(TAG_CLUSTER_ITEMS_BOTTOM) == null) {
            val bottomDialogFragment =
                ClusterItemsBottomDialogFragmentNew.newInstance(clusterInfo)
            bottomDialogFragment.show(fragmentManager, TAG_CLUSTER_ITEMS_BOTTOM)
        }
    }

    fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        val officeInfoFragment =
            fragmentManager.findFragmentByTag(TAG_OFFICE_INFO_BOTTOM)

        // Any fragment under this tag blocks the call whatever its type, unlike the type checks
        // used in the other lookups.
        if (officeInfoFragment != null) return // screen is already opened

        val dialog = OfficeInfoBottomDialogFragment.newInstance(geofenceItem)
        dialog.show(fragmentManager, TAG_OFFICE_INFO_BOTTOM)
    }

    /**
     * This activity parameter hides the injected activity, so the payments screen and its slide
     * transition run on whichever activity the caller passes.
     */
    fun moveToPaymentsActivityAddingCard(
        activity: Activity,
        sourceEvent: String
    ) {
        val intent =
            PaymentsActivity.newInstanceForAddCard(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * function to set manually input qr from dialog's text field to scan fragment
     * if it open
     * */
    fun sendQrCode(value: String) {
        val qrScanFragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)

        if (qrScanFragment is QrCodeScannerFragment) {
            qrScanFragment.setQrFromInput(value)
        }
    }

    /**
     * function to notify the scan fragment, if it is open, that the qr input dialog was closed
     * */
    fun onCloseQrDialog() {
        // Returns early when no scanner fragment is present, and the type check then keeps the
        // call to QrCodeScannerFragment instances only.
        val qrScanFragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) ?: return
        if (qrScanFragment is QrCodeScannerFragment) {
            qrScanFragment.onCloseQrDialog()
        }
    }


    /**
     * The listeners go straight into the new dialog. If a debtor dialog is already open, both
     * listeners and the message from this call are dropped.
     */
    fun openBottomDialogRentalDebtor(
        messageError: String? = null,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        val fragment = fragmentManager.findFragmentByTag("bottom_rental_debtor")
        if (fragment == null) {
            val rentalDebtorBottomFragment = RentalDebtorBottomFragment.newInstance(
                messageError,
                onClickListener,
                onDialogDismissListener,
            )
            rentalDebtorBottomFragment.show(
                fragmentManager,
                "bottom_rental_debtor"
            )
        }
    }

    /**
     * Dismisses the permission dialog once the permission is granted, and shows it otherwise. When
     * isPermissionGranted is false, onClickListener must not be null, because the !! below throws
     * a NullPointerException on null.
     */
    fun manageCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) {
            hideCameraPermissionDialog()
        } else {
            showCameraPermissionDialog(
                onClickListener!!,
                isPermanentlyDenied = isPermanentlyDenied,
                isCancelableDialog = isCancelableDialog
            )
        }
    }

    /**
     * The camera prompt reuses LocationRequiredBottomFragment under the
     * "bottom-location-required_permission" tag, so this dismisses whatever fragment of that type
     * sits under the tag.
     */
    private fun hideCameraPermissionDialog() {
        val locationPermissionFragment =
            fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (locationPermissionFragment != null && locationPermissionFragment is LocationRequiredBottomFragment) {
            locationPermissionFragment.dismiss()
        }
    }

    fun showCameraPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        // If a dialog is already under the tag, new flags are not applied. For example, a dialog
        // first shown with isPermanentlyDenied false keeps its normal button text even after a
        // later call passes true.
        if (fragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {
            val dialogFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_camera_permission_title,
                R.string.bottom_dialog_camera_permission_content,
                if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text else R.string.bottom_dialog_camera_permission_btn_text,
                null,
                isCancelableDialog = isCancelableDialog,
                onClickListener = onClickListener
            )
            dialogFragment.show(fragmentManager, "bottom-location-required_permission")
        }
    }


    /**
     * Opens the current-rental insurance screen as a separate activity, with no duplicate check.
     */
    fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        val intent =
            InsuranceActivity.startInsuranceRentalCurrentFragment(activity, insuranceInfo)
        activity.startActivity(intent)
    }


    fun showTariffWarningBottomDialogFragment(tariffWarningBundle: TariffWarningBundle) {
        // The tag guard means a second warning bundle is ignored while the first warning dialog is
        // still open.
        if (fragmentManager.findFragmentByTag(TAG_RESERVE_TARIFF_WARNING_BOTTOM) == null) {
            val dialogFragment =
                TariffWarningBottomDialogFragment.getInstance(
                    tariffWarningBundle = tariffWarningBundle
                )

            dialogFragment.show(fragmentManager, TAG_RESERVE_TARIFF_WARNING_BOTTOM)
        }
    }

    fun openStationObjectsInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        if (fragmentManager.findFragmentByTag(TAG_STATION_OBJECTS_BOTTOM) == null) {
            // Only one station objects dialog exists at a time, and its tag is public so other
            // code can find it.
            val bottomDialogFragment = StationObjectsBottomDialogFragment.newInstance(stationInnerCommonData)
            bottomDialogFragment.show(fragmentManager, TAG_STATION_OBJECTS_BOTTOM)
        }
    }

    /**
     * FRAGMENT_SELECT_OBJECT, FRAGMENT_RENTAL and FRAGMENT_RENT_STOP all name fragments placed
     * with replace in R.id.bottom_container, so showing one removes whichever of the others is
     * there. Every tag here has to stay distinct, or the tag guards would treat one screen as
     * another that is already open.
     */
    companion object {
        private const val FRAGMENT_SELECT_OBJECT =
            "fragment_select_object"
        private const val FRAGMENT_RENTAL =
            "fragment_rental"
        private const val FRAGMENT_QR_INPUT =
            "fragment_qr_input-bottom"
        private const val FRAGMENT_QR_SCAN = "fragment_qr_scan"
        private const val FRAGMENT_RENT_STOP =
            "fragment_multi_rent"

        private const val TAG_MAP = "map"
        private const val TAG_CLUSTER_ITEMS_BOTTOM = "cluster_items-bottom"
        private const val TAG_OFFICE_INFO_BOTTOM = "office-info-bottom"
        private const val TAG_FILTER_BOTTOM = "filter_models-bottom"
        private const val TAG_RESERVE_TARIFF_WARNING_BOTTOM =
            "reserve_tariff_warning-bottom"
        private const val TAG_SUPPORT_BOTTOM = "support-bottom"

        /**
         * This is the only public tag, so changing its value also affects any lookup of the
         * station objects dialog made outside this class.
         */
        const val TAG_STATION_OBJECTS_BOTTOM = "station_objects-bottom"
    }
}
