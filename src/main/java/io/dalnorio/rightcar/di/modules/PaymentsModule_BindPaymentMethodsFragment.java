/*
 * Puts PaymentMethodsFragment.class into the class-keyed factory map, so each injected
 * PaymentMethodsFragment gets a short-lived subcomponent that exists only for that one inject
 * call.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment;

/**
 * Registers the subcomponent that injects PaymentMethodsFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.class)
public abstract class PaymentsModule_BindPaymentMethodsFragment {
  private PaymentsModule_BindPaymentMethodsFragment() {}

  /**
   * The lookup key is the exact class. A subclass of PaymentMethodsFragment would not match this
   * entry unless it had its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentMethodsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMethodsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PaymentMethodsFragmentSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
    /**
     * The factory must be nested in the subcomponent as declared here, because the module's
     * subcomponents attribute names the enclosing interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodsFragment> {}
  }
}
