/*
 * Supplies the Boolean from KeyModule.provide() through one shared instance.
 */
package dk.talromex.screens.rental_ad.create;

import hb.e_2;

public final class CreateRentalAdViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide().
    return provide();
  }

  public static CreateRentalAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and every create() call shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateRentalAdViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateRentalAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRentalAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
