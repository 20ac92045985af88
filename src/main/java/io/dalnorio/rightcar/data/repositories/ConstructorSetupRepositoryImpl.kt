/*
 * Keeps two in-memory caches for the lifetime of this singleton: reserve-screen display
 * preferences and sharing rental flow configs per object. The preferences are read once from two
 * preference flows on the first call and reused after that. Flow configs are fetched from the
 * gateway only for object ids not yet cached, mapped to domain form, and stored only when mapping
 * gives a non-null value.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.setup.constructor.ConstructorReserveScreenPrefs
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain
import io.dalnorio.rightcar.utils.map.SharingMapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class ConstructorSetupRepositoryImpl @Inject constructor(
	private val userPreferences: UserPreferences,
	private val gatewayNew: GatewayNew
) : ConstructorSetupRepository {
	/**
	 * Filled on the first call and never reset in this class, so later preference changes are not
	 * seen until a new instance exists.
	 */
	private var constructorReserveScreenPrefsCached: ConstructorReserveScreenPrefs? = null
	/**
	 * Keyed by objectId; holds only successfully mapped configs.
	 */
	private var mapOfCachedSharingFlowConfigs = mutableMapOf<String, SharingFlowInfoDomain>()

	override suspend fun getConstructorReserveScreenPrefs(): ConstructorReserveScreenPrefs {
		// A cached value skips both preference reads.
		return constructorReserveScreenPrefsCached ?: run {
			// first() takes the current value of each flow and does not keep listening.
			val isReserveScreenVehicleGalleryVisible = userPreferences.isReserveScreenVehicleGalleryVisible.first()
			val isReserveScreenInsuranceDefaultActive = userPreferences.isReserveScreenInsuranceDefaultActive.first()
			val constructorReserveScreenPrefs = ConstructorReserveScreenPrefs(
				isPhotosAndCharacteristicsVisible = isReserveScreenVehicleGalleryVisible,
				isInsuranceSwitchStateDefaultActive = isReserveScreenInsuranceDefaultActive
			)
			constructorReserveScreenPrefsCached = constructorReserveScreenPrefs

			constructorReserveScreenPrefs
		}
	}

	override suspend fun loadObjectSharingRentalFlow(objectId: String): NetworkResultNew<SharingFlowInfoDomain> {
		return if (mapOfCachedSharingFlowConfigs.containsKey(objectId)) {
			// A cache hit is returned with no failure set.
			NetworkResultNew(data = mapOfCachedSharingFlowConfigs[objectId])
		} else {
			val result = gatewayNew.getObjectSharingRentalFlow(objectId)
			if (result.isSuccess) {
				// A successful result may still carry null data; the mapper receives it as is.
				val flowConfigRes = SharingMapper.getSharingFlowResponseAsInfoDomain(result.data)
				// A null mapping is not cached, so the next call for this id asks the gateway
				// again.
				flowConfigRes?.let {
					mapOfCachedSharingFlowConfigs[objectId] = it
				}
				// The gateway's failure is passed along even when the call succeeded.
				NetworkResultNew(data = flowConfigRes, failure = result.failure)
			} else {
				NetworkResultNew(failure = result.failure)
			}
		}
	}
}
