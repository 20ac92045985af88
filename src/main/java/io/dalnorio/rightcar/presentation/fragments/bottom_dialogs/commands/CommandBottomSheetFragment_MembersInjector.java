/*
 * Fills the fragment's factory field from a Dagger provider: injectMembers takes one
 * CommandViewModelFactory.Factory from the provider held since construction and hands it to the
 * static setter, which writes it straight into the field.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommandBottomSheetFragment_MembersInjector
    implements MembersInjector<CommandBottomSheetFragment> {
  /**
   * Read once per injectMembers call, so each injected fragment gets whatever instance the
   * provider yields at that moment.
   */
  private final Provider<CommandViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public CommandBottomSheetFragment_MembersInjector(
      Provider<CommandViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<CommandBottomSheetFragment> create(
      Provider<CommandViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new CommandBottomSheetFragment_MembersInjector(viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(CommandBottomSheetFragment instance) {
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(CommandBottomSheetFragment instance,
      CommandViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
