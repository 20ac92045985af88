/*
 * Makes WalletFragment injectable by class lookup. The factory stored under WalletFragment.class
 * builds a subcomponent around the given fragment, and that subcomponent then injects it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;

/**
 * Registers the subcomponent that injects WalletFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.class)
public abstract class PaymentsModule_BindWalletFragment {
  /**
   * Blocks instantiation; the abstract binding method is all Dagger reads from this module.
   */
  private PaymentsModule_BindWalletFragment() {}

  /**
   * Two modules binding WalletFragment.class into the same map would collide, and the graph would
   * not compile.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletFragment> {}
  }
}
