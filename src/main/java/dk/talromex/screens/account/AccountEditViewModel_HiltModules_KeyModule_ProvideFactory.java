/*
 * Supplies, through the Provider interface, the boolean returned by
 * AccountEditViewModel_HiltModules.KeyModule.provide(); every create() call returns one shared
 * instance.
 */
package dk.talromex.screens.account;

import dagger.internal.Provider;

public final class AccountEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization makes that happen
   * only once.
   */
  private static final class InstanceHolder {
    static final AccountEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
