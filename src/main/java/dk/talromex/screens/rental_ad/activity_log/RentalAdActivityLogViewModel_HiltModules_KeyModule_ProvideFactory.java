/*
 * Exposes the Boolean from RentalAdActivityLogViewModel_HiltModules.KeyModule.provide() as a
 * provider; both get and the static provide delegate to it on every call. create returns one
 * shared instance, built when InstanceHolder is first initialized.
 */
package dk.talromex.screens.rental_ad.activity_log;

import ba.e_2;

public final class RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdActivityLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
