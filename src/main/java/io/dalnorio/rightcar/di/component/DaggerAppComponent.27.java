package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingActivity;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingCreateFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingCreateResultBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingMainFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingSearchFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingSearchMapFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingCancelConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishResultBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteViewFragment;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateUiStateUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateUseCase;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult.BookingCreateResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteUseCase;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory;

public final class DaggerAppComponent {

    /**
     * Subcomponent for the cancel-confirmation sheet. inject does nothing, so the sheet receives
     * no dependencies from here.
     */
    private static final class BookingCancelConfirmationBottomFragmentSubcomponentImpl implements BookingRentalModule_BindBookingCancelConfirmationBottomFragment.BookingCancelConfirmationBottomFragmentSubcomponent{

        private final BookingCancelConfirmationBottomFragmentSubcomponentImpl bookingCancelConfirmationBottomFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        BookingCancelConfirmationBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam, BookingCancelConfirmationBottomFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;

        }

        /**
         * Intentionally empty: this fragment declares no injected members.
         */
        @Override
        public void inject(BookingCancelConfirmationBottomFragment bookingCancelConfirmationBottomFragment) {}

    }

    /**
     * Factories hold the parent app and activity subcomponents so every sheet created shares the
     * same parent-scoped bindings.
     */
    private static final class BookingCancelConfirmationBottomFragmentSubcomponentFactory implements BookingRentalModule_BindBookingCancelConfirmationBottomFragment.BookingCancelConfirmationBottomFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        private BookingCancelConfirmationBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
        }

        @Override
        public BookingRentalModule_BindBookingCancelConfirmationBottomFragment.BookingCancelConfirmationBottomFragmentSubcomponent create(BookingCancelConfirmationBottomFragment instance) {
            // A null fragment fails fast here with NullPointerException instead of producing a
            // subcomponent bound to nothing.
            Preconditions.checkNotNull(instance);
            return new BookingCancelConfirmationBottomFragmentSubcomponentImpl(appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
        }
    }

    private static final class BookingActivitySubcomponentImpl implements CommonModule_BindBookingActivity.BookingActivitySubcomponent{

        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this;
        /**
         * These providers are filled in by initialize; fragment subcomponent factories are looked
         * up through them when fragments of this activity are injected.
         */
        Provider<BookingActivityModule_BindBookingSearchFragment.BookingSearchFragmentSubcomponent.Factory> bookingSearchFragmentSubcomponentFactoryProvider;
        Provider<BookingActivityModule_BindBookingCreateResultBottomFragment.BookingCreateResultBottomFragmentSubcomponent.Factory> bookingCreateResultBottomFragmentSubcomponentFactoryProvider;
        Provider<BookingActivityModule_BindBookingCreateFragment.BookingCreateFragmentSubcomponent.Factory> bookingCreateFragmentSubcomponentFactoryProvider;
        Provider<BookingActivityModule_BindBookingMainFragment.BookingMainFragmentSubcomponent.Factory> bookingMainFragmentSubcomponentFactoryProvider;
        Provider<BookingActivityModule_BindBookingSearchMapFragment.BookingSearchMapFragmentSubcomponent.Factory> bookingSearchMapFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        private final BookingActivity instance2;

        /**
         * The activity instance is kept in instance2 and passed to initialize, which sets up the
         * five fragment subcomponent factory providers declared above.
         */
        BookingActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, BookingActivity instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.instance2 = instanceParam;
            initialize(instanceParam);
        }
    }

    /**
     * Each create call builds a new subcomponent, so create-fragment state is never shared between
     * fragment instances.
     */
    private static final class BookingCreateFragmentSubcomponentFactory implements BookingActivityModule_BindBookingCreateFragment.BookingCreateFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        private BookingCreateFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingActivitySubcomponentImpl bookingActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImplParam;
        }

        @Override
        public BookingActivityModule_BindBookingCreateFragment.BookingCreateFragmentSubcomponent create(BookingCreateFragment instance) {
            // Rejects a null fragment before any provider chain is built for it.
            Preconditions.checkNotNull(instance);
            return new BookingCreateFragmentSubcomponentImpl(appComponentImpl, bookingActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Per-instance subcomponent for the booking create fragment. The provider chain is built once
     * in the constructor, and each inject call draws a new factory from it.
     */
    private static final class BookingCreateFragmentSubcomponentImpl implements BookingActivityModule_BindBookingCreateFragment.BookingCreateFragmentSubcomponent{

        private final BookingCreateFragmentSubcomponentImpl bookingCreateFragmentSubcomponentImpl = this;
        Provider<BookingCreateViewModelFactory.Factory> factoryProvider;
        BookingCreateViewModelFactory_Factory bookingCreateViewModelFactoryProvider;
        Provider<BookingCreateUseCase> bookingCreateUseCaseProvider;

        private final AppComponentImpl appComponentImpl;

        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        /**
         * The fragment instance is only handed to initialize; it is not stored, so this
         * subcomponent keeps no reference to the fragment after construction.
         */
        BookingCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingActivitySubcomponentImpl bookingActivitySubcomponentImplParam, BookingCreateFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImplParam;
            initialize(instanceParam);
        }

        /**
         * Builds a fresh factory on each call. Whether the repository is shared depends on the
         * scoping of additionalInfoLoadingRepositoryImplProvider in the app component.
         */
        RouteInfoLoadingViewModelFactory routeInfoLoadingViewModelFactory() {
            return new RouteInfoLoadingViewModelFactory(appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
        }

        private void initialize(final BookingCreateFragment instanceParam) {
            // The assignments nest in dependency order: the use-case provider is built first from
            // the app-level booking and documents repositories, then wrapped by the view-model
            // factory provider, then by the assisted Factory provider. Each intermediate is also
            // kept in its own field, so reordering them would leave a field null when a later
            // provider reads it.
            this.factoryProvider = BookingCreateViewModelFactory_Factory_Impl.createFactoryProvider(bookingCreateViewModelFactoryProvider = BookingCreateViewModelFactory_Factory.create(this.bookingCreateUseCaseProvider = BookingCreateUseCase_Factory.create((Provider) this.appComponentImpl.bookingRepositoryImplProvider, (Provider) this.appComponentImpl.documentsGatewayImplProvider), BookingCreateUiStateUseCase_Factory.create()));
        }

        private BookingCreateFragment injectBookingCreateFragment(BookingCreateFragment instance) {
            // The fragment receives the activity's dispatching injector so its own child fragments
            // can be injected through the activity subcomponent's factory map; dropping this
            // leaves child fragments without an injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // factoryProvider is assigned in initialize, which the constructor calls, so it is
            // non-null here as long as inject runs on a fully built subcomponent.
            BookingCreateFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
            // A new RouteInfoLoadingViewModelFactory is built on each injection, while the
            // repository inside it comes from the app component's provider.
            BookingCreateFragment_MembersInjector.injectRouteInfoLoadingViewModelFactory(instance, this.routeInfoLoadingViewModelFactory());
            return instance;
        }

        @Override
        public void inject(BookingCreateFragment instance) {
            injectBookingCreateFragment(instance);
        }
    }

    /**
     * Bound to the booking activity subcomponent; the result sheet it creates has no injected
     * members.
     */
    private static final class BookingCreateResultBottomFragmentSubcomponentFactory implements BookingActivityModule_BindBookingCreateResultBottomFragment.BookingCreateResultBottomFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        private BookingCreateResultBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingActivitySubcomponentImpl bookingActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImplParam;
        }

        @Override
        public BookingActivityModule_BindBookingCreateResultBottomFragment.BookingCreateResultBottomFragmentSubcomponent create(BookingCreateResultBottomFragment instance) {
            // Fails fast on a null fragment instance.
            Preconditions.checkNotNull(instance);
            return new BookingCreateResultBottomFragmentSubcomponentImpl(appComponentImpl, bookingActivitySubcomponentImpl, instance);
        }
    }

    private static final class BookingCreateResultBottomFragmentSubcomponentImpl implements BookingActivityModule_BindBookingCreateResultBottomFragment.BookingCreateResultBottomFragmentSubcomponent{

        private final BookingCreateResultBottomFragmentSubcomponentImpl bookingCreateResultBottomFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        BookingCreateResultBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingActivitySubcomponentImpl bookingActivitySubcomponentImplParam, BookingCreateResultBottomFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImplParam;

        }

        /**
         * Empty injection; this bottom sheet has no injected members.
         */
        @Override
        public void inject(BookingCreateResultBottomFragment bookingCreateResultBottomFragment) {}

    }

    /**
     * Bound to one rental activity subcomponent; sheets created here see that activity's scoped
     * objects.
     */
    private static final class BookingFinishConfirmationBottomFragmentSubcomponentFactory implements BookingRentalModule_BindBookingFinishConfirmationBottomFragment.BookingFinishConfirmationBottomFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        private BookingFinishConfirmationBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
        }

        @Override
        public BookingRentalModule_BindBookingFinishConfirmationBottomFragment.BookingFinishConfirmationBottomFragmentSubcomponent create(BookingFinishConfirmationBottomFragment instance) {
            // Fails fast on a null fragment instance.
            Preconditions.checkNotNull(instance);
            return new BookingFinishConfirmationBottomFragmentSubcomponentImpl(appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
        }
    }

    private static final class BookingFinishConfirmationBottomFragmentSubcomponentImpl implements BookingRentalModule_BindBookingFinishConfirmationBottomFragment.BookingFinishConfirmationBottomFragmentSubcomponent{

        private final BookingFinishConfirmationBottomFragmentSubcomponentImpl bookingFinishConfirmationBottomFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        BookingFinishConfirmationBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam, BookingFinishConfirmationBottomFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;

        }

        /**
         * Empty injection; the confirmation sheet receives no dependencies.
         */
        @Override
        public void inject(BookingFinishConfirmationBottomFragment bookingFinishConfirmationBottomFragment) {}

    }

    /**
     * Bound to one rental activity subcomponent for its scoped bindings.
     */
    private static final class BookingFinishResultBottomFragmentSubcomponentFactory implements BookingRentalModule_BindBookingFinishResultBottomFragment.BookingFinishResultBottomFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        private BookingFinishResultBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
        }

        @Override
        public BookingRentalModule_BindBookingFinishResultBottomFragment.BookingFinishResultBottomFragmentSubcomponent create(BookingFinishResultBottomFragment instance) {
            // Fails fast on a null fragment instance.
            Preconditions.checkNotNull(instance);
            return new BookingFinishResultBottomFragmentSubcomponentImpl(appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
        }
    }

    private static final class BookingFinishResultBottomFragmentSubcomponentImpl implements BookingRentalModule_BindBookingFinishResultBottomFragment.BookingFinishResultBottomFragmentSubcomponent{

        private final BookingFinishResultBottomFragmentSubcomponentImpl bookingFinishResultBottomFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        BookingFinishResultBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam, BookingFinishResultBottomFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;

        }

        /**
         * Empty injection; the finish result sheet receives no dependencies.
         */
        @Override
        public void inject(BookingFinishResultBottomFragment bookingFinishResultBottomFragment) {}

    }

    /**
     * Bound to the rental activity subcomponent whose repository provider the invite use case
     * reads.
     */
    private static final class BookingInviteBottomFragmentSubcomponentFactory implements BookingRentalModule_BindBookingInviteBottomFragment.BookingInviteBottomFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        private BookingInviteBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
        }

        @Override
        public BookingRentalModule_BindBookingInviteBottomFragment.BookingInviteBottomFragmentSubcomponent create(BookingInviteBottomFragment instance) {
            // Fails fast on a null fragment, before initialize wires the rental repository.
            Preconditions.checkNotNull(instance);
            return new BookingInviteBottomFragmentSubcomponentImpl(appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Per-instance subcomponent for the invite bottom sheet. It injects only the view-model
     * factory, with no android injector, so child fragments of this sheet cannot be injected
     * through it.
     */
    private static final class BookingInviteBottomFragmentSubcomponentImpl implements BookingRentalModule_BindBookingInviteBottomFragment.BookingInviteBottomFragmentSubcomponent{

        private final BookingInviteBottomFragmentSubcomponentImpl bookingInviteBottomFragmentSubcomponentImpl = this;
        Provider<BookingInviteViewModelFactory.Factory> factoryProvider;
        BookingInviteViewModelFactory_Factory bookingInviteViewModelFactoryProvider;
        Provider<BookingInviteUseCase> bookingInviteUseCaseProvider;

        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        BookingInviteBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam, BookingInviteBottomFragment instanceParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
            initialize(instanceParam);
        }

        private void initialize(final BookingInviteBottomFragment instanceParam) {
            // Same nesting as the create flow, but the use case reads the rental repository
            // provider from the enclosing rental activity subcomponent rather than the app
            // component, so this fragment only works inside a
            // BookingRentalActivitySubcomponentImpl whose repository provider is already set.
            this.factoryProvider = BookingInviteViewModelFactory_Factory_Impl.createFactoryProvider(bookingInviteViewModelFactoryProvider = BookingInviteViewModelFactory_Factory.create(this.bookingInviteUseCaseProvider = BookingInviteUseCase_Factory.create((Provider) this.bookingRentalActivitySubcomponentImpl.bookingRentalRepositoryImplProvider)));
        }

        private BookingInviteBottomFragment injectBookingInviteBottomFragment(BookingInviteBottomFragment instance) {
            BookingInviteBottomFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BookingInviteBottomFragment instance) {
            injectBookingInviteBottomFragment(instance);
        }
    }

    /**
     * Bound to the rental activity subcomponent, whose dispatching injector the fragment later
     * receives.
     */
    private static final class BookingInviteViewFragmentSubcomponentFactory implements BookingRentalModule_BindBookingInviteViewFragment.BookingInviteViewFragmentSubcomponent.Factory{
        private final AppComponentImpl appComponentImpl;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        private BookingInviteViewFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam, BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImplParam;
        }

        @Override
        public BookingRentalModule_BindBookingInviteViewFragment.BookingInviteViewFragmentSubcomponent create(BookingInviteViewFragment instance) {
            // Fails fast on a null fragment instance.
            Preconditions.checkNotNull(instance);
            return new BookingInviteViewFragmentSubcomponentImpl(appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Subcomponent for the invite-view fragment within the rental activity. Its view-model factory
     * provider is read during injection, so it has to be populated at construction.
     */
    private static final class BookingInviteViewFragmentSubcomponentImpl implements BookingRentalModule_BindBookingInviteViewFragment.BookingInviteViewFragmentSubcomponent{

        Provider<BookingInviteViewViewModelFactory.Factory> factoryProvider;

        private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

        /**
         * Injection order mirrors the fragment's setup. The android injector comes first, then the
         * assisted view-model factory, then the loading factories for documents, route info and
         * instructions. factoryProvider must have been assigned before this runs, or get() throws
         * NullPointerException.
         */
        private BookingInviteViewFragment injectBookingInviteViewFragment(BookingInviteViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.bookingRentalActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BookingInviteViewFragment_MembersInjector.injectInnerViewModelFactory(instance, factoryProvider.get());
            BookingInviteViewFragment_MembersInjector.injectDocumentsLoadViewModelFactory(instance, this.documentsLoadViewModelFactory());
            BookingInviteViewFragment_MembersInjector.injectRouteInfoLoadingViewModelFactory(instance, this.routeInfoLoadingViewModelFactory());
            BookingInviteViewFragment_MembersInjector.injectInstructionsLoadViewModelFactory(instance, this.instructionsLoadViewModelFactory());
            return instance;
        }
    }
}
