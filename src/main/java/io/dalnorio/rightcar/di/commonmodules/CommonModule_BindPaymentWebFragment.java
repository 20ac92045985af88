/*
 * Contributes PaymentWebFragment's injector factory to the class-keyed map, letting the
 * dispatching injector create a per-instance subcomponent that fills the fragment's @Inject
 * members.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;

/**
 * Registers the subcomponent that injects PaymentWebFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.class)
public abstract class CommonModule_BindPaymentWebFragment {
  private CommonModule_BindPaymentWebFragment() {}

  /**
   * Abstract: Dagger reads the signature and never invokes the method.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentWebFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules; dependencies come from the enclosing component's graph.
   */
  @Subcomponent
  public interface PaymentWebFragmentSubcomponent extends AndroidInjector<PaymentWebFragment> {
    /**
     * The fragment passed to create is the only binding this subcomponent adds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentWebFragment> {}
  }
}
