/*
 * Exposes KeyModule.provide as a Provider<Boolean> whose get always yields true. create returns
 * one shared instance, built on first access to the nested holder class; the JVM's
 * class-initialization rules make that happen once without explicit locking.
 */
package dk.talromex.screens.account.balance;

import hb.Provider;

public final class BalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
