package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierActivity;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierDataEditFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierMainFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierMapFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierQrScannerFragment;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.common.NavigationCourierController;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalApiUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoUiStateUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.usecases.InstructionsUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

public final class DaggerAppComponent {

  /**
   * This is the per-CourierActivity scope, created once per activity instance by
   * CourierActivitySubcomponentFactory. The app-level objects come through appComponentImpl.
   */
  private static final class CourierActivitySubcomponentImpl implements CommonModule_BindCourierActivity.CourierActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

    private final CourierActivity instance2;

    Provider<CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.Factory> courierDataEditFragmentSubcomponentFactoryProvider;

    Provider<CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.Factory> courierMainFragmentSubcomponentFactoryProvider;

    Provider<CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.Factory> courierMapFragmentSubcomponentFactoryProvider;

    Provider<CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.Factory> courierQrScannerFragmentSubcomponentFactoryProvider;

    private CourierActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // This self-reference is what the anonymous Providers in initialize capture. It is set
      // before initialize runs, so the providers never see it as null.
      this.courierActivitySubcomponentImpl = this;
      // The activity is kept so that navigationCourierController() can bind every controller it
      // builds to this same activity.
      this.instance2 = instanceParam;
      // Providers are wired in the constructor, before any inject call, so the dispatching
      // injector can find the fragment factories as soon as the activity is injected.
      initialize(instanceParam);

    }

    /**
     * A new view-model factory is returned on every call, so two inject calls never share one.
     */
    DeepLinksViewModelFactory deepLinksViewModelFactory() {
      return new DeepLinksViewModelFactory(deepLinksUseCase());
    }

    NavigationCourierController navigationCourierController() {
      return new NavigationCourierController(instance2);
    }

    private void initialize(final CourierActivity instanceParam) {
      // Each Provider below builds a new fragment subcomponent factory on every get(), so nothing
      // is cached between fragments. Every factory holds this activity subcomponent, so child
      // fragments share its state and its activity instance.
      this.courierMainFragmentSubcomponentFactoryProvider = new Provider<CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.Factory>() {
        @Override
        public CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.Factory get() {
          return new CourierMainFragmentSubcomponentFactory(appComponentImpl, courierActivitySubcomponentImpl);
        }
      };
      this.courierMapFragmentSubcomponentFactoryProvider = new Provider<CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.Factory>() {
        @Override
        public CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.Factory get() {
          return new CourierMapFragmentSubcomponentFactory(appComponentImpl, courierActivitySubcomponentImpl);
        }
      };
      this.courierDataEditFragmentSubcomponentFactoryProvider = new Provider<CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.Factory>() {
        @Override
        public CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.Factory get() {
          return new CourierDataEditFragmentSubcomponentFactory(appComponentImpl, courierActivitySubcomponentImpl);
        }
      };
      this.courierQrScannerFragmentSubcomponentFactoryProvider = new Provider<CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.Factory>() {
        @Override
        public CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.Factory get() {
          return new CourierQrScannerFragmentSubcomponentFactory(appComponentImpl, courierActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CourierActivity instance) {
      injectCourierActivity(instance);
    }

    /**
     * The Android injector is set first so the activity can inject its fragments once it starts.
     * The view-model factories and navigation controller are built freshly for each call.
     */
    private CourierActivity injectCourierActivity(CourierActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CourierActivity_MembersInjector.injectViewModelFactory(instance, courierViewModelFactory());
      CourierActivity_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
      CourierActivity_MembersInjector.injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactory());
      CourierActivity_MembersInjector.injectNavigationController(instance, navigationCourierController());
      return instance;
    }
  }

  /**
   * This holds only the app component. Each create call yields an independent subcomponent for the
   * given activity.
   */
  private static final class CourierActivitySubcomponentFactory implements CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourierActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindCourierActivity.CourierActivitySubcomponent create(CourierActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(instance);
      return new CourierActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment scope for ConstructorSelectedObjectInfoFragment. The parent
   * rental-flow activity subcomponent is kept so that the fragment shares that activity's location
   * use case, dispatching injector and rental-flow view-model factory.
   */
  private static final class ConstructorSelectedObjectInfoFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private final ConstructorSelectedObjectInfoFragmentSubcomponentImpl constructorSelectedObjectInfoFragmentSubcomponentImpl;

    ConstructorSelectedObjectInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        ConstructorSelectedObjectInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
      this.constructorSelectedObjectInfoFragmentSubcomponentImpl = this;

    }

    ConstructorSelectedObjectInfoUseCase constructorSelectedObjectInfoUseCase() {
      // A new use case is built on each call. The profile and constructor-setup repositories come
      // from app-level providers, so whether they are shared depends on how those providers are
      // scoped.
      return new ConstructorSelectedObjectInfoUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.documentsGatewayImpl(), appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.constructorSetupRepositoryImplProvider.get());
    }

    ConstructorSelectedObjectInfoViewModelFactory constructorSelectedObjectInfoViewModelFactory() {
      // The UI-state use case has no dependencies and is built new here. The location use case is
      // taken from the activity subcomponent.
      return new ConstructorSelectedObjectInfoViewModelFactory(constructorSelectedObjectInfoUseCase(), new ConstructorSelectedObjectInfoUiStateUseCase(), constructorRentalFlowActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(ConstructorSelectedObjectInfoFragment instance) {
      injectConstructorSelectedObjectInfoFragment(instance);
    }

    private ConstructorSelectedObjectInfoFragment injectConstructorSelectedObjectInfoFragment(ConstructorSelectedObjectInfoFragment instance) {
      // Fragments take their child injector from the activity subcomponent rather than from the
      // app. Children of this fragment therefore resolve against the rental-flow activity scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, constructorRentalFlowActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConstructorSelectedObjectInfoFragment_MembersInjector.injectViewModelFactory(instance, constructorSelectedObjectInfoViewModelFactory());
      // The rental-flow factory comes from the activity subcomponent, so sibling fragments of the
      // same activity obtain it from the same source.
      ConstructorSelectedObjectInfoFragment_MembersInjector.injectRentalViewModelFactory(instance, constructorRentalFlowActivitySubcomponentImpl.constructorRentalFlowViewModelFactory());
      return instance;
    }
  }

  /**
   * These fragment factories hold only their parent scopes. Each create call pairs a fragment with
   * those same parents.
   */
  private static final class ConstructorSelectedObjectInfoFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private ConstructorSelectedObjectInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent create(ConstructorSelectedObjectInfoFragment instance) {
      // A null fragment fails here with a NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new ConstructorSelectedObjectInfoFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment scope for the rental stop-feedback screen. Unlike the other fragment
   * scopes, it wires providers up front, because its view-model factory is assisted.
   */
  private static final class ConstructorRentalStopFeedbackFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private final ConstructorRentalStopFeedbackFragmentSubcomponentImpl constructorRentalStopFeedbackFragmentSubcomponentImpl;

    Provider<ConstructorRentalStopFeedbackUseCase> constructorRentalStopFeedbackUseCaseProvider;

    ConstructorRentalStopFeedbackViewModelFactory_Factory constructorRentalStopFeedbackViewModelFactoryProvider;

    Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> factoryProvider;

    ConstructorRentalStopFeedbackFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        ConstructorRentalStopFeedbackFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
      this.constructorRentalStopFeedbackFragmentSubcomponentImpl = this;
      // The providers must exist before inject runs, because
      // injectConstructorRentalStopFeedbackFragment reads factoryProvider directly.
      initialize(instanceParam);

    }

    DocumentsLoadViewModelFactory documentsLoadViewModelFactory() {
      return new DocumentsLoadViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }

    private void initialize(final ConstructorRentalStopFeedbackFragment instanceParam) {
      // The raw Provider casts let the app-level providers be passed where the use-case factory
      // expects providers of the gateway and repository interface types. This holds only while
      // those app-level objects implement the types the use case asks for.
      this.constructorRentalStopFeedbackUseCaseProvider = ConstructorRentalStopFeedbackUseCase_Factory.create((Provider) appComponentImpl.gatewayNewImplProvider, (Provider) appComponentImpl.repositoryImplProvider);
      // The location dependency is passed as the activity's provider rather than as an instance,
      // so it is resolved only when the view-model factory is created.
      this.constructorRentalStopFeedbackViewModelFactoryProvider = ConstructorRentalStopFeedbackViewModelFactory_Factory.create(constructorRentalStopFeedbackUseCaseProvider, constructorRentalFlowActivitySubcomponentImpl.userLocationUseCaseProvider);
      // The assisted factory wraps the view-model factory provider. The fragment therefore
      // receives a Factory it calls with its own runtime arguments, rather than a finished
      // view-model factory.
      this.factoryProvider = ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl.createFactoryProvider(constructorRentalStopFeedbackViewModelFactoryProvider);
    }

    @Override
    public void inject(ConstructorRentalStopFeedbackFragment instance) {
      injectConstructorRentalStopFeedbackFragment(instance);
    }

    private ConstructorRentalStopFeedbackFragment injectConstructorRentalStopFeedbackFragment(ConstructorRentalStopFeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, constructorRentalFlowActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each inject call asks factoryProvider for a Factory. Whether it is the same object each
      // time depends on what createFactoryProvider returns.
      ConstructorRentalStopFeedbackFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
      // RentSummaryViewModelFactory takes no arguments and is built new for each injection.
      ConstructorRentalStopFeedbackFragment_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ConstructorRentalStopFeedbackFragment_MembersInjector.injectRentalViewModelFactory(instance, constructorRentalFlowActivitySubcomponentImpl.constructorRentalFlowViewModelFactory());
      // A new documents factory is built for each injection over the app-level documents gateway.
      ConstructorRentalStopFeedbackFragment_MembersInjector.injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactory());
      return instance;
    }
  }

  private static final class ConstructorRentalStopFeedbackFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private ConstructorRentalStopFeedbackFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent create(ConstructorRentalStopFeedbackFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ConstructorRentalStopFeedbackFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the per-fragment scope for the rental object-info screen. Every dependency is built on
   * demand inside inject, so this scope has no initialize step.
   */
  private static final class ConstructorRentalObjectInfoFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private final ConstructorRentalObjectInfoFragmentSubcomponentImpl constructorRentalObjectInfoFragmentSubcomponentImpl;

    ConstructorRentalObjectInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        ConstructorRentalObjectInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
      this.constructorRentalObjectInfoFragmentSubcomponentImpl = this;

    }

    ConstructorRentalObjectInfoUseCase constructorRentalObjectInfoUseCase() {
      // The repository comes from an app-level provider. The use case wrapping it is new on each
      // call.
      return new ConstructorRentalObjectInfoUseCase(appComponentImpl.repositoryImplProvider.get());
    }

    ConstructorRentalApiUseCase constructorRentalApiUseCase() {
      return new ConstructorRentalApiUseCase(appComponentImpl.gatewayNewImpl());
    }

    ConstructorRentalObjectInfoViewModelFactory constructorRentalObjectInfoViewModelFactory() {
      // The order of arguments follows the factory's constructor: the object-info use case, then
      // the API use case, then the location use case from the activity scope.
      return new ConstructorRentalObjectInfoViewModelFactory(constructorRentalObjectInfoUseCase(), constructorRentalApiUseCase(), constructorRentalFlowActivitySubcomponentImpl.userLocationUseCase());
    }

    DocumentsLoadViewModelFactory documentsLoadViewModelFactory() {
      return new DocumentsLoadViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }

    InstructionsUseCase instructionsUseCase() {
      // The instructions use case reads from the app-level additional-info repository provider.
      return new InstructionsUseCase(appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
    }

    InstructionsLoadViewModelFactory instructionsLoadViewModelFactory() {
      return new InstructionsLoadViewModelFactory(instructionsUseCase());
    }

    @Override
    public void inject(ConstructorRentalObjectInfoFragment instance) {
      injectConstructorRentalObjectInfoFragment(instance);
    }

    /**
     * Six members are set in turn, and each factory is built new for this call, except the ones
     * obtained from the activity subcomponent.
     */
    private ConstructorRentalObjectInfoFragment injectConstructorRentalObjectInfoFragment(ConstructorRentalObjectInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, constructorRentalFlowActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConstructorRentalObjectInfoFragment_MembersInjector.injectViewModelFactory(instance, constructorRentalObjectInfoViewModelFactory());
      ConstructorRentalObjectInfoFragment_MembersInjector.injectRentalViewModelFactory(instance, constructorRentalFlowActivitySubcomponentImpl.constructorRentalFlowViewModelFactory());
      ConstructorRentalObjectInfoFragment_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ConstructorRentalObjectInfoFragment_MembersInjector.injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactory());
      ConstructorRentalObjectInfoFragment_MembersInjector.injectInstructionsLoadViewModelFactory(instance, instructionsLoadViewModelFactory());
      return instance;
    }
  }

  private static final class ConstructorRentalObjectInfoFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private ConstructorRentalObjectInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent create(ConstructorRentalObjectInfoFragment instance) {
      // A null fragment fails here with a NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new ConstructorRentalObjectInfoFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }
}
