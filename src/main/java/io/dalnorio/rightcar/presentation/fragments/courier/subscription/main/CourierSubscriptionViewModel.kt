package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main

/**
 * Keys that tag which request a response belongs to; each must stay distinct so results are not
 * confused.
 */
private const val RESPONSE_SUBSCRIPTIONS_FOR_BUY = "for_buy"
private const val RESPONSE_SUBSCRIPTION_BUY = "buy_subscription"
private const val RESPONSE_SUBSCRIPTION_PROLONGATION_ACTIVATE = "subscription_prolongation_activate"
private const val RESPONSE_SUBSCRIPTION_PROLONGATION_CANCEL = "subscription_prolongation_cancel"
private const val RESPONSE_SUBSCRIPTION_ACTIVE = "active_subscription"
