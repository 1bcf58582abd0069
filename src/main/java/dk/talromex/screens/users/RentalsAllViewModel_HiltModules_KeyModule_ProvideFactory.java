/*
 * get() returns, boxed, the boolean from the key module's provide(), and create() hands out one
 * shared instance.
 */
package dk.talromex.screens.users;

import ba.e_2;

public final class RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs only once, so every create() call returns this same object.
   */
  private static final class InstanceHolder {
    static final RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
