/*
 * Supplies a boolean for the RentalSearchResultsViewModel key by delegating to
 * KeyModule.provide(), through a single shared factory object.
 */
package dk.talromex.screens.rental.search;

import ba.e_2;

public final class RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalSearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() call hands back the
   * same factory object.
   */
  private static final class InstanceHolder {
    static final RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
