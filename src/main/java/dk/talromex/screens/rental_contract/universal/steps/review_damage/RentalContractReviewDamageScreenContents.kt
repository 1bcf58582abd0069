/*
 * Holds the screen state of a rental contract's damage-review step: the domain step, an optional
 * bottom sheet and an optional support-phone blocker. Menu actions are not stored but read from
 * the domain step on each access, so they always match it.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractReviewDamageScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractReviewDamage: RentalContractReviewDamage,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewDamage.menuActions

    /**
     * Jackson writes and reads the subtype name, for example "paragraph_items", in a "type"
     * property, and visible = false keeps that property out of the subtype's own fields.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = false
    )
    sealed interface BottomSheetContent {
        val title: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            override val title: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }

    companion object
}
