/*
 * Places a factory for PaymentsActivity in the class-keyed injector map; each injection builds a
 * new child subcomponent holding the activity and resolves its fields against PaymentsModule plus
 * inherited bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.PaymentsModule;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;

/**
 * Registers the subcomponent that injects PaymentsActivity; the bindings of PaymentsModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.class)
public abstract class CommonModule_BindPaymentsActivity {
  private CommonModule_BindPaymentsActivity() {}

  /**
   * Without this map entry the dispatching injector has no factory for PaymentsActivity and
   * injection of it fails.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsActivitySubcomponent.Factory factory);

  @Subcomponent(modules = PaymentsModule.class)
  public interface PaymentsActivitySubcomponent extends AndroidInjector<PaymentsActivity> {
    /**
     * Its create returns the injector for one activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsActivity> {}
  }
}
