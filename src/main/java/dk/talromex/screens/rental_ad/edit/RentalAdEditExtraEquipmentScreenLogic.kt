package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditExtraEquipmentScreenLogic {
    /**
     * Saving is possible with loaded contents whose equipment differs from the loaded one.
     */
    val ScreenState<RentalAdEditExtraEquipmentScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            contents.rentalAdEditExtraEquipment != contents.originalRentalAdEditExtraEquipment
}
