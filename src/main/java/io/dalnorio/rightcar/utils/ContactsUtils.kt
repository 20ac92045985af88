/*
 * Opens external apps from intents: the dialer, an email chooser, social links and the Play Store,
 * reporting failures as non-fatals. Every social opener delegates to openSocialAppLinks. Only the
 * Telegram variant sets the flag that sends the user to the Play Store listing through
 * openGooglePlay when no app handles the link. Each entry point returns silently when its context
 * or target string is null or empty; openEmailApp also requires a view and an activity. Only
 * openEmailApp shows a failure to the user, as a snackbar.
 */
package io.dalnorio.rightcar.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException

object ContactsUtils {

    fun openInstagram(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openFacebook(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openVk(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openYoutube(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openTwitter(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openWhatsApp(context: Context?, link: String?) {
        openSocialAppLinks(context, link)
    }

    fun openSupportTelegram(context: Context?, link: String?) {
        openSocialAppLinks(context, link, true)
    }

    fun openPhoneApp(context: Context?, phoneNumber: String?) {
        if (context == null || phoneNumber.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only fills in the number in the dialer, so the user still has to
                // place the call.
                data = Uri.parse("tel:$phoneNumber")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Both branches report the same way, so an ActivityNotFoundException is handled like
            // any other failure.
            if (e is ActivityNotFoundException) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            } else {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    fun openEmailApp(view: View?, emailAddress: String?, activity: Activity?) {
        if (view == null || emailAddress.isNullOrEmpty() || activity == null) return
        val ctx = view.context
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The address is formatted into the string resource's pattern to build the target URI.
            data = Uri.parse(ctx.getString(R.string.contacts_mail_link_pattern, emailAddress))
        }
        try {
            // The chooser lets the user pick which mail app handles the intent.
            ctx.startActivity(
                Intent.createChooser(
                    intent,
                    ctx.getString(R.string.contacts_select_mail)
                )
            )
        } catch (throwable: Throwable) {
            CrashlyticsUtils.sendThrowableNonFatal(throwable)
            // The message is wrapped in a NetworkResult holding an InnerAppException so that the
            // shared dialog helper can display it.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                NetworkResult<Any>(
                    InnerAppException(
                        ctx.getString(R.string.application_not_found)
                    )
                ), view, activity
            )
        }
    }


    fun openGooglePlay(context: Context?, appPackageName: String?) {
        if (context == null || appPackageName.isNullOrEmpty()) return
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        context.getString(
                            R.string.update_app_link_pattern,
                            appPackageName
                        )
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The fallback uses the alternate link pattern. This second startActivity has no
            // catch, so an ActivityNotFoundException raised here reaches the caller.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        context.getString(
                            R.string.update_app_link_pattern_another,
                            appPackageName
                        )
                    )
                )
            )
        }
    }


    fun openSocialAppLinks(context: Context?, link: String?, isItTelegram: Boolean = false) {
        if (context == null || link.isNullOrEmpty()) return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                    // NEW_TASK is needed because the context may not be an Activity, and starting
                    // an activity from a non-Activity context without this flag throws.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                if (isItTelegram)
                    // Sends the user to the Play Store listing for the Telegram package.
                    openGooglePlay(context, "org.telegram.messenger")
                else CrashlyticsUtils.sendThrowableNonFatal(e)
            } else {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

}
