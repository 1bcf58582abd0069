/*
 * Supplies the boolean from AccountEmailViewModel_HiltModules.KeyModule.provide(), which get()
 * boxes as a Boolean. create() returns one shared factory.
 */
package dk.talromex.screens.account;

import dagger.internal.Provider;

public final class AccountEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on create()'s first read, so the single instance is built once
   * without locking.
   */
  private static final class InstanceHolder {
    static final AccountEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
