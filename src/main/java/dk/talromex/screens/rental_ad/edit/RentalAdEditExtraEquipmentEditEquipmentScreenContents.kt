/*
 * Holds the extra equipment item that the edit-equipment screen displays.
 */
package dk.talromex.screens.rental_ad.edit

data class RentalAdEditExtraEquipmentEditEquipmentScreenContents(val extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem)
