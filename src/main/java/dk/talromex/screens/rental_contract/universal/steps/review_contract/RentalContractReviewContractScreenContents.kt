/*
 * Holds what the contract-review step shows: the review data, an optional bottom sheet and an
 * optional support-phone blocker. Menu actions are not stored as a field but read from the review
 * data, so the two cannot drift apart.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractReviewContractScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractReviewContract: RentalContractReviewContract,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
    /**
     * Jackson writes and reads a "type" property that names the subtype, so ParagraphItems travels
     * as {"type":"paragraph_items","paragraphs":[...]}.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }

    /**
     * Computed on each access, so the menu always reflects the current
     * rentalContractReviewContract.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewContract.menuActions

    companion object
}
