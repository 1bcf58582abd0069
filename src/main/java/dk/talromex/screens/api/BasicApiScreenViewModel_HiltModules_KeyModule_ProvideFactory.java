/*
 * Returns the boolean from BasicApiScreenViewModel_HiltModules.KeyModule.provide through one
 * shared factory instance.
 */
package dk.talromex.screens.api;

import daggerproviders.Provider;

public final class BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasicApiScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first loads this holder, and JVM class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    static final BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
