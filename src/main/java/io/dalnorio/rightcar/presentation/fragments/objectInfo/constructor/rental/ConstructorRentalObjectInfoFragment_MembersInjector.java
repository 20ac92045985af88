/*
 * Fills the six injected fields of a ConstructorRentalObjectInfoFragment. The constructor or
 * create stores six providers, and injectMembers then calls get on each one once. It writes the
 * results in a fixed order: first the DaggerFragment Android injector, then the screen's own view
 * model factory, then the rental flow, rent summary, documents load and instructions load view
 * model factories. Each static inject method writes a single field and can be used on its own.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

public final class ConstructorRentalObjectInfoFragment_MembersInjector implements MembersInjector<ConstructorRentalObjectInfoFragment> {
  /**
   * Every field holds a provider, so values are pulled only when injectMembers runs, not when this
   * object is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider fills the fragment's viewModelFactory field; the other four fill fields named
   * after their types.
   */
  private final Provider<ConstructorRentalObjectInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  private final Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider;

  private final Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider;

  public ConstructorRentalObjectInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalObjectInfoViewModelFactory> viewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rentalViewModelFactoryProvider = rentalViewModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.documentsLoadViewModelFactoryProvider = documentsLoadViewModelFactoryProvider;
    this.instructionsLoadViewModelFactoryProvider = instructionsLoadViewModelFactoryProvider;
  }

  public static MembersInjector<ConstructorRentalObjectInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalObjectInfoViewModelFactory> viewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    return new ConstructorRentalObjectInfoFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, rentalViewModelFactoryProvider,
        rentSummaryViewModelFactoryProvider, documentsLoadViewModelFactoryProvider,
        instructionsLoadViewModelFactoryProvider);
  }

  /**
   * This runs once per injection request; if it runs again on the same fragment, every field is
   * overwritten with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ConstructorRentalObjectInfoFragment instance) {
    // The inherited injector field comes first, filled through the DaggerFragment injector rather
    // than by a method here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRentalViewModelFactory(instance, rentalViewModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactoryProvider.get());
    // None of these setters reads a field that another one writes, so their results do not depend
    // on each other.
    injectInstructionsLoadViewModelFactory(instance,
        instructionsLoadViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConstructorRentalObjectInfoFragment instance,
      ConstructorRentalObjectInfoViewModelFactory viewModelFactory) {
    // This writes the field directly, so the fragment's field must be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRentalViewModelFactory(ConstructorRentalObjectInfoFragment instance,
      ConstructorRentalFlowViewModelFactory rentalViewModelFactory) {
    instance.rentalViewModelFactory = rentalViewModelFactory;
  }

  public static void injectRentSummaryViewModelFactory(ConstructorRentalObjectInfoFragment instance,
      RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  public static void injectDocumentsLoadViewModelFactory(
      ConstructorRentalObjectInfoFragment instance,
      DocumentsLoadViewModelFactory documentsLoadViewModelFactory) {
    instance.documentsLoadViewModelFactory = documentsLoadViewModelFactory;
  }

  public static void injectInstructionsLoadViewModelFactory(
      ConstructorRentalObjectInfoFragment instance,
      InstructionsLoadViewModelFactory instructionsLoadViewModelFactory) {
    // This is the last write; once it returns, all six fields hold provider values.
    instance.instructionsLoadViewModelFactory = instructionsLoadViewModelFactory;
  }
}
