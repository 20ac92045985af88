package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushRouterActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationDetailFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationsListFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindPdfReaderFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderOfflineWebViewFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderWebViewFragment;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class DaggerAppComponent {

  /**
   * Subcomponent created per ReaderActivity. It holds factory providers for the three reader
   * fragment types and injects the activity's navigation controller and view model factory.
   */
  private static final class ReaderActivitySubcomponentImpl implements CommonModule_BindReaderActivity.ReaderActivitySubcomponent {
    Provider<ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory> readerWebViewFragmentSubcomponentFactoryProvider;

    Provider<ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory> readerOfflineWebViewFragmentSubcomponentFactoryProvider;

    Provider<ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory> pdfReaderFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference that the anonymous providers created in initialize capture. It lets each
     * fragment factory be built with this activity subcomponent as its parent.
     */
    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ReaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReaderActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // initialize runs after appComponentImpl is assigned. The providers it creates capture that
      // field and the self-reference, so both have to be set before any get() call.
      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReaderActivity instanceParam) {
      // Every get() returns a new factory object, not a cached one. The factory is given both the
      // app component and this activity subcomponent, so each web-view fragment injected through
      // it is scoped under this reader activity.
      this.readerWebViewFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory get() {
          return new ReaderWebViewFragmentSubcomponentFactory(appComponentImpl, readerActivitySubcomponentImpl);
        }
      };
      this.readerOfflineWebViewFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory get() {
          // Same pattern as the web-view provider: each get() builds a new factory, and the
          // factory reuses this activity's subcomponent as its parent.
          return new ReaderOfflineWebViewFragmentSubcomponentFactory(appComponentImpl, readerActivitySubcomponentImpl);
        }
      };
      this.pdfReaderFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory get() {
          return new PdfReaderFragmentSubcomponentFactory(appComponentImpl, readerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReaderActivity instance) {
      injectReaderActivity(instance);
    }

    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      // The Android injector must be set first, because DaggerAppCompatActivity uses it when child
      // fragments ask for injection. Here it comes from this subcomponent, so the reader fragment
      // bindings above are visible to them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ReaderActivity_MembersInjector.injectNavigationController(instance, navigationReaderController());
      // A new DefaultViewModelFactory is created on every injection, and it takes no dependencies
      // from the graph.
      ReaderActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds one ReaderActivitySubcomponentImpl for each activity instance it is given. Every
   * subcomponent it builds shares the single app component it holds.
   */
  private static final class ReaderActivitySubcomponentFactory implements CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindReaderActivity.ReaderActivitySubcomponent create(ReaderActivity instance) {
      // Rejects a null activity immediately, instead of failing later inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ReaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent whose parent is the rental-flow activity subcomponent. The
   * constructor ignores the fragment instance, because no binding here needs it.
   */
  private static final class QrCodeScannerFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
    private final QrCodeScannerFragmentSubcomponentImpl qrCodeScannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    QrCodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        QrCodeScannerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;

    }

    QrCodeScannerViewModelFactory qrCodeScannerViewModelFactory() {
      // A new factory is built on each call. It wraps whatever gatewayNewImpl() returns from the
      // app component.
      return new QrCodeScannerViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(QrCodeScannerFragment instance) {
      injectQrCodeScannerFragment(instance);
    }

    private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
      // The fragment's Android injector comes from the parent rental-flow activity subcomponent,
      // so nested fragments resolve through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, constructorRentalFlowActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      QrCodeScannerFragment_MembersInjector.injectViewModelFactory(instance, qrCodeScannerViewModelFactory());
      return instance;
    }
  }

  private static final class QrCodeScannerFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(
        QrCodeScannerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QrCodeScannerFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  private static final class QrCodeInputBottomFragmentSubcomponentImpl implements ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent {
    private final QrCodeInputBottomFragmentSubcomponentImpl qrCodeInputBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    QrCodeInputBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        QrCodeInputBottomFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;

    }

    /**
     * This fragment has no members to inject, so the method body is intentionally empty. The
     * subcomponent exists only so the fragment can be matched by the Android injector map.
     */
    @Override
    public void inject(QrCodeInputBottomFragment instance) {
    }
  }

  private static final class QrCodeInputBottomFragmentSubcomponentFactory implements ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private QrCodeInputBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent create(
        QrCodeInputBottomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QrCodeInputBottomFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  private static final class PushRouterActivitySubcomponentImpl implements CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent {
    private final PushRouterActivitySubcomponentImpl pushRouterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PushRouterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PushRouterActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    PushRouterViewModelFactory pushRouterViewModelFactory() {
      // Reads the repository through the app-level provider on each call. Whether the same
      // instance comes back depends on that provider's scope.
      return new PushRouterViewModelFactory(appComponentImpl.rentalFlowsRepositoryImplProvider.get());
    }

    /**
     * A new use case is built per injection, backed by the app component's user preferences
     * provider.
     */
    DeepLinksUseCase deepLinksUseCase() {
      return new DeepLinksUseCase(appComponentImpl.userPreferencesImplProvider.get());
    }

    DeepLinksViewModelFactory deepLinksViewModelFactory() {
      return new DeepLinksViewModelFactory(deepLinksUseCase());
    }

    @Override
    public void inject(PushRouterActivity instance) {
      injectPushRouterActivity(instance);
    }

    private PushRouterActivity injectPushRouterActivity(PushRouterActivity instance) {
      // Push router is an activity-level subcomponent with no child fragment bindings, so it uses
      // the app component's dispatching injector directly.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PushRouterActivity_MembersInjector.injectViewModelFactory(instance, pushRouterViewModelFactory());
      // Two separate view model factories are injected, one for routing and one for deep links.
      // Each is built fresh by the methods above.
      PushRouterActivity_MembersInjector.injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactory());
      return instance;
    }
  }

  private static final class PushRouterActivitySubcomponentFactory implements CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushRouterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent create(
        PushRouterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PushRouterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent for the notifications list. Its assisted factory is wired once in
   * initialize, and a factory is then obtained on every inject call.
   */
  private static final class PushNotificationsListFragmentSubcomponentImpl implements PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent {
    Provider<PushNotificationsListViewModelFactory.Factory> factoryProvider;

    PushNotificationsListViewModelFactory_Factory pushNotificationsListViewModelFactoryProvider;

    private final PushNotificationsListFragmentSubcomponentImpl pushNotificationsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    PushNotificationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl,
        PushNotificationsListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
      // initialize must run after both parent fields are assigned, because the providers it builds
      // read appComponentImpl.
      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PushNotificationsListFragment instanceParam) {
      // The raw Provider cast lets the app-level REST gateway provider be passed where the
      // generated factory expects a provider of a different declared type. The unchecked warning
      // is suppressed on initialize for this reason.
      this.pushNotificationsListViewModelFactoryProvider = PushNotificationsListViewModelFactory_Factory.create((Provider) appComponentImpl.restGatewayImplProvider);
      // Wraps the generated provider as an assisted-injection factory provider. The fragment
      // receives a factory interface and supplies its own runtime arguments when it builds the
      // view model factory.
      this.factoryProvider = PushNotificationsListViewModelFactory_Factory_Impl.createFactoryProvider(pushNotificationsListViewModelFactoryProvider);
    }

    @Override
    public void inject(PushNotificationsListFragment instance) {
      injectPushNotificationsListFragment(instance);
    }

    private PushNotificationsListFragment injectPushNotificationsListFragment(
        PushNotificationsListFragment instance) {
      // Uses the parent push-notifications activity subcomponent's injector, so this list
      // fragment's own children resolve through the activity's fragment bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, pushNotificationsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // factoryProvider.get() is called on every injection, so each fragment instance gets its own
      // factory object.
      PushNotificationsListFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class PushNotificationsListFragmentSubcomponentFactory implements PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    private PushNotificationsListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
    }

    @Override
    public PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent create(
        PushNotificationsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PushNotificationsListFragmentSubcomponentImpl(appComponentImpl, pushNotificationsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level subcomponent for push notifications. It owns the providers for the detail and
   * list fragment subcomponent factories.
   */
  private static final class PushNotificationsActivitySubcomponentImpl implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent {
    Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory> pushNotificationDetailFragmentSubcomponentFactoryProvider;

    Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory> pushNotificationsListFragmentSubcomponentFactoryProvider;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps the activity instance that was passed to the factory, so bindings inside this
     * subcomponent can provide it.
     */
    private final PushNotificationsActivity instance2;

    PushNotificationsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // The instance is stored before initialize runs, so providers created there can refer to it.
      this.instance2 = instanceParam;
      initialize(instanceParam);

    }

  }

}
