/*
 * Holds the screen state of a rental contract's signature step: the domain step, whether a
 * signature is being captured, an optional signature picture file path, an optional bottom sheet
 * and an optional support-phone blocker. Menu actions are read from the domain step on each
 * access. signatureDone defaults to false, so callers that omit it get an unsigned state.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractSignatureScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractSignature: RentalContractSignature,
    val signatureInProgress: Boolean,
    val signaturePictureFilePath: String?,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    // Set by the older presenter generation of this step when a signature has been drawn.
    val signatureDone: Boolean = false,
) : RentalContractStepContents {
    override val menuActions: RentalContractMenuActions
        get() = rentalContractSignature.menuActions

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = false
    )
    /**
     * Serialized with its subtype name, such as "paragraph_items", in a hidden "type" property;
     * unlike the damage-review sheet, it has no title.
     */
    sealed interface BottomSheetContent {
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }

    companion object
}
