/*
 * Condenses a sharing flow response into boolean flags on SharingFlowInfoDomain. Each flag is true
 * if any status entry matches, and a null response gives null.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.sharing.rental.flow.SharingFlowResponse
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain
import io.dalnorio.rightcar.utils.ObjectInfoManager

object SharingMapper {

    fun getSharingFlowResponseAsInfoDomain(response: SharingFlowResponse?): SharingFlowInfoDomain? = response?.run {
        SharingFlowInfoDomain(
            isRateEnabled = statuses.any { ObjectInfoManager.isRate(it.status) },
            isRatedEnabled = statuses.any { ObjectInfoManager.isRated(it.status) },
            isTakenToParkEnabled = statuses.any { item -> ObjectInfoManager.isTaken(item.status) && item.actions.map { flow -> flow.action }.any { ObjectInfoManager.isTakenToParkFlowAction(it) } },
            isParkToTakenEnabled = statuses.any { item -> ObjectInfoManager.isPark(item.status) && item.actions.map { flow -> flow.action }.any { ObjectInfoManager.isParkToTakenFlowAction(it) } }
        )
    }
}
