/*
 * Describes keyless-status screen data as a closed set of variants that Jackson tells apart by a
 * "type" property; the normal variant carries status, an optional alert and an optional bottom
 * sheet, while the rental-in-progress variant carries no fields.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
sealed interface RentalAdKeylessStatusScreenContents : ScreenContents {
    /**
     * Declared on the interface so callers read it without matching the variant; null means no
     * sheet.
     */
    val bottomSheetContent: BottomSheetContent?

    @JsonTypeName("normal")
    data class NormalRentalAdKeylessStatusScreenContents(
        val alert: RentalAdKeylessActionSuccess.Alert?,
        override val bottomSheetContent: BottomSheetContent?,
        val rentalAdKeylessStatus: RentalAdKeylessStatus,
    ) : RentalAdKeylessStatusScreenContents

    @JsonTypeName("rental_in_progress")
    data object RentalInProgressRentalAdKeylessStatusScreenContents : RentalAdKeylessStatusScreenContents {
        override val bottomSheetContent: BottomSheetContent? = null
    }

    /**
     * Has its own "type" discriminator, so nested sheet JSON carries "paragraph_items" apart from
     * the screen's type.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
    sealed interface BottomSheetContent {
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }
}
