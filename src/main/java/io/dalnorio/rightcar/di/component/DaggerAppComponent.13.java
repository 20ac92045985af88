package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginCodeFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginPhoneFragment;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory_Impl;

/**
 * Wires activities and fragments to their members through nested subcomponents. Each Android
 * screen type has a Factory that builds a per-instance subcomponent, and that subcomponent's
 * inject method fills the screen's fields. Fragment subcomponents hold their parent activity
 * subcomponent, so fragment injectors resolve through the activity that hosts them.
 */
public final class DaggerAppComponent {
  private static final class LoginActivitySubcomponentImpl implements CommonModule_BindLoginActivity.LoginActivitySubcomponent {
    Provider<LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory> loginCodeFragmentSubcomponentFactoryProvider;

    Provider<LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory> loginPhoneFragmentSubcomponentFactoryProvider;

    /**
     * This self-reference lets the anonymous providers in initialize pass the enclosing
     * subcomponent without qualifying this.
     */
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // Providers must exist before any fragment asks for its factory. Running initialize inside
      // the constructor guarantees that.
      initialize(instanceParam);
    }

    private void initialize(final LoginActivity instanceParam) {
      // get() builds a new LoginPhoneFragmentSubcomponentFactory on every call, with no caching.
      // It passes this activity subcomponent so that phone-fragment subcomponents are children of
      // this specific login activity.
      this.loginPhoneFragmentSubcomponentFactoryProvider = new Provider<LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory get() {
          return new LoginPhoneFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);}
      };
      // Built the same way as the phone provider. Each get() returns a fresh factory bound to this
      // activity subcomponent, not to the app component alone.
      this.loginCodeFragmentSubcomponentFactoryProvider = new Provider<LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory get() {
          return new LoginCodeFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);}
      };
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The android injector is set before the other members. The remaining injections do not read
      // it, so their order only matters if that changes.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectNavigationController(instance, navigationLoginController());
      // A view model factory is obtained per injection. Nothing in this method shares it between
      // LoginActivity instances.
      LoginActivity_MembersInjector.injectViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
  }

  /**
   * One factory per app component. Each create call returns a new login subcomponent, so injection
   * state is never shared between activities.
   */
  private static final class LoginActivitySubcomponentFactory implements CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
      // Fails with a NullPointerException on a null activity before any subcomponent is built, so
      // a null never reaches initialize.
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(appComponentImpl, loginActivity);
    }
  }

  private static final class LocalizationActivitySubcomponentImpl implements CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent {
    private final LocalizationActivitySubcomponentImpl localizationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity instance is accepted but not kept, since injection receives the instance again
     * through inject.
     */
    LocalizationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LocalizationActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private LocalizationActivity injectLocalizationActivity(LocalizationActivity instance) {
      // Localization takes its android injector straight from the app component because this
      // subcomponent declares no child fragment bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Builds a new LocalizationViewModelFactory on each injection. Two localization activities
      // never share one.
      LocalizationActivity_MembersInjector.injectViewModelFactory(instance, new LocalizationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LocalizationActivity localizationActivity) {
      injectLocalizationActivity(localizationActivity);
    }
  }

  /**
   * Returns a new localization subcomponent on each create call.
   */
  private static final class LocalizationActivitySubcomponentFactory implements CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocalizationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent create(LocalizationActivity localizationActivity) {
      // Null activities are rejected here, in the same way as for login.
      Preconditions.checkNotNull(localizationActivity);
      return new LocalizationActivitySubcomponentImpl(appComponentImpl, localizationActivity);
    }
  }

  private static final class LocationRequiredBottomFragmentSubcomponentImpl implements CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent {
    private final LocationRequiredBottomFragmentSubcomponentImpl locationRequiredBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment instance is accepted only to satisfy the factory signature and is not stored.
     */
    LocationRequiredBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationRequiredBottomFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationRequiredBottomFragment locationRequiredBottomFragment) {
    }
  }

  /**
   * Returns a new bottom-fragment subcomponent on each create call.
   */
  private static final class LocationRequiredBottomFragmentSubcomponentFactory implements CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationRequiredBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent create(LocationRequiredBottomFragment locationRequiredBottomFragment) {
      // Rejects a null fragment even though the subcomponent then ignores it.
      Preconditions.checkNotNull(locationRequiredBottomFragment);
      return new LocationRequiredBottomFragmentSubcomponentImpl(appComponentImpl, locationRequiredBottomFragment);
    }
  }

  private static final class InsuranceActivitySubcomponentImpl implements CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent {
    /**
     * Each of these three providers yields the factory for one insurance fragment type. They are
     * filled when the subcomponent is constructed.
     */
    Provider<InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory> insurancePreReserveInfoFragmentSubcomponentFactoryProvider;

    Provider<InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory> insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider;

    Provider<InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory> insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    InsuranceActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InsuranceActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // Providers are set up here before any inject call can reach them, because construction
      // completes first.
      initialize(instanceParam);
    }
  }

  private static final class InsurancePreReserveInfoFragmentSubcomponentImpl implements InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent {
    /**
     * Holds the raw factory that factoryProvider wraps. It is assigned once in initialize.
     */
    RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;

    Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

    private final InsurancePreReserveInfoFragmentSubcomponentImpl insurancePreReserveInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    InsurancePreReserveInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl,
        InsurancePreReserveInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
      // initialize must run in the constructor so factoryProvider is non-null before inject calls
      // get() on it.
      initialize(instanceParam);
    }

    private void initialize(final InsurancePreReserveInfoFragment instanceParam) {
      // The assignment inside the argument stores the raw factory in
      // rentalInsuranceInfoViewModelFactoryProvider and also wraps it as factoryProvider in one
      // step. Each fragment subcomponent runs this for itself, so fragments never share a
      // RentalInsuranceInfoViewModelFactory_Factory.
      this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create());
    }

    private InsurancePreReserveInfoFragment injectInsurancePreReserveInfoFragment(InsurancePreReserveInfoFragment instance) {
      // The android injector comes from the activity subcomponent, not the app component. Nested
      // injections in this fragment therefore see the insurance activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // factoryProvider.get() runs on every inject call, so re-injecting the same fragment hands
      // it a newly obtained inner factory.
      InsurancePreReserveInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InsurancePreReserveInfoFragment insurancePreReserveInfoFragment) {
      injectInsurancePreReserveInfoFragment(insurancePreReserveInfoFragment);
    }
  }

  private static final class InsuranceRentalCurrentInfoFragmentSubcomponentImpl implements InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent {
    RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;

    Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

    private final InsuranceRentalCurrentInfoFragmentSubcomponentImpl insuranceRentalCurrentInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    InsuranceRentalCurrentInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl,
        InsuranceRentalCurrentInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final InsuranceRentalCurrentInfoFragment instanceParam) {
      // Same wiring as the pre-reserve fragment. The view model factory chain is built per
      // subcomponent, so two current-info fragments get independent chains.
      this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create());
    }

    private InsuranceRentalCurrentInfoFragment injectInsuranceRentalCurrentInfoFragment(InsuranceRentalCurrentInfoFragment instance) {
      // Uses the activity-level injector for the same reason as the pre-reserve fragment.
      // Fragments injected here resolve children through InsuranceActivitySubcomponentImpl.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      InsuranceRentalCurrentInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InsuranceRentalCurrentInfoFragment insuranceRentalCurrentInfoFragment) {
      injectInsuranceRentalCurrentInfoFragment(insuranceRentalCurrentInfoFragment);
    }
  }

  private static final class InsuranceRentalHistoryInfoFragmentSubcomponentImpl implements InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent {
    RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;

    Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

    private final InsuranceRentalHistoryInfoFragmentSubcomponentImpl insuranceRentalHistoryInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    InsuranceRentalHistoryInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl,
        InsuranceRentalHistoryInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final InsuranceRentalHistoryInfoFragment instanceParam) {
      // Same wiring as the other insurance fragments. Nothing here is cached at activity or app
      // level.
      this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create());
    }

    private InsuranceRentalHistoryInfoFragment injectInsuranceRentalHistoryInfoFragment(InsuranceRentalHistoryInfoFragment instance) {
      // Uses the activity-level injector, so this fragment's children resolve through the hosting
      // insurance activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      InsuranceRentalHistoryInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InsuranceRentalHistoryInfoFragment insuranceRentalHistoryInfoFragment) {
      injectInsuranceRentalHistoryInfoFragment(insuranceRentalHistoryInfoFragment);
    }
  }

  private static final class InsurancePreReserveInfoFragmentSubcomponentFactory implements InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    /**
     * Holds both the app component and the owning insurance activity subcomponent. Every
     * pre-reserve subcomponent it creates is tied to that one activity.
     */
    private InsurancePreReserveInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
    }

    @Override
    public InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent create(InsurancePreReserveInfoFragment insurancePreReserveInfoFragment) {
      // Null fragments are rejected before the activity subcomponent is captured into a child.
      Preconditions.checkNotNull(insurancePreReserveInfoFragment);
      return new InsurancePreReserveInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, insurancePreReserveInfoFragment);
    }
  }

  private static final class InsuranceRentalCurrentInfoFragmentSubcomponentFactory implements InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    /**
     * Bound to one insurance activity subcomponent, so current-info fragments are injected through
     * that activity's graph.
     */
    private InsuranceRentalCurrentInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
    }

    @Override
    public InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent create(InsuranceRentalCurrentInfoFragment insuranceRentalCurrentInfoFragment) {
      // Fails fast on a null fragment, as the other insurance factories do.
      Preconditions.checkNotNull(insuranceRentalCurrentInfoFragment);
      return new InsuranceRentalCurrentInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, insuranceRentalCurrentInfoFragment);
    }
  }

  private static final class InsuranceRentalHistoryInfoFragmentSubcomponentFactory implements InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    /**
     * Bound to one insurance activity subcomponent, so history-info fragments are injected through
     * that activity's graph.
     */
    private InsuranceRentalHistoryInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
    }

    @Override
    public InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent create(InsuranceRentalHistoryInfoFragment insuranceRentalHistoryInfoFragment) {
      // Fails fast on a null fragment, as the other insurance factories do.
      Preconditions.checkNotNull(insuranceRentalHistoryInfoFragment);
      return new InsuranceRentalHistoryInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, insuranceRentalHistoryInfoFragment);
    }
  }
}
