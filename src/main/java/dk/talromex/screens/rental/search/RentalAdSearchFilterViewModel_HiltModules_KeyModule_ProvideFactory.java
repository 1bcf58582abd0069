/*
 * Supplies a boolean for the RentalAdSearchFilterViewModel key by delegating to
 * KeyModule.provide(), through a single shared factory object.
 */
package dk.talromex.screens.rental.search;

import ba.e_2;

public final class RentalAdSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdSearchFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's static initializer once, on first access, so every create() call
   * returns the same factory object.
   */
  private static final class InstanceHolder {
    static final RentalAdSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdSearchFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
