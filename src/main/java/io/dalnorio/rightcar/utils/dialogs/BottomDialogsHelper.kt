/*
 * Routes a failed network result to the error UI that fits the activity currently on screen. Both
 * overloads of showErrorCauseDialogSnackBar check the result in a fixed order: structured reasons
 * first, then a message text, then a network failure, and finally the exception's own message.
 * Each case goes to openBottomDialogForReasons, openBottomDialogForReasonMessage or
 * openBottomDialogForNetworkError. Those methods switch on the concrete activity type and call
 * that activity's navigationController, or fall back to a Material dialog or a Snackbar.
 * handleFullSupportedReasonCodes maps the codes in supportedReasonCodes to dedicated dialogs, and
 * the object holds no mutable state.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

/**
 * A stateless singleton. Its only property is the read-only code list below, so every method
 * depends only on its arguments and can be called from any activity.
 */
object BottomDialogsHelper {

    /**
     * Codes that can map to a dedicated bottom dialog. Adding a code here without a matching
     * branch in handleFullSupportedReasonCodes makes that code pick the dialog path but show
     * only the generic reasons dialog.
     */
    private val supportedReasonCodes = listOf(
        "error_client_card",
        "error_client_activation",
        "account_not_enough",
        "error_account_auto_fill_up",
        "error_require_3ds"
    )

    /**
     * Returns true when at least one item's code is in supportedReasonCodes. A null Reasons, null
     * items or an empty list all give false. For example, codes ["x", "account_not_enough"] give
     * true. A true result does not promise a dedicated dialog: whether one appears depends on the
     * activity passed later to showErrorCauseDialogSnackBar.
     */
    fun isReasonsContainsSupportedItems(reasons: Reasons?): Boolean =
        reasons?.items?.any {
            // A null code is never in the list, so such an item counts as unsupported.
            when (it.code) {
                in supportedReasonCodes -> {
                    true
                }

                else -> {
                    false
                }
            }
        } ?: false

    @JvmOverloads
    fun showErrorCauseDialogSnackBar(
        result: NetworkResult<*>?,
        view: View,
        activity: Activity?,
        onClickListener: View.OnClickListener? = null,
        onClickListenerUpdate: View.OnClickListener? = null,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        // With a null result or a null activity nothing is shown and nothing is logged.
        if (result == null) return
        if (activity == null) return

        // This overload logs the exception at error level for every non-null result, before any
        // branch is picked. The NetworkResultNew overload does not log.
        Timber.e(result.exception)

        // Branch order is the priority. A result that carries reasons never shows its
        // resultMessage, and a network exception that also has a resultMessage shows the message
        // dialog rather than the internet dialog with its retry action.
        when {
            result.reasons != null -> {
                // The !! repeats the null check just made. It holds only while the property
                // returns the same value on a second read.
                openBottomDialogForReasons(
                    reasons = result.reasons!!,
                    activity = activity,
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            // A whitespace-only resultMessage still takes this branch, because
            // openBottomDialogForReasonMessage rejects only null or empty text.
            result.resultMessage != null -> {
                openBottomDialogForReasonMessage(
                    resultMessage = result.resultMessage!!,
                    activity = activity,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            // Passes onClickListenerUpdate, not onClickListener, so the caller's retry handler is
            // the one attached to the connection dialog or Snackbar.
            result.isNetworkException -> {
                openBottomDialogForNetworkError(
                    resultMessage = result.exceptionToMessage(activity),
                    activity = activity,
                    onClickListener = onClickListenerUpdate,
                    view = view,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            else -> {
                // Last resort: the exception is turned into text. A blank result shows the user
                // nothing and only sends a non-fatal report.
                val message = result.exceptionToMessage(activity)
                if (message.isNotBlank()) {
                    openBottomDialogForReasonMessage(
                        resultMessage = message,
                        activity = activity,
                        onDialogDismissListener = onDialogDismissListener
                    )
                } else {
                    // String concatenation appends the exception's toString with no separator. For
                    // example, a null exception yields "unhandled error casenull".
                    CrashlyticsUtils.sendThrowableNonFatal(Throwable("unhandled error case" + result.exception))
                }
            }
        }
    }

    @JvmOverloads
    fun showErrorCauseDialogSnackBar(
        result: NetworkResultNew<*>?,
        view: View,
        activity: Activity?,
        onClickListener: View.OnClickListener? = null,
        onClickListenerUpdate: View.OnClickListener? = null,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        if (result == null) return
        if (activity == null) return

        when {
            // The reasons are read twice through the failure chain. The !! below relies on both
            // reads returning the same non-null value.
            result.failure?.reasons != null -> {
                openBottomDialogForReasons(
                    reasons = result.failure?.reasons!!,
                    activity = activity,
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            // Blank text such as "  " skips this branch and moves on to the network check, unlike
            // the other overload.
            !result.failure?.getErrorMessageText().isNullOrBlank() -> {
                openBottomDialogForReasonMessage(
                    resultMessage = result.failure?.getErrorMessageText()!!,
                    activity = activity,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            // Comparing with true treats a null failure and a null flag the same as false.
            result.failure?.isNetworkError == true -> {
                // The text comes from the error_internet_connection string resource, not from the
                // throwable. It is only seen if the activity is unlisted and the Snackbar fallback
                // runs.
                openBottomDialogForNetworkError(
                    resultMessage = activity.getString(R.string.error_internet_connection),
                    activity = activity,
                    onClickListener = onClickListenerUpdate,
                    view = view,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            else -> {
                // The safe-call chain gives null if the failure, the object returned by
                // getExceptionMessage or its message is null. Any of these leads to the non-fatal
                // report.
                val message = result.failure?.getExceptionMessage(activity)?.message
                if (!message.isNullOrBlank()) {
                    openBottomDialogForReasonMessage(
                        resultMessage = message,
                        activity = activity,
                        onDialogDismissListener = onDialogDismissListener
                    )
                } else {
                    CrashlyticsUtils.sendThrowableNonFatal(Throwable("unhandled error case" + result.failure?.throwable))
                }
            }
        }
    }

    /**
     * Returns silently when reasons or its items are null. An empty items list is not stopped here
     * and reaches the per-activity branch.
     */
    private fun openBottomDialogForReasons(
        reasons: Reasons?,
        activity: Activity,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener?
    ) {
        if (reasons?.items == null) return

        // Branches are tried top to bottom and is also matches subclasses, so a subclass of a
        // listed activity takes that activity's branch. Each smart cast gives access to that
        // activity's navigationController. An activity with bottom dialogs must be listed here, in
        // openBottomDialogForReasonMessage and in openBottomDialogForNetworkError.
        when (activity) {
            is ConstructorRentalFlowActivity -> {
                // handleFullSupportedReasonCodes takes a BaseActivity, so only activities passed
                // as BaseActivity can be routed through it.
                handleFullSupportedReasonCodes(activity, reasons, onClickListener, onDialogDismissListener)
            }

            is BookingActivity -> {
                handleFullSupportedReasonCodes(activity, reasons, onClickListener, onDialogDismissListener)
            }

            is BookingRentalActivity -> {
                // handleFullSupportedReasonCodes only resolves a controller for
                // ConstructorRentalFlowActivity and BookingActivity. A BookingRentalActivity that
                // is neither therefore gets the Material list dialog from
                // buildErrorDialogWithReasons.
                handleFullSupportedReasonCodes(activity, reasons, onClickListener, onDialogDismissListener)
            }

            is PaymentsActivity -> {
                // Payments recognises only "error_client_card", at any position. For example,
                // codes ["account_not_enough", "error_client_card"] still open the bank-card
                // dialog, which is given no listeners.
                val filteredItemsByCode = reasons.items!!.filter { it.code == "error_client_card" }
                when {
                    filteredItemsByCode.isNotEmpty() -> {
                        activity.navigationController.openErrorBottomDialogBankCardNotFound()
                    }

                    else -> {
                        activity.navigationController.openErrorBottomDialogUndefinedReasons(
                            reasons,
                            onDialogDismissListener
                        )
                    }
                }
            }

            is BoShHistoryActivity -> {
                // Booking/sharing history recognises only "error_account_auto_fill_up", at any
                // position. Any other code set gets the generic reasons dialog with the dismiss
                // listener, and onClickListener is never used on this path.
                val filteredItemsByCode = reasons.items!!.filter { it.code == "error_account_auto_fill_up" }
                when {
                    filteredItemsByCode.isNotEmpty() -> {
                        activity.navigationController.openErrorBottomDialogWalletAutoFillUp(
                        )
                    }

                    else -> {
                        activity.navigationController.openErrorBottomDialogUndefinedReasons(
                            reasons,
                            onDialogDismissListener
                        )
                    }
                }
            }

            is SharingRentalHistoryActivity -> {
                // Same rule as the BoShHistoryActivity branch: only "error_account_auto_fill_up"
                // gets its dedicated dialog.
                val filteredItemsByCode = reasons.items!!.filter { it.code == "error_account_auto_fill_up" }
                when {
                    filteredItemsByCode.isNotEmpty() -> {
                        activity.navigationController.openErrorBottomDialogWalletAutoFillUp(
                        )
                    }

                    else -> {
                        activity.navigationController.openErrorBottomDialogUndefinedReasons(
                            reasons,
                            onDialogDismissListener
                        )
                    }
                }
            }

            is SplashScreenActivity -> {
                // From here on, every listed activity shows the generic reasons dialog whatever
                // the codes are, so supportedReasonCodes has no effect for them.
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is BonusesActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is ProfileActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is CourierActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is CourierSubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is FinesActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is SubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is AboutUsActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is FaqActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is RegistrationActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is LoginActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            is TariffsActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReasons(
                    reasons,
                    onDialogDismissListener
                )
            }

            else -> {
                // Activities not listed get a Material list dialog. Neither listener is forwarded,
                // and nothing is shown if no item has a name.
                buildErrorDialogWithReasons(activity, reasons)
            }
        }
    }

    /**
     * Every listed activity opens the same undefined-reason bottom dialog with the dismiss
     * listener. Only unlisted activities differ, getting an alert dialog.
     */
    private fun openBottomDialogForReasonMessage(
        resultMessage: String?,
        activity: Activity,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // Null or empty text shows nothing. Whitespace-only text is not rejected here.
        if (resultMessage.isNullOrEmpty()) return

        // The activity set matches openBottomDialogForReasons. An activity added there must also
        // be added here, or it drops to the plain alert dialog.
        when (activity) {
            is ConstructorRentalFlowActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BookingActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BookingRentalActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SplashScreenActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is ProfileActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is CourierActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is CourierSubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is PaymentsActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BonusesActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BoShHistoryActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SharingRentalHistoryActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is FinesActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is AboutUsActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is FaqActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is RegistrationActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is LoginActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is TariffsActivity -> {
                activity.navigationController.openErrorBottomDialogUndefinedReason(
                    resultMessage,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            else -> {
                // The alert has a single OK button, and the dismiss listener is not forwarded.
                buildErrorDialogWithReason(activity, resultMessage)
            }
        }
    }

    /**
     * resultMessage is used only by the Snackbar fallback. Listed activities show the
     * internet-connection dialog, with onClickListener as its action.
     */
    private fun openBottomDialogForNetworkError(
        resultMessage: String,
        activity: Activity,
        onClickListener: View.OnClickListener?,
        view: View,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // Same activity set as the other two dispatchers. An unlisted activity gets a Snackbar on
        // view instead of a dialog.
        when (activity) {
            is ConstructorRentalFlowActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BookingActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BookingRentalActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SplashScreenActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is PaymentsActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BonusesActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is ProfileActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is CourierActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is CourierSubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is BoShHistoryActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SharingRentalHistoryActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is FinesActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is SubscriptionActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is AboutUsActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is FaqActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is RegistrationActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is LoginActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            is TariffsActivity -> {
                activity.navigationController.openErrorBottomDialogInternetConnection(
                    onClickListener = onClickListener,
                    onDialogDismissListener = onDialogDismissListener
                )
            }

            else -> {
                // The Snackbar is shown with LENGTH_INDEFINITE and given the retry listener
                // together with the action_update label. The dismiss listener is not passed on
                // this path.
                SnackBarUtils.showSnackBar(
                    view,
                    resultMessage,
                    null,
                    Snackbar.LENGTH_INDEFINITE,
                    onClickListener,
                    view.context.resources.getString(R.string.action_update)
                )
            }
        }
    }

    /**
     * Builds the list from the items returned by getReasonItemsWithStatus0, skipping null or empty
     * names. For example, names ["Card expired", "", null] give a one-line list.
     */
    private fun buildErrorDialogWithReasons(context: Context, reasons: Reasons) {
        val itemsList = ArrayList<String>()
        reasons.getReasonItemsWithStatus0()?.forEach {
            if (!it.name.isNullOrEmpty()) {
                itemsList.add(it.name.orEmpty())
            }
        }
        // When no named item remains, the user sees no dialog and only a non-fatal report
        // containing the Reasons' string form is sent.
        if (itemsList.isNullOrEmpty()) {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("itemsList.isNullOrEmpty() $reasons"))
        } else {
            MaterialDialogsHelper.createAndShowItemsListDialog(
                context = context,
                title = context.resources.getString(R.string.error_title),
                items = itemsList.toTypedArray()
            )
        }
    }

    /**
     * A plain alert titled with error_title that shows the raw message and a single OK button.
     */
    private fun buildErrorDialogWithReason(context: Context, reason: String) {
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = context,
            title = context.resources.getString(R.string.error_title),
            message = reason,
            positiveButtonText = context.resources.getString(R.string.action_ok)
        )
    }

    /**
     * Picks a dedicated dialog from the first supported code for the two activities whose
     * controller it can resolve. Any other BaseActivity gets the Material list dialog.
     */
    private fun handleFullSupportedReasonCodes(
        activity: BaseActivity,
        reasons: Reasons,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener?
    ) {
        // The controller is looked up again here because the parameter is typed BaseActivity. Only
        // these two concrete types yield one.
        val navController = when (activity) {
            is ConstructorRentalFlowActivity -> activity.navigationController
            is BookingActivity -> activity.navigationController
            else -> null
        }
        // Reached, for example, by a BookingRentalActivity that is neither of the types above. It
        // then falls back to the reasons list dialog and does not continue to the code lookup.
        if (navController == null) {
            buildErrorDialogWithReasons(activity, reasons)
            return
        }

        // filter keeps the server's order. Codes ["x", "account_not_enough", "error_client_card"]
        // give [account_not_enough, error_client_card], and the first of these opens the wallet
        // dialog.
        val eligibleErrorCodes = reasons.items?.filter { supportedReasonCodes.contains(it.code) }

        // Also true when items is null, so the generic reasons dialog is shown rather than
        // nothing.
        if (eligibleErrorCodes.isNullOrEmpty()) {
            navController.openErrorBottomDialogUndefinedReasons(
                reasons = reasons,
                onDialogDismissListener = onDialogDismissListener
            )
        } else {
            // Only the first supported item in the server's order picks the dialog.
            // "error_require_3ds" is in the supported list but has no dedicated branch here, so if
            // it comes first the generic reasons dialog is shown.
            when (eligibleErrorCodes.first().code) {
                "error_client_activation" -> {
                    // Registration is the only dedicated dialog here that receives
                    // onClickListener.
                    navController.openErrorBottomDialogRegistration(
                        onClickListener = onClickListener,
                        onDialogDismissListener = onDialogDismissListener
                    )
                }

                "account_not_enough" -> {
                    // No listeners are forwarded to this dialog, so the caller's dismiss listener
                    // does not run for it.
                    navController.openErrorBottomDialogWalletAccountNotEnough(
                    )
                }

                "error_account_auto_fill_up" -> {
                    // Same as the wallet dialog above: no listeners are passed.
                    navController.openErrorBottomDialogWalletAutoFillUp(
                    )
                }

                "error_client_card" -> {
                    // No listeners are passed here either, matching the bank-card dialog opened
                    // from PaymentsActivity.
                    navController.openErrorBottomDialogBankCardNotFound(
                    )
                }

                else -> {
                    navController.openErrorBottomDialogUndefinedReasons(
                        reasons = reasons,
                        onDialogDismissListener = onDialogDismissListener
                    )
                }
            }
        }
    }

    /**
     * Opens an info bottom window with the given title and content, but only from
     * ConstructorRentalFlowActivity or BookingActivity. Any other activity shows nothing.
     */
    fun showGeofenceInfoWindow(
        activity: Activity,
        title: String,
        content: String
    ) {
        val navController = when (activity) {
            is ConstructorRentalFlowActivity -> activity.navigationController
            is BookingActivity -> activity.navigationController
            else -> null
        }

        // The ?. call does nothing when no controller was resolved, so there is no fallback dialog
        // and no log.
        navController?.openBottomWindowInfo(title = title, content = content)
    }
}
