/*
 * Exposes KeyModule.provide() of RentalAdDamageViewModel_HiltModules as a Provider, so get()
 * always yields Boolean.TRUE; create() returns one shared instance, built lazily when the holder
 * class first loads.
 */
package dk.talromex.screens.rental_ad.damages;

import dagger.internal.Provider;

public final class RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDamageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
