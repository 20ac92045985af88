/*
 * Puts a factory for SharingRentalHistoryActivity into the class-keyed injector map; on each
 * injection the factory creates a new subcomponent that receives the activity itself as a bound
 * instance and then injects it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.InvoicesModule;
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity;

/**
 * Registers the subcomponent that injects SharingRentalHistoryActivity; the bindings of InvoicesModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.class)
public abstract class CommonModule_BindInvoicesActivity {
  private CommonModule_BindInvoicesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SharingRentalHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingRentalHistoryActivitySubcomponent.Factory factory);

  @Subcomponent(modules = InvoicesModule.class)
  public interface SharingRentalHistoryActivitySubcomponent extends AndroidInjector<SharingRentalHistoryActivity> {
    /**
     * create(activity) both binds the activity into this subcomponent's graph and returns the
     * injector used for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharingRentalHistoryActivity> {}
  }
}
