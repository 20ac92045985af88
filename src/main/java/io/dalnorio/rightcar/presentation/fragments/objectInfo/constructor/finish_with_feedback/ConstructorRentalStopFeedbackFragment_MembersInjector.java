/*
 * Fills the injected fields of a ConstructorRentalStopFeedbackFragment from five providers.
 * injectMembers asks each provider for a value once per call and assigns the values in a fixed
 * order: the DaggerFragment Android injector first, then the feedback view model factory's
 * Factory, then the rent summary, rental flow and documents load view model factories. The
 * feedback entry is a Factory rather than a ready view model factory, because building one needs a
 * SharingRentalStopPhotosBundle, which the Factory's create takes at call time.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

public final class ConstructorRentalStopFeedbackFragment_MembersInjector implements MembersInjector<ConstructorRentalStopFeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A provider of this type can come from the static create methods of
   * ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl, which wrap one Impl instance and
   * return it on every get.
   */
  private final Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> viewModelFactoryInnerProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  /**
   * The same ConstructorRentalFlowViewModelFactory type is also provided by the map constructor
   * and constructor object info injectors, here into a field named rentalViewModelFactory.
   */
  private final Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider;

  private final Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider;

  public ConstructorRentalStopFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.rentalViewModelFactoryProvider = rentalViewModelFactoryProvider;
    this.documentsLoadViewModelFactoryProvider = documentsLoadViewModelFactoryProvider;
  }

  public static MembersInjector<ConstructorRentalStopFeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider) {
    return new ConstructorRentalStopFeedbackFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryInnerProvider, rentSummaryViewModelFactoryProvider,
        rentalViewModelFactoryProvider, documentsLoadViewModelFactoryProvider);
  }

  /**
   * Each get result lands in exactly one field, and running this again on the same fragment
   * overwrites all five fields.
   */
  @Override
  public void injectMembers(ConstructorRentalStopFeedbackFragment instance) {
    // The base class field goes first, through DaggerFragment_MembersInjector, which is the class
    // that writes it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectRentalViewModelFactory(instance, rentalViewModelFactoryProvider.get());
    injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactoryInner(ConstructorRentalStopFeedbackFragment instance,
      ConstructorRentalStopFeedbackViewModelFactory.Factory viewModelFactoryInner) {
    // This stores the Factory itself; no feedback view model factory exists for this fragment
    // until create is called on the Factory with a bundle.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }

  public static void injectRentSummaryViewModelFactory(
      ConstructorRentalStopFeedbackFragment instance,
      RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    // Each of these setters writes one field directly and does nothing else, so a caller can set a
    // single dependency without building providers.
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  public static void injectRentalViewModelFactory(ConstructorRentalStopFeedbackFragment instance,
      ConstructorRentalFlowViewModelFactory rentalViewModelFactory) {
    instance.rentalViewModelFactory = rentalViewModelFactory;
  }

  public static void injectDocumentsLoadViewModelFactory(
      ConstructorRentalStopFeedbackFragment instance,
      DocumentsLoadViewModelFactory documentsLoadViewModelFactory) {
    instance.documentsLoadViewModelFactory = documentsLoadViewModelFactory;
  }
}
