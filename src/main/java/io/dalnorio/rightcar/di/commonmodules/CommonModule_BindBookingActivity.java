/*
 * Registers an injector for BookingActivity with dagger.android: the subcomponent factory enters
 * the injector map under the activity's class key, and the subcomponent installs
 * BookingActivityModule.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BookingActivityModule;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;

@Module(subcomponents = CommonModule_BindBookingActivity.BookingActivitySubcomponent.class)
public abstract class CommonModule_BindBookingActivity {
  /**
   * The class holds only abstract bindings, so the private constructor keeps it from being
   * instantiated.
   */
  private CommonModule_BindBookingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BookingActivityModule.class)
  public interface BookingActivitySubcomponent extends AndroidInjector<BookingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingActivity> {}
  }
}
