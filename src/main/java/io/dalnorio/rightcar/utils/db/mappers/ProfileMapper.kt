/*
 * Flattens a profile response into a ProfileDataEntity, reading the nested profile fields and the
 * top-level supported vehicles and registration levels.
 */
package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.utils.Comparators

object ProfileMapper {

    fun mapProfileDataToEntity(profileData: ProfileFullDataResponse): ProfileDataEntity {
        // A null profile makes every profile-derived string null and the three boolean flags
        // false; vehicles are sorted with Comparators.vehicleTypeComparator into a new list, or
        // stay null when the response has none.
        return ProfileDataEntity(
            username = profileData.profile?.username,
            email = profileData.profile?.email,
            emailTemp = profileData.profile?.emailTemp,
            name = profileData.profile?.name,
            documents = profileData.profile?.isDocuments?: false,
            documentsRequired = profileData.profile?.isDocumentsRequired?: false,
            hasCard = profileData.profile?.isHasCard?: false,
            gesture = profileData.profile?.gestureImg,
            messageRegistrationNeed = profileData.profile?.registrationBaseSendNeedMessage,
            messageRegistrationResendNeed = profileData.profile?.registrationBaseResendNeedMessage,
            messageRegistrationSuccess = profileData.profile?.registrationBaseSuccessMessage,
            vehicles = profileData.supportedVehicles?.sortedWith(Comparators.vehicleTypeComparator),
            levels = profileData.registrationLevels
        )
    }
}
