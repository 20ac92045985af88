/*
 * Wraps three Activity calls whose platform signatures changed across Android releases, using the
 * newer overload when the running SDK level has it and the older one otherwise; the functions
 * share no state.
 */
package io.dalnorio.rightcar.extensions

import android.app.Activity
import android.app.ComponentCaller
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

inline fun Activity.registerReceiverNew(
    receiver: BroadcastReceiver,
    intentFilter: IntentFilter,
    isExported: Boolean,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From Android 13, the receiver's export status is passed as an explicit flag.
        val flag = if (isExported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        registerReceiver(receiver, intentFilter, flag)
    } else {
        // Older releases take no export flag, so isExported has no effect here.
        registerReceiver(receiver, intentFilter)
    }
}

fun Activity.addAnimationTransition(
    enterAnim: Int,
    exitAnim: Int,
    withCloseCurrentActivity: Boolean = false,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // 1 = close transition, 0 = open transition
        val action = if (withCloseCurrentActivity) 1 else 0
        overrideActivityTransition(action, enterAnim, exitAnim)
    } else {
        // This fallback cannot tell open from close, so withCloseCurrentActivity is ignored below
        // Android 14.
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.applyIntent(intent: Intent, caller: ComponentCaller?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        setIntent(intent, caller)
    } else {
        // Below Android 15, caller is dropped.
        setIntent(intent)
    }
}
