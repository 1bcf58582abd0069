/*
 * Declares one method that takes a RentalAdEditExtraEquipmentEditEquipmentActivity, for an
 * implementing class to inject into.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector {
  void injectRentalAdEditExtraEquipmentEditEquipmentActivity(
      RentalAdEditExtraEquipmentEditEquipmentActivity rentalAdEditExtraEquipmentEditEquipmentActivity);
}
