/*
 * Returns the value of SearchRentalTabViewModel_HiltModules.KeyModule.provide(), boxed as Boolean
 * by get().
 */
package dk.talromex.screens.main;

import ba.e_2;

public final class SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchRentalTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first read of INSTANCE, so every create() call hands out this one stateless
   * object.
   */
  private static final class InstanceHolder {
    static final SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
