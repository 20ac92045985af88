package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionFragment;
import io.dalnorio.rightcar.di.modules.TariffsModule_BindTariffConstructorFragment;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.common.NavigationTariffsController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorUseCase;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory_Factory_Impl;

/**
 * Unchecked and raw-type warnings are suppressed because several providers are cast between
 * generic types, as in the gateway provider cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Scope for one TariffsActivity. It owns the provider of fragment subcomponent factories used
  // beneath that activity.
  private static final class TariffsActivitySubcomponentImpl implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference lets the anonymous provider in initialize pass this subcomponent to
     * child factories without capturing an outer "this".
     */
    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl = this;

    private final TariffsActivity instance2;

    Provider<TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory> tariffConstructorFragmentSubcomponentFactoryProvider;

    private TariffsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TariffsActivity tariffsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // The activity is stored so that navigation controllers created later can be tied to this
      // exact instance.
      this.instance2 = tariffsActivityParam;

      // initialize runs after both fields are assigned, because the provider it builds captures
      // appComponentImpl and this subcomponent.
      initialize(tariffsActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TariffsActivity tariffsActivityParam) {
      // The provider hands out a new subcomponent factory on every get(), each bound to this
      // activity scope, so fragments created inside this activity resolve against this activity's
      // graph rather than a shared one.
      this.tariffConstructorFragmentSubcomponentFactoryProvider = new Provider<TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory>() {
        @Override
        public TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory get() {
          return new TariffConstructorFragmentSubcomponentFactory(appComponentImpl, tariffsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TariffsActivity instance) {
      injectTariffsActivity(instance);
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Built fresh on each call from this subcomponent's injector-factory map, with an empty
      // string-keyed map. A lookup for a class not in the first map therefore finds no entry.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    NavigationTariffsController navigationTariffsController() {
      // A new controller bound to the same activity instance is made for each call. It holds the
      // activity, so it must not be kept past that activity's lifetime.
      return new NavigationTariffsController(instance2);
    }

    private TariffsActivity injectTariffsActivity(TariffsActivity instance) {
      // The Android injector must be set before the navigation controller. Fragments attached
      // later look up their subcomponent factories through this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TariffsActivity_MembersInjector.injectNavigationController(instance, navigationTariffsController());
      return instance;
    }
  }

  private static final class TariffsActivitySubcomponentFactory implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TariffsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindTariffsActivity.TariffsActivitySubcomponent create(TariffsActivity instance) {
      // A null activity fails here, before any subcomponent state is built.
      Preconditions.checkNotNull(instance);
      return new TariffsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TariffWarningBottomDialogFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private final TariffWarningBottomDialogFragmentSubcomponentImpl tariffWarningBottomDialogFragmentSubcomponentImpl = this;

    TariffWarningBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        TariffWarningBottomDialogFragment tariffWarningBottomDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;


    }

    /**
     * Injection does nothing here: the fragment has no members to fill, and the parent references
     * are only held.
     */
    @Override
    public void inject(TariffWarningBottomDialogFragment instance) {
    }
  }

  private static final class TariffWarningBottomDialogFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private TariffWarningBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent create(TariffWarningBottomDialogFragment instance) {
      // A null fragment is rejected before the subcomponent is constructed, and the argument is
      // otherwise unused.
      Preconditions.checkNotNull(instance);
      return new TariffWarningBottomDialogFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  private static final class TariffFullInfoBottomDialogFragmentSubcomponentImpl implements CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TariffFullInfoBottomDialogFragmentSubcomponentImpl tariffFullInfoBottomDialogFragmentSubcomponentImpl = this;

    TariffFullInfoBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TariffFullInfoBottomDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Injection does nothing here: no fields of the fragment are set by this subcomponent.
     */
    @Override
    public void inject(TariffFullInfoBottomDialogFragment instance) {
    }
  }

  private static final class TariffFullInfoBottomDialogFragmentSubcomponentFactory implements CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TariffFullInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent create(TariffFullInfoBottomDialogFragment instance) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new TariffFullInfoBottomDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Scope for one TariffConstructorFragment. It builds a use-case, view-model factory and assisted
  // factory chain on top of the app-level gateway.
  private static final class TariffConstructorFragmentSubcomponentImpl implements TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl;

    private final TariffConstructorFragmentSubcomponentImpl tariffConstructorFragmentSubcomponentImpl = this;

    Provider<TariffConstructorViewModelFactory.Factory> factoryProvider;

    Provider<TariffConstructorUseCase> tariffConstructorUseCaseProvider;

    TariffConstructorViewModelFactory_Factory tariffConstructorViewModelFactoryProvider;

    TariffConstructorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl,
        TariffConstructorFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.tariffsActivitySubcomponentImpl = tariffsActivitySubcomponentImpl;


      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TariffConstructorFragment instance) {
      // The order matters: the use-case provider must exist before the view-model factory provider
      // that wraps it, and that one before the assisted factory provider. Reordering these lines
      // would pass null into the next create call.
      this.tariffConstructorUseCaseProvider = TariffConstructorUseCase_Factory.create((Provider) appComponentImpl.gatewayNewImplProvider);
      this.tariffConstructorViewModelFactoryProvider = TariffConstructorViewModelFactory_Factory.create(tariffConstructorUseCaseProvider);
      this.factoryProvider = TariffConstructorViewModelFactory_Factory_Impl.createFactoryProvider(tariffConstructorViewModelFactoryProvider);
    }

    @Override
    public void inject(TariffConstructorFragment instance) {
      injectTariffConstructorFragment(instance);
    }

    private TariffConstructorFragment injectTariffConstructorFragment(
        TariffConstructorFragment instance) {
      // Fragments get the enclosing activity's dispatching injector, so children of this fragment
      // are resolved through the activity's map. The activity subcomponent must outlive the
      // fragments it serves.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tariffsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The assisted factory is fetched once per injection. Each fragment receives its own factory
      // instance built over the same use-case provider chain.
      TariffConstructorFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class TariffConstructorFragmentSubcomponentFactory implements TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl;

    private TariffConstructorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tariffsActivitySubcomponentImpl = tariffsActivitySubcomponentImpl;
    }

    @Override
    public TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent create(TariffConstructorFragment instance) {
      // A null fragment is rejected here. Each call yields a separate subcomponent sharing the
      // same activity parent.
      Preconditions.checkNotNull(instance);
      return new TariffConstructorFragmentSubcomponentImpl(appComponentImpl, tariffsActivitySubcomponentImpl, instance);
    }
  }

  // Scope for one SupportBottomSheetFragment. Its only product is the assisted view-model factory.
  private static final class SupportBottomSheetFragmentSubcomponentImpl implements CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SupportBottomSheetFragmentSubcomponentImpl supportBottomSheetFragmentSubcomponentImpl = this;

    Provider<SupportViewModelFactory.Factory> factoryProvider;

    SupportViewModelFactory_Factory supportViewModelFactoryProvider;

    SupportBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SupportBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;


      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SupportBottomSheetFragment instance) {
      // The view-model factory takes no dependencies, so its provider is created with no arguments
      // and must exist before the assisted provider that wraps it.
      this.supportViewModelFactoryProvider = SupportViewModelFactory_Factory.create();
      this.factoryProvider = SupportViewModelFactory_Factory_Impl.createFactoryProvider(supportViewModelFactoryProvider);
    }

    @Override
    public void inject(SupportBottomSheetFragment instance) {
      injectSupportBottomSheetFragment(instance);
    }

    private SupportBottomSheetFragment injectSupportBottomSheetFragment(
        SupportBottomSheetFragment instance) {
      // Only the view-model factory is injected. No Android injector is set here, so this fragment
      // cannot dispatch injection to children through this subcomponent.
      SupportBottomSheetFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class SupportBottomSheetFragmentSubcomponentFactory implements CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent create(SupportBottomSheetFragment instance) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new SupportBottomSheetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Scope for one SubscriptionFragment, parented by the subscription activity subcomponent, whose
  // injector it passes on to the fragment.
  private static final class SubscriptionFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private final SubscriptionFragmentSubcomponentImpl subscriptionFragmentSubcomponentImpl = this;

    SubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl,
        SubscriptionFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;


    }

    SubscriptionViewModelFactory subscriptionViewModelFactory() {
      // A new SubscriptionViewModelFactory is built on every call. The repositories come from the
      // app-level providers, so any sharing of repository instances is decided at app level, not
      // here.
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }

    @Override
    public void inject(SubscriptionFragment instance) {
      injectSubscriptionFragment(instance);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subscriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is created at injection time, so each injected fragment holds its
      // own factory object.
      SubscriptionFragment_MembersInjector.injectViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  private static final class SubscriptionFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment instance) {
      // A null fragment is rejected here. Each fragment gets its own subcomponent under the same
      // subscription activity scope.
      Preconditions.checkNotNull(instance);
      return new SubscriptionFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, instance);
    }
  }

  private static final class SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private final SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl = this;

    SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl,
        SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;


    }

    SubscriptionViewModelFactory subscriptionViewModelFactory() {
      // The same construction is repeated in each subscription subcomponent. A change to the
      // factory's constructor arguments must be made in all three places.
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }

    @Override
    public void inject(SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      injectSubscriptionConfirmProlongationCancelBottomSheetFragment(instance);
    }

    private SubscriptionConfirmProlongationCancelBottomSheetFragment injectSubscriptionConfirmProlongationCancelBottomSheetFragment(
        SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      // Only the view-model factory is injected. The activity subcomponent reference is kept but
      // no Android injector is assigned on this path.
      SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  private static final class SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent create(
        SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, instance);
    }
  }

  private static final class SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private final SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl subscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl = this;

    SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl,
        SubscriptionConfirmBuyBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;


    }

    SubscriptionViewModelFactory subscriptionViewModelFactory() {
      // Mirrors the other subscription subcomponents. The profile repository is passed first and
      // the notification repository second, matching the constructor order.
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }

    @Override
    public void inject(SubscriptionConfirmBuyBottomSheetFragment instance) {
      injectSubscriptionConfirmBuyBottomSheetFragment(instance);
    }

  }
}
