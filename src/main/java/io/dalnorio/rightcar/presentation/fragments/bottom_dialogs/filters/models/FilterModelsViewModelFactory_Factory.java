/*
 * Supplies FilterModelsViewModelFactory through Dagger's Factory interface: each get pulls a
 * MapButtonsStateRepository from its provider and passes it to newInstance, which runs the
 * constructor, so every call yields a new factory object.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterModelsViewModelFactory_Factory implements Factory<FilterModelsViewModelFactory> {
  private final Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider;

  public FilterModelsViewModelFactory_Factory(
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    this.mapButtonsStateRepositoryProvider = mapButtonsStateRepositoryProvider;
  }

  @Override
  public FilterModelsViewModelFactory get() {
    return newInstance(mapButtonsStateRepositoryProvider.get());
  }

  // Only stores the provider; no repository is requested until get runs.
  public static FilterModelsViewModelFactory_Factory create(
      Provider<MapButtonsStateRepository> mapButtonsStateRepositoryProvider) {
    return new FilterModelsViewModelFactory_Factory(mapButtonsStateRepositoryProvider);
  }

  // Static path that skips the provider, for callers that already hold the repository.
  public static FilterModelsViewModelFactory newInstance(
      MapButtonsStateRepository mapButtonsStateRepository) {
    return new FilterModelsViewModelFactory(mapButtonsStateRepository);
  }
}
