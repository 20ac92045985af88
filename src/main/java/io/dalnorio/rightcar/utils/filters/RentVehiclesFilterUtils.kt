package io.dalnorio.rightcar.utils.filters

import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

/**
 * Keeps only what can be rented in the given flow, judged by the server's rental flow name of each
 * object or model (a missing name matches no flow).
 */
object RentVehiclesFilterUtils {

    /**
     * A null list stays null.
     */
    fun getFilteredFreeObjects(
        objects: List<ObjectInfoMiniDomain>?,
        objectRentFlowType: ObjectRentFlowType
    ): List<ObjectInfoMiniDomain>? {
        // A null rentalType is checked as an empty name.
        return objects?.filter { objectRentFlowType.isModelSupported(it.rentalType.orEmpty()) }
    }

    /**
     * Each company keeps only its models of the flow; companies left without models are dropped.
     * A null list stays null.
     */
    fun getFilteredCompaniesList(
        companies: List<CompanyInfo>?,
        objectRentFlowType: ObjectRentFlowType
    ): List<CompanyInfo>? {
        // copy leaves the given companies untouched; a company with null models is dropped too.
        return companies?.mapNotNull { company ->
            val supportedModels = company.models
                ?.filter { objectRentFlowType.isModelSupported(it.rentalType) }
                .orEmpty()
            if (supportedModels.isEmpty()) null else company.copy(models = supportedModels)
        }
    }
}
