/*
 * Carries the extra equipment item that the edit-equipment screen opens with.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditExtraEquipmentEditEquipmentScreenArgs(val extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem) : ScreenArgs
