/*
 * Registers an injector for BookingRentalActivity with dagger.android by binding its subcomponent
 * factory into the map keyed by activity class. The subcomponent installs BookingRentalModule and
 * carries a custom scope.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.BookingRentalModule;
import io.dalnorio.rightcar.di.scopes.PerBookingRentalScope;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;

@Module(subcomponents = CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.class)
public abstract class CommonModule_BindBookingRentalActivity {
  private CommonModule_BindBookingRentalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookingRentalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingRentalActivitySubcomponent.Factory builder);

  /**
   * With PerBookingRentalScope, bindings marked with that scope are created once per subcomponent
   * instance and shared by everything injected through it.
   */
  @Subcomponent(modules = BookingRentalModule.class)
  @PerBookingRentalScope
  public interface BookingRentalActivitySubcomponent extends AndroidInjector<BookingRentalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingRentalActivity> {}
  }
}
