/*
 * Exposes the boolean from RentalAdEditCoHostViewModel_HiltModules.KeyModule.provide() through the
 * Provider interface, boxing it in get(). create() returns one shared instance, which the holder
 * class builds only when create() is first called.
 */
package dk.talromex.screens.rental_ad.edit;

import provider.Provider;

public final class RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCoHostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
