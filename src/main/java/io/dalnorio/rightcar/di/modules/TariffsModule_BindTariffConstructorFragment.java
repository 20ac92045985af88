/*
 * Registers the tariff constructor fragment for Dagger Android injection. Its subcomponent factory
 * goes into the multibinding map under TariffConstructorFragment.class, where the dispatching
 * injector finds it at injection time.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment;

@dagger.Module(subcomponents = TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.class)
public abstract class TariffsModule_BindTariffConstructorFragment {
  /**
   * The constructor is private so the module is never instantiated; Dagger only reads its
   * annotations and abstract bindings.
   */
  private TariffsModule_BindTariffConstructorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TariffConstructorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffConstructorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TariffConstructorFragmentSubcomponent
      extends AndroidInjector<TariffConstructorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffConstructorFragment> {}
  }
}
