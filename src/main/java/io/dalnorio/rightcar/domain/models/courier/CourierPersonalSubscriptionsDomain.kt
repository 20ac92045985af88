/*
 * Groups a courier's active and waiting subscription lists, either of which may be null, and reads
 * only the first entry of each; getObjectInfo checks the active entry first and falls back to the
 * waiting one.
 */
package io.dalnorio.rightcar.domain.models.courier

data class CourierPersonalSubscriptionsDomain(

    private val activeSubscriptions: List<CourierSubscriptionActiveDomain>?,
    private val waitSubscriptions: List<CourierSubscriptionWaitDomain>?,
) {

    fun getFirstActiveSubscription() = activeSubscriptions?.firstOrNull()

    fun getFirstWaitSubscription() = waitSubscriptions?.firstOrNull()

    // An active subscription wins even when it carries no object info
    fun getObjectInfo(): CourierObjectDomain? {
        getFirstActiveSubscription()?.let { return it.objectInfo }
        return getFirstWaitSubscription()?.objectInfo
    }

}
