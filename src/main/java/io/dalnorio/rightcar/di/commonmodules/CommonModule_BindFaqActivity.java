/*
 * Ties FaqActivity into Dagger's class-keyed injector map. The entry points to a subcomponent
 * factory, and each injection of the activity creates a new subcomponent built with FaqModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.FaqModule;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;

/**
 * Registers the subcomponent that injects FaqActivity; the bindings of FaqModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindFaqActivity.FaqActivitySubcomponent.class)
public abstract class CommonModule_BindFaqActivity {
  private CommonModule_BindFaqActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqActivitySubcomponent.Factory factory);

  /**
   * Besides FaqModule, the subcomponent can also use every binding of its parent component.
   */
  @Subcomponent(modules = FaqModule.class)
  public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
    /**
     * create takes the activity instance, so inside the subcomponent the activity itself can be
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqActivity> {}
  }
}
