/*
 * Exposes the boolean from YourCarTabViewModel_HiltModules.KeyModule.provide() as a Provider.
 * get() boxes that value, and create() returns one shared instance from a lazily initialised
 * holder.
 */
package dk.talromex.screens.main;

import internal.Provider;

public final class YourCarTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YourCarTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourCarTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, and that initialisation is
   * thread-safe, so only one instance is built.
   */
  private static final class InstanceHolder {
    static final YourCarTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourCarTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
