package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.AdvertsRepositoryImpl;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBankCardErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.MobileServiceModule_BindAppFcmMessagingService;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalsListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardAddingFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService_MembersInjector;

public final class DaggerAppComponent {
  /**
   * Holds only the app component, so this fragment's subcomponent is attached directly to the app
   * graph rather than to an activity subcomponent.
   */
  private static final class BankCardErrorBottomFragmentSubcomponentFactory implements CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BankCardErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent create(
        BankCardErrorBottomFragment instance) {
      // A null fragment is rejected here with an exception before any subcomponent exists, so the
      // subcomponent never sees null.
      Preconditions.checkNotNull(instance);
      return new BankCardErrorBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BankCardErrorBottomFragmentSubcomponentImpl implements CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent {
    /**
     * Both constructor arguments are ignored and inject does nothing. A
     * BankCardErrorBottomFragment receives no members from this subcomponent.
     */
    BankCardErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BankCardErrorBottomFragment instanceParam) {
    }

    @Override
    public void inject(BankCardErrorBottomFragment instance) {
    }
  }

  /**
   * Holds both the app component and the Payments activity subcomponent. The fragment's graph can
   * therefore reach app-level gateways and the activity's injector.
   */
  private static final class BankCardAddingFragmentSubcomponentFactory implements PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private BankCardAddingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent create(
        BankCardAddingFragment instance) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BankCardAddingFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, instance);
    }
  }

  private static final class BankCardAddingFragmentSubcomponentImpl implements PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent {
    private final BankCardAddingFragmentSubcomponentImpl bankCardAddingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    BankCardAddingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        BankCardAddingFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;

    }

    @Override
    public void inject(BankCardAddingFragment instance) {
      injectBankCardAddingFragment(instance);
    }

    private BankCardAddingFragment injectBankCardAddingFragment(BankCardAddingFragment instance) {
      // The AndroidInjector comes from the Payments activity subcomponent. Child fragments of this
      // fragment therefore resolve bindings through the activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BankCardAddingFragment_MembersInjector.injectViewModelFactory(instance, bankCardAddingViewModelFactory());
      return instance;
    }

    BankCardAddingViewModelFactory bankCardAddingViewModelFactory() {
      // A new view-model factory is made on each injection. Only the gateway returned by
      // gatewayNewImpl() is taken from the app component.
      return new BankCardAddingViewModelFactory(appComponentImpl.gatewayNewImpl());
    }
  }

  /**
   * Each call to create builds a fresh subcomponent for one fragment instance. The factory itself
   * only carries the parent references.
   */
  private static final class BSHM_BRLF_RentalsListFragmentSubcomponentFactory implements BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    private BSHM_BRLF_RentalsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
    }

    @Override
    public BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent create(
        RentalsListFragment instance) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BSHM_BRLF_RentalsListFragmentSubcomponentImpl(appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class BSHM_BRLF_RentalsListFragmentSubcomponentImpl implements BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent {
    private final BSHM_BRLF_RentalsListFragmentSubcomponentImpl bSHM_BRLF_RentalsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    BSHM_BRLF_RentalsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl,
        RentalsListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;

    }

    @Override
    public void inject(RentalsListFragment instance) {
      injectRentalsListFragment(instance);
    }

    private RentalsListFragment injectRentalsListFragment(RentalsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, boShHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalsListFragment_MembersInjector.injectViewModelFactory(instance, rentalsListViewModelFactory());
      return instance;
    }

    RentalsListViewModelFactory rentalsListViewModelFactory() {
      // A new factory is made per injection, wrapping the gateway returned by restGatewayImpl() on
      // the app component.
      return new RentalsListViewModelFactory(appComponentImpl.restGatewayImpl());
    }
  }

  /**
   * Each call to create builds a fresh subcomponent for one fragment instance. The factory itself
   * only carries the parent references.
   */
  private static final class BSHM_BRDF_RentalDetailFragmentSubcomponentFactory implements BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    private BSHM_BRDF_RentalDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
    }

    @Override
    public BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent create(
        RentalDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BSHM_BRDF_RentalDetailFragmentSubcomponentImpl(appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class BSHM_BRDF_RentalDetailFragmentSubcomponentImpl implements BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent {
    private final BSHM_BRDF_RentalDetailFragmentSubcomponentImpl bSHM_BRDF_RentalDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    Provider<RentalDetailViewModelFactory.Factory> factoryProvider;

    RentalDetailViewModelFactory_Factory rentalDetailViewModelFactoryProvider;

    BSHM_BRDF_RentalDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl,
        RentalDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;

      // initialize must run inside the constructor, before any inject call. Otherwise
      // factoryProvider is still null and the factoryProvider.get() call in
      // injectRentalDetailFragment throws a NullPointerException.
      initialize(instanceParam);

    }

    /**
     * This wires the provider chain once per subcomponent: the repository provider feeds the
     * generated factory, which feeds the assisted-factory provider. The two assignments must stay
     * in this order because the second one reads the field set by the first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RentalDetailFragment instanceParam) {
      // The repository provider is passed through a raw Provider cast, which is why the method
      // carries @SuppressWarnings("unchecked"). The generated factory receives the app-level
      // provider itself, so it resolves the repository on demand rather than holding a fixed
      // instance.
      this.rentalDetailViewModelFactoryProvider = RentalDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // This wraps the generated factory in a Provider of the assisted
      // RentalDetailViewModelFactory.Factory. The fragment gets that factory, not a finished
      // view-model factory, so it can provide the remaining arguments at runtime.
      this.factoryProvider = RentalDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalDetailFragment instance) {
      injectRentalDetailFragment(instance);
    }

    private RentalDetailFragment injectRentalDetailFragment(RentalDetailFragment instance) {
      // The fragment's own AndroidInjector comes from the enclosing BoShHistory activity
      // subcomponent, not from the app component. Fragments nested inside this one therefore
      // resolve through the activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, boShHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The assisted factory is read from the provider on each injection. The arguments it still
      // needs are supplied later by the fragment itself.
      RentalDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      // A new DocumentInfoViewModelFactory is built on every injection. It wraps whatever
      // documentsGatewayImpl() returns on the app component.
      RentalDetailFragment_MembersInjector.injectDocumentInfoViewModelFactory(instance, documentInfoViewModelFactory());
      return instance;
    }

    DocumentInfoViewModelFactory documentInfoViewModelFactory() {
      return new DocumentInfoViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }
  }

  private static final class BSHM_BRILF_RentalInvoicesListFragmentSubcomponentFactory implements BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    private BSHM_BRILF_RentalInvoicesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
    }

    @Override
    public BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent create(
        RentalInvoicesListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BSHM_BRILF_RentalInvoicesListFragmentSubcomponentImpl(appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class BSHM_BRILF_RentalInvoicesListFragmentSubcomponentImpl implements BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent {
    private final BSHM_BRILF_RentalInvoicesListFragmentSubcomponentImpl bSHM_BRILF_RentalInvoicesListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    Provider<RentalInvoicesListViewModelFactory.Factory> factoryProvider;

    RentalInvoicesListViewModelFactory_Factory rentalInvoicesListViewModelFactoryProvider;

    BSHM_BRILF_RentalInvoicesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl,
        RentalInvoicesListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;

      // Same rule as the rental-detail subcomponent: factoryProvider must be set here, before
      // inject can call factoryProvider.get().
      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentalInvoicesListFragment instanceParam) {
      // This uses the same raw cast of the shared rentalHistoryRepositoryImplProvider, so the
      // three history screens that take an assisted factory all draw from one app-level repository
      // provider.
      this.rentalInvoicesListViewModelFactoryProvider = RentalInvoicesListViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      this.factoryProvider = RentalInvoicesListViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoicesListViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoicesListFragment instance) {
      injectRentalInvoicesListFragment(instance);
    }

    private RentalInvoicesListFragment injectRentalInvoicesListFragment(
        RentalInvoicesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, boShHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalInvoicesListFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory implements BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    private BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
    }

    @Override
    public BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent create(
        RentalInvoiceDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl(appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl implements BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent {
    private final BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl bSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    Provider<RentalInvoiceDetailViewModelFactory.Factory> factoryProvider;

    RentalInvoiceDetailViewModelFactory_Factory rentalInvoiceDetailViewModelFactoryProvider;

    BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl,
        RentalInvoiceDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;

      // Same rule as the other history subcomponents: factoryProvider must be set here, before
      // inject can call factoryProvider.get().
      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentalInvoiceDetailFragment instanceParam) {
      // This draws from the same app-level rentalHistoryRepositoryImplProvider as the rentals
      // detail and invoice list screens.
      this.rentalInvoiceDetailViewModelFactoryProvider = RentalInvoiceDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      this.factoryProvider = RentalInvoiceDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoiceDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoiceDetailFragment instance) {
      injectRentalInvoiceDetailFragment(instance);
    }

    private RentalInvoiceDetailFragment injectRentalInvoiceDetailFragment(
        RentalInvoiceDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, boShHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalInvoiceDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * The push service hangs directly off the app component because no activity graph exists for a
   * service.
   */
  private static final class AppFcmMessagingServiceSubcomponentFactory implements MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppFcmMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent create(
        AppFcmMessagingService instance) {
      // Rejects a null service before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AppFcmMessagingServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppFcmMessagingServiceSubcomponentImpl implements MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent {
    private final AppFcmMessagingServiceSubcomponentImpl appFcmMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AppFcmMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppFcmMessagingService instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AppFcmMessagingService instance) {
      injectAppFcmMessagingService(instance);
    }

    private AppFcmMessagingService injectAppFcmMessagingService(AppFcmMessagingService instance) {
      // The push repository is read through the app component's provider at injection time.
      // Whether the service shares one instance with other consumers depends on how that provider
      // is built on the app component.
      AppFcmMessagingService_MembersInjector.injectPushRepository(instance, appComponentImpl.pushRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * This is the root graph. Its provider fields are shared by every subcomponent that holds a
   * reference to this instance, so a value cached by one of them is seen by all of its children.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<App> applicationProvider;

    /**
     * This provider hands out the factory used to build one AppFcmMessagingService subcomponent
     * per service instance.
     */
    Provider<MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory> appFcmMessagingServiceSubcomponentFactoryProvider;

    Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    Provider<AdvertsRepositoryImpl> advertsRepositoryImplProvider;

    Provider<AdditionalInfoLoadingRepositoryImpl> additionalInfoLoadingRepositoryImplProvider;
  }
}
