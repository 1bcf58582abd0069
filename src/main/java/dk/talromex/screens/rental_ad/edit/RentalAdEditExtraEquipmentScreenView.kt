package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

/**
 * Binds the generic screen view contract to this screen's argument and contents types.
 */
interface RentalAdEditExtraEquipmentScreenView : ScreenView<RentalAdEditExtraEquipmentScreenArgs, RentalAdEditExtraEquipmentScreenContents>
