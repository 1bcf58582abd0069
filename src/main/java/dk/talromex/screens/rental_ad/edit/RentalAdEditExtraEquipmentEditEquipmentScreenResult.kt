/*
 * Carries one edited extra-equipment item back as a screen result, tagged with its category
 * string.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenResult

data class RentalAdEditExtraEquipmentEditEquipmentScreenResult(
    val category: String,
    val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
) : ScreenResult
