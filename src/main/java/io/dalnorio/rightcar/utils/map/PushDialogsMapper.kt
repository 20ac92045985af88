/*
 * Turns stored push notification items into dialog models for display. Banner items are built by
 * generateDialog from their banner data. Other items become a type-1 bottom dialog that shows only
 * the message.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationBannerItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.pushes.DataPushDialogSealed

object PushDialogsMapper {

    fun PushNotificationItemData.getDataPushDialogOrNull(): DataPushDialogSealed? {
        // Gives null when a banner item has no bannerData or generateDialog returns null.
        // Non-banner items get a dialog with empty title and button text.
        return if (this.isPushBanner()) {
            this.bannerData?.toDataPushDialogInfo()
        } else DataPushDialogSealed.DataPushType1Bottom(
            title = "",
            content = getMessage(),
            buttonText = ""
        )
    }

    private fun PushNotificationBannerItemData.toDataPushDialogInfo(): DataPushDialogSealed? =
        DataPushDialogSealed.generateDialog(
            title = getTitle(),
            content = getContent(),
            type = bannerType,
            buttonText = buttonText,
            imagePath = imageLink
        )
}
