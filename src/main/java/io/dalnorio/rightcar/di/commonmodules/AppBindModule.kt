/*
 * Maps each repository and gateway interface to its implementation class, so anything in the graph
 * that injects one of these interfaces receives the matching Impl. Because it is an interface
 * module holding only @Binds methods, it has no instance or code of its own at runtime; Dagger
 * turns each method into a direct hand-off to the Impl's binding. AppModule pulls it in through
 * its includes list, so these bindings exist wherever AppModule is installed. Each Impl must
 * itself be constructible by Dagger, through an @Inject constructor or another binding, or the
 * graph fails to compile.
 */
package io.dalnorio.rightcar.di.commonmodules

import dagger.Binds
import dagger.Module
import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepository
import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepositoryImpl
import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.AdvertsRepositoryImpl
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.data.repositories.BookingRepositoryImpl
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepository
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepositoryImpl
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepository
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepositoryImpl
import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.data.repositories.CourierRepositoryImpl
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepository
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepositoryImpl
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepositoryImpl
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl
import io.dalnorio.rightcar.data.repositories.PaymentsRepository
import io.dalnorio.rightcar.data.repositories.PaymentsRepositoryImpl
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl
import io.dalnorio.rightcar.data.repositories.PushRepository
import io.dalnorio.rightcar.data.repositories.PushRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl
import io.dalnorio.rightcar.data.repositories.UserLocationRepository
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGatewayImpl
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl

@Module
interface AppBindModule {

    /**
     * Only the parameter type and the return type decide the binding, and the parameter must be a
     * subtype of the return type; Dagger never calls the method or uses its name.
     */
    @Binds
    fun bindAdvertsRepositoryImpl_to_AdvertsRepository(advertsRepositoryImpl: AdvertsRepositoryImpl): AdvertsRepository

    /**
     * No scope annotation sits on these methods, so whether one Impl instance is shared or a new
     * one is made per request depends only on the Impl's own binding.
     */
    @Binds
    fun bindBookingRepositoryImpl_to_BookingRepository(bookingRepositoryImpl: BookingRepositoryImpl): BookingRepository

    @Binds
    fun bindConstructorRentalRepositoryImpl_to_ConstructorRentalRepository(constructorRentalRepositoryImpl: ConstructorRentalRepositoryImpl): ConstructorRentalRepository

    @Binds
    fun bindConstructorSetupRepositoryImpl_to_ConstructorSetupRepository(constructorSetupRepositoryImpl: ConstructorSetupRepositoryImpl): ConstructorSetupRepository

    @Binds
    fun bindCourierRepositoryImpl_to_CourierRepository(courierRepositoryImpl: CourierRepositoryImpl): CourierRepository

    @Binds
    fun bindCourierSubscriptionRepositoryImpl_to_CourierSubscriptionRepository(courierSubscriptionRepositoryImpl: CourierSubscriptionRepositoryImpl): CourierSubscriptionRepository

    /**
     * Whatever the method name says, this binds DocumentsGateway, the return type, to
     * DocumentsGatewayImpl.
     */
    @Binds
    fun bindDynamicGatewayImpl_to_DynamicGateway(dynamicGatewayImpl: DocumentsGatewayImpl): DocumentsGateway

    /**
     * Injecting GatewayNewImpl directly instead of GatewayNew still works, but it bypasses this
     * mapping and ties the caller to the concrete class.
     */
    @Binds
    fun bindGatewayNewImpl_to_GatewayNew(gatewayNewImpl: GatewayNewImpl): GatewayNew

    @Binds
    fun bindMapButtonsStateRepositoryImpl_to_MapButtonsStateRepository(mapButtonsStateRepositoryImpl: MapButtonsStateRepositoryImpl): MapButtonsStateRepository

    @Binds
    fun bindNotificationRepositoryImpl_to_NotificationRepository(notificationRepositoryImpl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    fun bindPaymentsRepositoryImpl_to_PaymentsRepository(paymentsRepositoryImpl: PaymentsRepositoryImpl): PaymentsRepository

    @Binds
    fun bindProfileRepositoryImpl_to_ProfileRepository(profileRepositoryImpl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    fun bindPushRepositoryImpl_to_PushRepository(pushRepositoryImpl: PushRepositoryImpl): PushRepository

    @Binds
    fun bindRentalFlowsRepositoryImpl_to_RentalFlowsRepository(rentalFlowsRepositoryImpl: RentalFlowsRepositoryImpl): RentalFlowsRepository

    @Binds
    fun bindRentalHistoryRepositoryImpl_to_RentalHistoryRepository(rentalHistoryRepositoryImpl: RentalHistoryRepositoryImpl): RentalHistoryRepository

    @Binds
    fun bindRestGatewayImpl_to_RestGateway(restGatewayImpl: RestGatewayImpl): RestGateway

    /**
     * Whatever the method name says, this binds AdditionalInfoLoadingRepository to
     * AdditionalInfoLoadingRepositoryImpl.
     */
    @Binds
    fun bindStationsRepositoryImpl_to_StationsRepository(additionalInfoLoadingRepositoryImpl: AdditionalInfoLoadingRepositoryImpl): AdditionalInfoLoadingRepository

    @Binds
    fun bindSupportRepositoryImpl_to_SupportRepository(supportRepositoryImpl: SupportRepositoryImpl): SupportRepository

    @Binds
    fun bindUserLocationRepositoryImpl_to_UserLocationRepository(userLocationRepositoryImpl: UserLocationRepositoryImpl): UserLocationRepository
}
