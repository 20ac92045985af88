package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.sharing.rental.flow.SharingFlowResponse
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain
import io.dalnorio.rightcar.utils.ObjectInfoManager

object SharingMapper {

    /**
     * Null response maps to null; an empty statuses list gives all four flags false.
     */
    fun getSharingFlowResponseAsInfoDomain(response: SharingFlowResponse?): SharingFlowInfoDomain? = response?.run {
        SharingFlowInfoDomain(
            hasRate = statuses.any { ObjectInfoManager.isRate(it.status) },
            hasRated = statuses.any { ObjectInfoManager.isRated(it.status) },
            hasTakeToPark = statuses.any { item -> ObjectInfoManager.isTaken(item.status) && item.actions.map { flow -> flow.action }.any { ObjectInfoManager.isTakenToParkFlowAction(it) } },
            hasParkToTake = statuses.any { item -> ObjectInfoManager.isPark(item.status) && item.actions.map { flow -> flow.action }.any { ObjectInfoManager.isParkToTakenFlowAction(it) } }
        )
    }
}
