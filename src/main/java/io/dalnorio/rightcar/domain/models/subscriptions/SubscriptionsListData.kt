/*
 * Holds a parcelable page of subscription items, which may be absent, together with the REST links
 * returned with it.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionsListData(
    @Expose val items: List<SubscriptionItemData>? = null,
    @Expose val _links: RestLinksData
) : Parcelable
