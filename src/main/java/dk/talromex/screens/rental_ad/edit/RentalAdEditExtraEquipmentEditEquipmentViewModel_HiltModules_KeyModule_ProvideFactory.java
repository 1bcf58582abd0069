/*
 * Supplies Boolean values by delegating to
 * RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.KeyModule.provide, so get returns
 * true on each call.
 */
package dk.talromex.screens.rental_ad.edit;

import hb.e_2;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, thread-safely, when create first reads INSTANCE, so
   * every create call returns the same factory object.
   */
  private static final class InstanceHolder {
    static final RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
