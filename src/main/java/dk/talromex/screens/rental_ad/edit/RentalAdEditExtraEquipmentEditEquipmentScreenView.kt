/*
 * Screen view for editing one extra equipment item; finishWithResult hands the edited item back
 * when editing ends.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditExtraEquipmentEditEquipmentScreenView : ScreenView<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents> {
  fun finishWithResult(extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem)
}
