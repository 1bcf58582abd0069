/*
 * get() returns, boxed, the boolean from the key module's provide(), and create() hands out one
 * shared instance.
 */
package dk.talromex.screens.users;

import ba.e_2;

public final class RidesAllViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RidesAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RidesAllViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs only once, so every create() call returns this same object.
   */
  private static final class InstanceHolder {
    static final RidesAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidesAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
