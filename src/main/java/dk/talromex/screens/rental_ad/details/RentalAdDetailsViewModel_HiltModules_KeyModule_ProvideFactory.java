/*
 * Exposes RentalAdDetailsViewModel_HiltModules.KeyModule.provide() as an e_2, boxing its boolean
 * result in get().
 */
package dk.talromex.screens.rental_ad.details;

import ba.e_2;

public final class RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE on first use of create(), and every later create() call
   * returns that same object.
   */
  private static final class InstanceHolder {
    static final RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
