/*
 * Supplies the boolean from AccountPasswordViewModel_HiltModules.KeyModule.provide(), which get()
 * boxes as a Boolean. create() returns one shared factory.
 */
package dk.talromex.screens.account;

import dagger.internal.Provider;

public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on create()'s first read, so the single instance is built once
   * without locking.
   */
  private static final class InstanceHolder {
    static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
