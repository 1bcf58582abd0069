/*
 * Holds the data for the manual extra costs step of a rental contract: optional cost texts,
 * nullable waiver flags, the total price, dialog and input-progress flags, and an optional bottom
 * sheet. Menu actions are not stored in a field of their own. They are read from the wrapped
 * RentalContractManualExtraCosts.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import java.util.Locale

data class RentalContractManualExtraCostsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val currency: String,
    val excessFuelCostText: String?,
    val fuelCostText: String?,
    val locale: Locale,
    val otherCostsText: String?,
    val rentalContractManualExtraCosts: RentalContractManualExtraCosts,
    val showManualPaymentDialog: Boolean,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val totalExtraCostsPrice: Money,
    val userInputInProgress: Boolean,
    val waiveLateReturn: Boolean?,
    val waiveLowBattery: Boolean?
) : RentalContractStepContents {
    /**
     * Computed on each read, so a copy made with a different rentalContractManualExtraCosts
     * returns that step's actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractManualExtraCosts.menuActions

    /**
     * Jackson writes the subtype name under a "type" property and uses it to choose the subtype
     * when reading, e.g. ParagraphItems gets "type":"paragraph_items".
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {
        val bottomSheetTitle: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }

    /**
     * An empty companion still lets extension functions be declared on it and called through the
     * class name.
     */
    companion object
}
