/*
 * Screen contents of the extra-equipment editor, written and read with Jackson, including which
 * bottom sheet is open.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

/**
 * rentalAdEditExtraEquipment holds the edits, originalRentalAdEditExtraEquipment the equipment as
 * loaded; saving is offered once the two differ.
 */
data class RentalAdEditExtraEquipmentScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditExtraEquipment: RentalAdEditExtraEquipment,
    val originalRentalAdEditExtraEquipment: RentalAdEditExtraEquipment,
) : ScreenContents {

    /**
     * Jackson stores each sheet's subtype name in a "type" property and uses it to pick the class
     * when reading.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Renaming this value stops JSON written under the old name from being read back.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val title: String,
            val paragraphs: List<Paragraph>,
            val actionText: String?,
        ) : BottomSheetContent
    }
}
