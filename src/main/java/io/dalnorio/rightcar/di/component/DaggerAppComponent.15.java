package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindHowToUseActivity;
import io.dalnorio.rightcar.di.modules.HowToUseModule_BindHowToUseFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalsListFragment;
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity;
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
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory;

public final class DaggerAppComponent {
  private static final class IM_BRLF_RentalsListFragmentSubcomponentImpl implements InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent {
    private final IM_BRLF_RentalsListFragmentSubcomponentImpl iM_BRLF_RentalsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    IM_BRLF_RentalsListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl,
        RentalsListFragment instanceParam) {
      // The fragment instance is accepted but not kept. Injection acts only on the instance later
      // passed to inject.
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
    }

    /**
     * A fresh factory is created each call, so each injection gets its own instance over the
     * gateway returned by restGatewayImpl().
     */
    RentalsListViewModelFactory rentalsListViewModelFactory() {
      return new RentalsListViewModelFactory(appComponentImpl.restGatewayImpl());
    }

    @Override
    public void inject(RentalsListFragment instance) {
      injectRentalsListFragment(instance);
    }

    private RentalsListFragment injectRentalsListFragment(RentalsListFragment instance) {
      // The activity's dispatching injector lets this fragment inject its own children. Setting it
      // first keeps the DaggerFragment members ready before screen-specific fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, sharingRentalHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each call builds a new RentalsListViewModelFactory through rentalsListViewModelFactory().
      RentalsListFragment_MembersInjector.injectViewModelFactory(instance, rentalsListViewModelFactory());
      return instance;
    }
  }

  private static final class IM_BRLF_RentalsListFragmentSubcomponentFactory implements InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    private IM_BRLF_RentalsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent create(
        RentalsListFragment instance) {
      // Null fragments are rejected here with a NullPointerException, so a subcomponent never
      // exists without a target instance.
      Preconditions.checkNotNull(instance);
      // Both parents are passed down unchanged, so every subcomponent built by this factory shares
      // the same app-wide and activity-wide bindings.
      return new IM_BRLF_RentalsListFragmentSubcomponentImpl(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class IM_BRILF_RentalInvoicesListFragmentSubcomponentImpl implements InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent {
    private final IM_BRILF_RentalInvoicesListFragmentSubcomponentImpl iM_BRILF_RentalInvoicesListFragmentSubcomponentImpl = this;

    Provider<RentalInvoicesListViewModelFactory.Factory> factoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    IM_BRILF_RentalInvoicesListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl,
        RentalInvoicesListFragment instanceParam) {
      // The instance parameter is used only to drive initialize, and no field keeps it afterwards.
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
      // This must stay after both field assignments, because initialize reads appComponentImpl and
      // would hit a null field if run first.
      initialize(instanceParam);
    }

    RentalInvoicesListViewModelFactory_Factory rentalInvoicesListViewModelFactoryProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final RentalInvoicesListFragment instanceParam) {
      // The raw Provider cast hands the app-level repository provider to this factory unchanged.
      // Whether fragments share one repository therefore depends only on how AppComponentImpl
      // builds that provider.
      this.rentalInvoicesListViewModelFactoryProvider = RentalInvoicesListViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // The assisted factory wraps the provider above. Reordering these two lines would pass a
      // null provider in.
      this.factoryProvider = RentalInvoicesListViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoicesListViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoicesListFragment instance) {
      injectRentalInvoicesListFragment(instance);
    }

    private RentalInvoicesListFragment injectRentalInvoicesListFragment(
        RentalInvoicesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, sharingRentalHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // factoryProvider.get() runs on every inject call, so a re-injected fragment may receive a
      // different factory object.
      RentalInvoicesListFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class IM_BRILF_RentalInvoicesListFragmentSubcomponentFactory implements InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    private IM_BRILF_RentalInvoicesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent create(
        RentalInvoicesListFragment instance) {
      // A null fragment throws here, before any provider wiring in the subcomponent runs.
      Preconditions.checkNotNull(instance);
      return new IM_BRILF_RentalInvoicesListFragmentSubcomponentImpl(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl implements InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent {
    private final IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl iM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl = this;

    Provider<RentalInvoiceDetailViewModelFactory.Factory> factoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl,
        RentalInvoiceDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
      // This runs last in the constructor because it dereferences appComponentImpl.
      initialize(instanceParam);
    }

    RentalInvoiceDetailViewModelFactory_Factory rentalInvoiceDetailViewModelFactoryProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final RentalInvoiceDetailFragment instanceParam) {
      // The detail screen reuses the same app-level repository provider as the invoices list, so
      // both screens read rental history through one binding.
      this.rentalInvoiceDetailViewModelFactoryProvider = RentalInvoiceDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // This needs rentalInvoiceDetailViewModelFactoryProvider already set on the previous line.
      this.factoryProvider = RentalInvoiceDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoiceDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoiceDetailFragment instance) {
      injectRentalInvoiceDetailFragment(instance);
    }

    private RentalInvoiceDetailFragment injectRentalInvoiceDetailFragment(
        RentalInvoiceDetailFragment instance) {
      // This uses the sharing rental history activity's injector, so child fragments resolve
      // through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, sharingRentalHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A factory is obtained from factoryProvider on each injection, not once per subcomponent.
      RentalInvoiceDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory implements InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    private IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent create(
        RentalInvoiceDetailFragment instance) {
      // A null check is made before construction, so initialize never runs for a missing fragment.
      Preconditions.checkNotNull(instance);
      return new IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentImpl(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class IM_BRDF_RentalDetailFragmentSubcomponentImpl implements InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent {
    private final IM_BRDF_RentalDetailFragmentSubcomponentImpl iM_BRDF_RentalDetailFragmentSubcomponentImpl = this;

    Provider<RentalDetailViewModelFactory.Factory> factoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    IM_BRDF_RentalDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl,
        RentalDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
      // This runs only once both parents are stored, since initialize reads appComponentImpl.
      initialize(instanceParam);
    }

    RentalDetailViewModelFactory_Factory rentalDetailViewModelFactoryProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final RentalDetailFragment instanceParam) {
      // This is the same repository binding used by the invoice screens, so rental detail and
      // invoices see the same data source.
      this.rentalDetailViewModelFactoryProvider = RentalDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      // This line depends on the provider assigned just above, so it must stay second.
      this.factoryProvider = RentalDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalDetailViewModelFactoryProvider);
    }

    /**
     * A new DocumentInfoViewModelFactory is built per call, and documentsGatewayImpl() is asked
     * again each time. Nothing caches it at this level.
     */
    DocumentInfoViewModelFactory documentInfoViewModelFactory() {
      // The gateway comes from the app component, so its lifetime is set there and not by this
      // fragment.
      return new DocumentInfoViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }

    @Override
    public void inject(RentalDetailFragment instance) {
      injectRentalDetailFragment(instance);
    }

    private RentalDetailFragment injectRentalDetailFragment(RentalDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, sharingRentalHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The android injector goes in first, so the fragment's own child injection is ready before
      // its view model fields are set.
      RentalDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      // Two separate factories are injected: the assisted one for the detail view model and a
      // plain one for document info.
      RentalDetailFragment_MembersInjector.injectDocumentInfoViewModelFactory(instance, documentInfoViewModelFactory());
      return instance;
    }
  }

  private static final class IM_BRDF_RentalDetailFragmentSubcomponentFactory implements InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl;

    private IM_BRDF_RentalDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sharingRentalHistoryActivitySubcomponentImpl = sharingRentalHistoryActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent create(
        RentalDetailFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new IM_BRDF_RentalDetailFragmentSubcomponentImpl(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl, instance);
    }
  }

  private static final class HowToUseFragmentSubcomponentImpl implements HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent {
    private final HowToUseFragmentSubcomponentImpl howToUseFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl;

    HowToUseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl,
        HowToUseFragment instanceParam) {
      // The fragment instance is discarded. This screen needs only the parent injector.
      this.appComponentImpl = appComponentImpl;
      this.howToUseActivitySubcomponentImpl = howToUseActivitySubcomponentImpl;
    }

    @Override
    public void inject(HowToUseFragment instance) {
      injectHowToUseFragment(instance);
    }

    private HowToUseFragment injectHowToUseFragment(HowToUseFragment instance) {
      // This is the only member set. The fragment gets the how-to-use activity's dispatching
      // injector and nothing screen-specific.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, howToUseActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class HowToUseFragmentSubcomponentFactory implements HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl;

    private HowToUseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.howToUseActivitySubcomponentImpl = howToUseActivitySubcomponentImpl;
    }

    @Override
    public HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent create(
        HowToUseFragment instance) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Every fragment subcomponent from this factory shares the one how-to-use activity
      // subcomponent it was created with.
      return new HowToUseFragmentSubcomponentImpl(appComponentImpl, howToUseActivitySubcomponentImpl, instance);
    }
  }

  private static final class HowToUseActivitySubcomponentImpl implements CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent {
    private final HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl = this;

    /**
     * This provider is what the activity's dispatching injector uses to build a fragment
     * subcomponent for HowToUseFragment.
     */
    Provider<HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.Factory> howToUseFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    HowToUseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HowToUseActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // initialize is called after appComponentImpl is stored, because wiring the fragment factory
      // provider needs the app component.
      initialize(instanceParam);
    }
  }
}
