package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsNewBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionFragment;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionUseCase;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModelFactory;

public final class DaggerAppComponent {
  /**
   * Creates the subcomponent that injects the documents dialog. It holds only the app component,
   * so that dialog sees app-level bindings only.
   */
  private static final class DocumentsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DocumentsBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent create(DocumentsBottomDialogFragment instance) {
      // A null fragment fails here, at creation time, rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new DocumentsBottomDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the main subscription fragment. It is scoped under the activity subcomponent that
   * created it.
   */
  private static final class CourierSubscriptionFragmentSubcomponentImpl implements CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent {
    private final CourierSubscriptionFragmentSubcomponentImpl courierSubscriptionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    CourierSubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl,
        CourierSubscriptionFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;

    }

    CourierSubscriptionUseCase courierSubscriptionUseCase() {
      // A new use case is built on every call, so each injection gets its own instance. Only the
      // two repositories come from providers held by the app component, and those may be shared
      // across screens.
      return new CourierSubscriptionUseCase(appComponentImpl.courierSubscriptionRepositoryImplProvider.get(), appComponentImpl.courierRepositoryImplProvider.get());
    }

    CourierSubscriptionViewModelFactory courierSubscriptionViewModelFactory() {
      // Each call also builds a new factory over a new use case. Two fragments injected from this
      // subcomponent never share one.
      return new CourierSubscriptionViewModelFactory(courierSubscriptionUseCase());
    }

    @Override
    public void inject(CourierSubscriptionFragment instance) {
      injectCourierSubscriptionFragment(instance);
    }

    private CourierSubscriptionFragment injectCourierSubscriptionFragment(
        CourierSubscriptionFragment instance) {
      // The fragment's injector comes from the enclosing activity subcomponent. Fragments it hosts
      // are then resolved through the activity's bindings, not through this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, courierSubscriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This runs after the android injector is set. Both fields are filled before inject returns,
      // and the order between them has no effect on the result.
      CourierSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, courierSubscriptionViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates fragment subcomponents tied to one activity subcomponent. One factory exists per
   * activity subcomponent that builds it.
   */
  private static final class CourierSubscriptionFragmentSubcomponentFactory implements CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    private CourierSubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;
    }

    @Override
    public CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent create(
        CourierSubscriptionFragment instance) {
      // A null fragment is rejected before any subcomponent is built. Each call returns a new
      // subcomponent bound to the same activity subcomponent.
      Preconditions.checkNotNull(instance);
      return new CourierSubscriptionFragmentSubcomponentImpl(appComponentImpl, courierSubscriptionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the prolongation-cancel confirmation sheet with a fresh view model factory.
   */
  private static final class CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl implements CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent {
    private final CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl courierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl,
        CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;

    }

    CourierSubscriptionUseCase courierSubscriptionUseCase() {
      return new CourierSubscriptionUseCase(appComponentImpl.courierSubscriptionRepositoryImplProvider.get(), appComponentImpl.courierRepositoryImplProvider.get());
    }

    CourierSubscriptionViewModelFactory courierSubscriptionViewModelFactory() {
      return new CourierSubscriptionViewModelFactory(courierSubscriptionUseCase());
    }

    @Override
    public void inject(CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      injectCourierSubscriptionConfirmProlongationCancelBottomSheetFragment(instance);
    }

    private CourierSubscriptionConfirmProlongationCancelBottomSheetFragment injectCourierSubscriptionConfirmProlongationCancelBottomSheetFragment(
        CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      // Only the view model factory is set here. This fragment receives no android injector, so it
      // cannot inject nested fragments through this path.
      CourierSubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, courierSubscriptionViewModelFactory());
      return instance;
    }
  }

  private static final class CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory implements CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    private CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;
    }

    @Override
    public CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent create(
        CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      // A null fragment is rejected here. Every created subcomponent shares the activity
      // subcomponent passed to this factory.
      Preconditions.checkNotNull(instance);
      return new CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(appComponentImpl, courierSubscriptionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the buy confirmation sheet with a fresh view model factory.
   */
  private static final class CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl implements CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent {
    private final CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl courierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl,
        CourierSubscriptionConfirmBuyBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;

    }

    CourierSubscriptionUseCase courierSubscriptionUseCase() {
      // This matches the construction in the other courier subscription subcomponents. A change to
      // the use case's constructor has to be made in all three places.
      return new CourierSubscriptionUseCase(appComponentImpl.courierSubscriptionRepositoryImplProvider.get(), appComponentImpl.courierRepositoryImplProvider.get());
    }

    CourierSubscriptionViewModelFactory courierSubscriptionViewModelFactory() {
      return new CourierSubscriptionViewModelFactory(courierSubscriptionUseCase());
    }

    @Override
    public void inject(CourierSubscriptionConfirmBuyBottomSheetFragment instance) {
      injectCourierSubscriptionConfirmBuyBottomSheetFragment(instance);
    }

    private CourierSubscriptionConfirmBuyBottomSheetFragment injectCourierSubscriptionConfirmBuyBottomSheetFragment(
        CourierSubscriptionConfirmBuyBottomSheetFragment instance) {
      // As with the prolongation-cancel sheet, only the view model factory is injected. The
      // activity reference is kept but never used for injection in this class.
      CourierSubscriptionConfirmBuyBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, courierSubscriptionViewModelFactory());
      return instance;
    }
  }

  private static final class CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory implements CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl;

    private CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivitySubcomponentImpl = courierSubscriptionActivitySubcomponentImpl;
    }

    @Override
    public CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent create(
        CourierSubscriptionConfirmBuyBottomSheetFragment instance) {
      // A null fragment is rejected here, and each call yields a separate subcomponent.
      Preconditions.checkNotNull(instance);
      return new CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(appComponentImpl, courierSubscriptionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Holds the bindings for one courier subscription activity and serves as parent to its fragment
   * subcomponents.
   */
  private static final class CourierSubscriptionActivitySubcomponentImpl implements CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent {
    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for, held for the lifetime of the subcomponent.
     */
    private final CourierSubscriptionActivity instance2;

    /**
     * These three providers hand out the factories for the subscription screen's fragments. They
     * stay null until initialize assigns them, so they must not be read before the constructor
     * finishes.
     */
    Provider<CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory> courierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory> courierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.Factory> courierSubscriptionFragmentSubcomponentFactoryProvider;

    CourierSubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierSubscriptionActivity instance) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = instance;

      // The component reference and the activity are assigned before initialize runs. Anything it
      // reads from those fields is already set at that point.
      initialize(instance);
    }
  }

}
