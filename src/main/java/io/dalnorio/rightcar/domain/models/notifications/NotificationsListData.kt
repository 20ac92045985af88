/*
 * Holds notification items with their REST links; items default to null when absent, while links
 * must always be given.
 */
package io.dalnorio.rightcar.domain.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.RestLinksData

@Parcelize
data class NotificationsListData(
    @Expose val items: List<NotificationItemData>? = null,
    @Expose val _links: RestLinksData,
) : Parcelable
