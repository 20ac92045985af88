/*
 * Registers an injector for BankCardErrorBottomFragment with dagger.android by binding its
 * subcomponent factory into the injector map under the fragment's class key.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;

@Module(subcomponents = CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindBankCardErrorBottomFragment {
  private CommonModule_BindBankCardErrorBottomFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BankCardErrorBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardErrorBottomFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed here, so every member the fragment injects must be satisfied by
   * bindings visible from the parent component.
   */
  @Subcomponent
  public interface BankCardErrorBottomFragmentSubcomponent extends AndroidInjector<BankCardErrorBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardErrorBottomFragment> {}
  }
}
