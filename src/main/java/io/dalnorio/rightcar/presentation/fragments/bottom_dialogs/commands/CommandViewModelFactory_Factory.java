/*
 * Builds CommandViewModelFactory objects that need one caller-supplied CommandDataSealed plus two
 * gateways from Dagger providers. get combines the runtime argument with current provider values
 * and passes all three to newInstance, which calls the constructor. create is the static way to
 * wire the providers in.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommandViewModelFactory_Factory {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<RestGateway> restGatewayProvider;

  public CommandViewModelFactory_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<RestGateway> restGatewayProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.restGatewayProvider = restGatewayProvider;
  }

  // Both providers are asked again on each call, so whether two results share gateway instances
  // depends on what those providers return.
  public CommandViewModelFactory get(CommandDataSealed commandData) {
    return newInstance(commandData, gatewayNewProvider.get(), restGatewayProvider.get());
  }

  public static CommandViewModelFactory_Factory create(Provider<GatewayNew> gatewayNewProvider,
      Provider<RestGateway> restGatewayProvider) {
    return new CommandViewModelFactory_Factory(gatewayNewProvider, restGatewayProvider);
  }

  public static CommandViewModelFactory newInstance(CommandDataSealed commandData,
      GatewayNew gatewayNew, RestGateway restGateway) {
    return new CommandViewModelFactory(commandData, gatewayNew, restGateway);
  }
}
