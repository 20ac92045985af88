/*
 * Adapts the delegate factory to the CommandViewModelFactory.Factory interface, so callers pass
 * only the command data and the gateways come from the delegate's providers. Both static methods
 * wrap a fresh adapter in InstanceFactory, which returns that same adapter on every get.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommandViewModelFactory_Factory_Impl implements CommandViewModelFactory.Factory {
  private final CommandViewModelFactory_Factory delegateFactory;

  CommandViewModelFactory_Factory_Impl(CommandViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommandViewModelFactory create(CommandDataSealed commandData) {
    return delegateFactory.get(commandData);
  }

  public static Provider<CommandViewModelFactory.Factory> create(
      CommandViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CommandViewModelFactory_Factory_Impl(delegateFactory));
  }

  // Same result as the static create above, typed as Dagger's internal Provider rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<CommandViewModelFactory.Factory> createFactoryProvider(
      CommandViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CommandViewModelFactory_Factory_Impl(delegateFactory));
  }
}
