/*
 * Declares the view of the screen that edits one extra equipment item, which closes by handing the
 * edited item and its category back.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens_mvp.ScreenView

interface RentalAdEditExtraEquipmentEditEquipmentScreenView :
    ScreenView<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents> {
    fun finishWithResult(result: RentalAdEditExtraEquipmentEditEquipmentScreenResult)
}
