/*
 * Fills a RentalDetailFragment's three injected members from providers held for the life of this
 * injector. injectMembers sets the android injector through the shared DaggerFragment routine,
 * then the rental view-model Factory, then the DocumentInfoViewModelFactory. The two static inject
 * methods let each field be set on its own without building an injector.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory;

public final class RentalDetailFragment_MembersInjector implements MembersInjector<RentalDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies a Factory that still needs the rental id from the fragment, unlike the document
   * factory below, which arrives ready to use.
   */
  private final Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  private final Provider<DocumentInfoViewModelFactory> documentInfoViewModelFactoryProvider;

  public RentalDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<DocumentInfoViewModelFactory> documentInfoViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
    this.documentInfoViewModelFactoryProvider = documentInfoViewModelFactoryProvider;
  }

  public static MembersInjector<RentalDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalDetailViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<DocumentInfoViewModelFactory> documentInfoViewModelFactoryProvider) {
    return new RentalDetailFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider, documentInfoViewModelFactoryProvider);
  }

  /**
   * Each of the three providers is asked exactly once per call; a change to the fragment's
   * injected fields needs a matching provider here and an argument in both constructor and create.
   */
  @Override
  public void injectMembers(RentalDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
    injectDocumentInfoViewModelFactory(instance, documentInfoViewModelFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(RentalDetailFragment instance,
      RentalDetailViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }

  public static void injectDocumentInfoViewModelFactory(RentalDetailFragment instance,
      DocumentInfoViewModelFactory documentInfoViewModelFactory) {
    // Like the other field write, this needs documentInfoViewModelFactory to stay non-private in
    // the fragment.
    instance.documentInfoViewModelFactory = documentInfoViewModelFactory;
  }
}
