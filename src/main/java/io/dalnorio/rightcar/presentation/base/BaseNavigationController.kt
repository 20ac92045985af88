/*
 * Routes requests from one AppCompatActivity to the screens and dialogs they open: bottom-sheet
 * dialog fragments, full-screen activities, Custom Tabs or the default browser, and an in-app
 * payment web fragment. The dialog openers share the activity's support FragmentManager and give
 * each dialog a fixed tag. Each one checks findFragmentByTag first, so a second request while that
 * dialog is attached shows nothing new. The activity openers build an Intent through the target's
 * factory method, start it and, for most screens, apply a slide animation. Media clicks raised
 * inside the model-info and description dialogs come back through handleMediaContentClick, which
 * sends them to the media player, the advertiser dialog or the browser.
 */
package io.dalnorio.rightcar.presentation.base

import android.app.Activity
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.openUrl
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.advertising.AdvertiserInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner.BannerBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner.BannerWithImageBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.internet_connection.InternetConnectionErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.full_description.tdpa.DescriptionWithMediaDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.window_info.WindowInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment
import io.dalnorio.rightcar.presentation.models.bundles.AdvertiserInfoBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.ImageFullScreenBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.models.bundles.VideoPlayerBundle
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.browser.CustomTabUtils
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

/**
 * The constructor's activity supplies the FragmentManager and is the launcher for the methods that
 * take no Activity argument. Many move-to methods take their own Activity and launch from that one
 * instead. The class is open, so subclasses can add screen-specific routes that reuse the same
 * FragmentManager.
 */
open class BaseNavigationController(private val activity: AppCompatActivity) {

    /**
     * Cached once at construction and shared by every dialog and fragment method here. Because of
     * this, tags set in one method are visible to lookups in another.
     */
    private val myFragmentManager: FragmentManager = activity.supportFragmentManager

    //<editor-fold desc="Bottom Dialog">

    fun openErrorBottomDialogBankCardNotFound() {
        //create Bottom Dialog
        val tag = "bottom-bank_cards_not_found_error"

        // The tag is the dedupe key: if a dialog with this tag is still attached, for example
        // after a double tap, the call does nothing instead of stacking a second copy.
        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = BankCardErrorBottomFragment.newInstance()

            //show Bottom Dialog
            newFragment.show(myFragmentManager, tag)
        }
    }

    fun openErrorBottomDialogWalletAccountNotEnough() {
        //create Bottom Dialog
        val tag = "bottom-wallet_account_not_enough_error"

        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = WalletAccountErrorBottomFragment.newInstance()

            //show Bottom Dialog
            newFragment.show(myFragmentManager, tag)
        }
    }

    fun openErrorBottomDialogWalletAutoFillUp() {
        //create Bottom Dialog
        val tag = "bottom-wallet_auto_fill_up_error"

        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = WalletAutoFillUpErrorBottomFragment.newInstance()

            //show Bottom Dialog
            newFragment.show(myFragmentManager, tag)
        }
    }


    /**
     * Both listeners are handed to the fragment's factory as given. The dismiss listener defaults
     * to null, so callers that only care about the main button can omit it.
     */
    fun openErrorBottomDialogRegistration(
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        //create Bottom Dialog
        val tag = "bottom-registration_need_error"

        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = RegistrationErrorBottomFragment.newInstance(onClickListener, onDialogDismissListener)

            //show Bottom Dialog
            newFragment.show(myFragmentManager, tag)
        }

    }

    /**
     * Uses the same tag as openErrorBottomDialogUndefinedReason, so only one undefined-reason
     * sheet can be attached at a time, whichever of the two methods opened it.
     */
    fun openErrorBottomDialogUndefinedReasons(reasons: Reasons?, onDialogDismissListener: View.OnClickListener? = null) {
        //create Bottom Dialog
        val tag = "bottom-undefined_reasons_error"

        // Returns early in two cases: the dialog is already attached, or there are no reasons to
        // show. A null Reasons therefore produces no dialog at all.
        if (myFragmentManager.findFragmentByTag(tag) != null || reasons == null) return

        val newFragment = UndefinedReasonsBottomFragment.newInstance()

        // The reasons and the dismiss listener are set on the fragment before show() so the sheet
        // has its content when it is created and displayed.
        newFragment.setResultReasons(reasons)
        newFragment.setOnDialogBottomDismissListener(onDialogDismissListener)

        //show Bottom Dialog
        newFragment.show(myFragmentManager, tag)

    }

    fun openBottomWindowInfo(title: String, content: String) {
        //create Bottom Dialog
        val tag = "bottom-location-window_info"

        if (myFragmentManager.findFragmentByTag(tag) != null && (title.isNotBlank() || content.isNotBlank())) return

        val newFragment = WindowInfoBottomFragment.newInstance(title, content)

        //show Bottom Dialog
        newFragment.show(myFragmentManager, tag)

    }

    fun openDocumentsBottomFragment(documentsBottomDialogBundle: DocumentsBottomDialogBundle) {
        // The tag check lives inside showNewInstanceIfNotExists. The lambda receives the document
        // the user picks in the sheet and passes it to openReaderDocumentView, which ignores empty
        // documents.
        DocumentsBottomDialogFragment.showNewInstanceIfNotExists(
            myFragmentManager,
            activity,
            documentsBottomDialogBundle
        ) { document ->
            openReaderDocumentView(document)
        }
    }

    fun openModelInfoBottomFragment(
        modelShowedInfo: ModelShowedInfo,
        analyticsBundleData: AnalyticsBundleData,
    ) {
        // Clicks on media inside the model-info sheet come back through this lambda and are
        // dispatched by handleMediaContentClick in this same controller.
        ModelInfoBottomFragment.showNewInstanceIfNotExists(
            myFragmentManager,
            activity,
            modelShowedInfo,
            analyticsBundleData
        ) { mediaContentClick ->
            handleMediaContentClick(mediaContentClick)
        }
    }

    fun openDescriptionWithMediaDialogFragment(
        fullDescriptionDataSealed: FullDescriptionDataSealed,
        analyticsBundleData: AnalyticsBundleData,
    ) {
        // Checked here before the fragment's own showNewInstanceIfNotExists is called. If a
        // fragment tagged "item_full_info" is attached, nothing is opened.
        val tag = "item_full_info"

        if (myFragmentManager.findFragmentByTag(tag) == null) {

            DescriptionWithMediaDialogFragment.showNewInstanceIfNotExists(
                myFragmentManager,
                activity,
                fullDescriptionDataSealed,
                analyticsBundleData
            ) { mediaContentClick ->
                handleMediaContentClick(mediaContentClick)
            }

        }
    }

    //</editor-fold>

    //<editor-fold desc="Error Dialogs">

    fun openErrorBottomDialogUndefinedReason(
        resultMessage: String,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        //create Bottom Dialog
        val tag = "bottom-undefined_reasons_error"

        // Same guard as openErrorBottomDialogUndefinedReasons, but this variant takes a plain
        // message string instead of a Reasons object and has no null check.
        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = UndefinedReasonsBottomFragment.newInstance()

            //show Bottom Dialog
            newFragment.setResultMessage(resultMessage)
            newFragment.setOnDialogBottomDismissListener(onDialogDismissListener)
            newFragment.show(myFragmentManager, tag)
        }
    }

    /**
     * Both listeners go straight to the fragment factory. The tag keeps a single connection-error
     * sheet on screen even when several requests fail together.
     */
    fun openErrorBottomDialogInternetConnection(
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        //create Bottom Dialog
        val tag = "bottom_object_internet_connection_error"

        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = InternetConnectionErrorBottomFragment.newInstance(onClickListener, onDialogDismissListener)

            //show Bottom Dialog
            newFragment.show(myFragmentManager, tag)
        }

    }

    //</editor-fold>

    //<editor-fold desc="Dialogs">

    fun openDataPushDialog(dataPushDialogSealed: DataPushDialogSealed?) {

        // A null argument does nothing. Otherwise each push subtype gets its own presentation:
        // types 0 and 3 are MaterialDialogsHelper dialogs with no tag check, while types 1 and 2
        // are tagged bottom sheets.
        dataPushDialogSealed?.let {

            when (it) {

                is DataPushDialogSealed.DataPushType0FullScreen -> {

                    // May be null. A null is passed on as an empty string below, so the
                    // full-screen dialog always receives a non-null background link.
                    val fullScreenImage: String? = it.getImageFullLink(activity)

                    // This variant is cancelable but is not told to close when its button is
                    // clicked, unlike the centered type-3 dialog below.
                    MaterialDialogsHelper.createAndShowDataPushFullScreenDialog(
                        context = activity,
                        title = it.getTitle(),
                        content = it.getContent(),
                        buttonText = it.getButtonText(),
                        backgroundServerImageFullLink = fullScreenImage ?: "",
                        isDialogNeedCloseWithButtonClick = false,
                        isDialogCancelable = true
                    ) {

                    }

                }

                is DataPushDialogSealed.DataPushType1Bottom -> {
                    //create Bottom Dialog
                    val tag = "bottom_data_push_dialog_type_1"

                    // Types 1 and 2 use different tags, so one sheet of each type can be attached
                    // at the same time, but never two of the same type.
                    if (myFragmentManager.findFragmentByTag(tag) == null) {

                        val newFragment = BannerBottomFragment.newInstance(it)

                        //show Bottom Dialog
                        newFragment.show(myFragmentManager, tag)
                    }

                }

                is DataPushDialogSealed.DataPushType2BottomWithImage -> {
                    //create Bottom Dialog
                    val tag = "bottom_data_push_dialog_type_2"

                    if (myFragmentManager.findFragmentByTag(tag) == null) {

                        val newFragment = BannerWithImageBottomFragment.newInstance(it)

                        //show Bottom Dialog
                        newFragment.show(myFragmentManager, tag)
                    }

                }

                is DataPushDialogSealed.DataPushType3Center -> {

                    // Closes when its button is clicked and can also be cancelled. Its click
                    // lambda is empty, so the button only closes the dialog.
                    MaterialDialogsHelper.createAndShowSimpleAlertDialog(
                        context = activity,
                        title = it.getTitle(),
                        content = it.getContent(),
                        buttonText = it.getButtonText(),
                        isDialogNeedCloseWithButtonClick = true,
                        isDialogCancelable = true
                    ) {

                    }

                }

            }

        }

    }

    //</editor-fold>

    //<editor-fold desc="MoveTo">

    fun openProfileActivity(activity: Activity) {
        // Unlike the other move-to methods, no slide transition is applied after this launch.
        val intent = ProfileActivity.getProfileScooterIntent(activity)
        activity.startActivity(intent)
    }

    fun moveToSubscriptionActivity(activity: Activity, sourceEvent: String) {

        // sourceEvent is forwarded to the target's factory method. The same start-then-slide
        // pattern is repeated by each move-to method that follows.
        val intent = SubscriptionActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToTheBoShHistoryScreen(activity: Activity, sourceEvent: String) {

        val intent = BoShHistoryActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToThePushNotificationsHistoryFragment(activity: Activity, sourceEvent: String) {

        val intent = PushNotificationsActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun openMyBookingsScreen(sourceEvent: String) {

        // Opens the same BoShHistoryActivity as moveToTheBoShHistoryScreen, but launches from the
        // constructor's activity rather than from a parameter.
        val intent = BoShHistoryActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )

    }

    fun moveToPaymentsMainScreen(activity: Activity, sourceEvent: String) {

        val intent = PaymentsActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToBonusesActivity(activity: Activity, sourceEvent: String) {

        val intent = BonusesActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToTheHowToUseActivity(activity: Activity, sourceEvent: String) {

        val intent = HowToUseActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToTheFaqActivity(activity: Activity, sourceEvent: String) {
        val intent = FaqActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    fun moveToTheAboutUsActivity(activity: Activity, sourceEvent: String) {

        val intent = AboutUsActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToFinesActivity(activity: Activity, sourceEvent: String) {

        val intent = FinesActivity.newInstance(activity, sourceEvent)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    fun moveToLocalizationActivity(activity: Activity) {

        // Takes no sourceEvent, and the factory receives only the activity.
        val intent = LocalizationActivity.newInstance(activity)
        activity.startActivity(intent)
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)

    }

    //</editor-fold>

    fun moveToLoginActivityWithPerformLogout(activity: Activity) {
        // finish() removes the current activity, so pressing Back from the login screen cannot
        // return to it.
        val intent = LoginActivity.getIntent(activity)
        activity.startActivity(intent)
        activity.finish()
    }

    //<editor-fold desc="Reader">

    fun openReaderDocumentView(document: DocumentWithContent) {
        // Only a document whose isNotEmpty() returns true opens the reader. Otherwise the call is
        // silently ignored, so the documents sheet callback cannot open a blank reader.
        if (document.isNotEmpty()){
            val intent = ReaderActivity.getReaderDocumentView(activity, document)
            activity.startActivity(intent)
            activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Instructions">

    fun openInstructionsScreen(instructionsShowBundle: InstructionsShowBundle) {
        // Started with no slide transition, unlike the reader and media screens.
        val intent = InstructionsActivity.newInstance(activity, instructionsShowBundle)
        activity.startActivity(intent)
    }

    //</editor-fold>

    //<editor-fold desc="Browsers">

    private fun openCustomTabsOrBrowser(link: String, isBackVisible: Boolean = true) {

        // A blank link returns before Uri.parse, so nothing is launched. For example, an ad with
        // an empty link does nothing when tapped.
        if (link.isBlank()) return

        val uri = Uri.parse(link)

        // The callback's first argument says whether the link opened in Chrome Custom Tabs. When
        // it did not, the same Uri goes to openUrl as a fallback. The second argument is ignored.
        CustomTabUtils.launchUri(activity, uri, isBackVisible) { isOpenedInChrome, _ ->

            if (isOpenedInChrome.not()) {

                //open Default Browser
                activity.openUrl(uri)

            }

        }

    }

    //</editor-fold>

    //<editor-fold desc="Payments">

    fun openPaymentWebScreen(redirectUrl: String, isBrowserCase: Boolean = true) {
        // With isBrowserCase true, which is the default, the URL goes to Custom Tabs and falls
        // back to the in-app fragment only when Chrome did not open it. With false, the in-app
        // fragment is used directly. Unlike openCustomTabsOrBrowser, there is no blank check here.
        if (isBrowserCase)
            CustomTabUtils.launchUri(activity, Uri.parse(redirectUrl)) { isOpenedInChrome, _ ->

                if (isOpenedInChrome.not()) {

                    //fall back to the in-app payment web screen
                    openPaymentWebFragment(redirectUrl)

                }

            }
        else
            openPaymentWebFragment(redirectUrl)
    }

    private fun openPaymentWebFragment(redirectUrl: String) {
        val tag = "payment_web"

        // The "payment_web" tag keeps a single payment fragment in the container. A repeat call
        // while it is attached is ignored.
        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = PaymentWebFragment.newInstance(redirectUrl)

            // The four animations map to enter, exit, popEnter and popExit. replace needs a view
            // with id container in the activity's layout. addToBackStack(null) lets Back pop the
            // payment page and restore the previous fragment with the reverse slide. commit()
            // schedules the transaction to run later rather than immediately.
            myFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, newFragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }

    //</editor-fold>

    //<editor-fold desc="Handle Media Content Click">

    fun handleMediaContentClick(mediaContentClick: MediaContentClick) {

        // Each click type takes its content from the clicked item: an advertiser bundle, an ad
        // link, a video bundle or an image bundle. Each then goes to the matching private opener
        // below.
        when (mediaContentClick) {

            is MediaContentClick.OnAdBtnClick -> {
                //Open AdvertiserInfoBottomDialogFragment
                openAdvertiserInfoBottomDialog(mediaContentClick.adContent.getAdvertiserInfoBottomDialogBundle())
            }

            is MediaContentClick.OnAdLinkClick -> {
                //Open Chrome Custom Tabs or Default Browser
                openCustomTabsOrBrowser(mediaContentClick.adContent.getAdLink())
            }

            is MediaContentClick.OnVideoPlayClick -> {
                //Open MediaPlayerActivity for video
                openMediaPlayerActivity(mediaContentClick.videoContent.getVideoPlayerBundle())
            }

            is MediaContentClick.OnImageFullScreenClick -> {
                //Open MediaPlayerActivity for image
                openMediaPlayerActivity(mediaContentClick.imageContent.toImageFullScreenBundle())
            }
        }

    }

    /**
     * Opening MediaPlayerActivity for video
     */
    private fun openMediaPlayerActivity(videoPlayerBundle: VideoPlayerBundle) {
        // Chosen by overload resolution on the bundle's static type: a VideoPlayerBundle comes
        // here and uses the video factory of MediaPlayerActivity.
        activity.startActivity(MediaPlayerActivity.getVideoPlayerInstance(activity, videoPlayerBundle))
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * Opening MediaPlayerActivity for image
     */
    private fun openMediaPlayerActivity(imageFullScreenBundle: ImageFullScreenBundle) {
        // An ImageFullScreenBundle resolves to this overload, which opens the same
        // MediaPlayerActivity through its image full-screen factory.
        activity.startActivity(MediaPlayerActivity.getImageFullScreenInstance(activity, imageFullScreenBundle))
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    private fun openAdvertiserInfoBottomDialog(advertiserInfoBottomDialogBundle: AdvertiserInfoBottomDialogBundle) {
        val tag = "item_advertiser_information"

        // Same tag guard as the other bottom sheets: a second ad-button tap while the advertiser
        // sheet is attached does nothing.
        if (myFragmentManager.findFragmentByTag(tag) == null) {

            val newFragment = AdvertiserInfoBottomDialogFragment.newInstance(
                advertiserInfoBottomDialogBundle = advertiserInfoBottomDialogBundle
            )

            //show dialog
            newFragment.show(myFragmentManager, tag)
        }

    }

    //</editor-fold>

}
