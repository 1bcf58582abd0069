/*
 * Supplies the Boolean from KeyModule.provide(), boxed by get(), through one shared instance
 * returned by create().
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditExtraEquipmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create() first reads it, and class initialization
   * ensures this happens once.
   */
  private static final class InstanceHolder {
    static final RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
