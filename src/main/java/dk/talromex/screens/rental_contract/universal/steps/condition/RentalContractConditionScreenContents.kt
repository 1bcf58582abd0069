/*
 * Describes what the condition step screen renders: an optional bottom sheet, the current
 * presentation mode, the photo items, the backend condition data and an optional support phone
 * blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractConditionScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val mode: Mode,
    val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>,
    val rentalContractCondition: RentalContractCondition,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Menu actions are read from the condition data on each access rather than stored, so they
     * cannot drift from rentalContractCondition.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractCondition.menuActions

    /**
     * Jackson writes and reads a type property holding each subtype's name, so every new bottom
     * sheet subtype needs its own JsonTypeName to round-trip.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        val bottomSheetTitle: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }

    /**
     * Selects whether the screen shows the photo list or steps through the photo flow.
     */
    enum class Mode {
        LIST,
        PHOTO_FLOW,
    }

    companion object
}
