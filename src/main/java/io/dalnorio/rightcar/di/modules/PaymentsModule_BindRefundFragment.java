/*
 * Registers a per-instance injector for RefundFragment: the fragment's class is the map key, and
 * the value is a factory that creates a subcomponent holding the fragment.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment;

/**
 * Registers the subcomponent that injects RefundFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.class)
public abstract class PaymentsModule_BindRefundFragment {
  private PaymentsModule_BindRefundFragment() {}

  /**
   * Aliases the factory rather than providing a new object, so no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(RefundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefundFragmentSubcomponent.Factory factory);

  /**
   * inject(RefundFragment) is inherited from AndroidInjector and writes the fragment's injected
   * members.
   */
  @Subcomponent
  public interface RefundFragmentSubcomponent extends AndroidInjector<RefundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefundFragment> {}
  }
}
