/*
 * Flattens all thirteen properties of the contents into a Tuple13. The order matches the positions
 * IsoSetter passes back into the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Tuple13
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent
import java.util.Locale

/**
 * Position one is bottomSheetContent and thirteen is waiveLowBattery. The seventh and tenth
 * elements stay nullable here, so a tuple holding null there does not match IsoSetter's parameter
 * type.
 */
val IsoGetter = fun RentalContractManualExtraCostsScreenContents.(): Tuple13<BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts?, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money?, Boolean, Boolean?, Boolean?> = Tuple13(bottomSheetContent, currency, excessFuelCostText, fuelCostText, locale, otherCostsText, rentalContractManualExtraCosts, showManualPaymentDialog, supportPhoneBlocker, totalExtraCostsPrice, userInputInProgress, waiveLateReturn, waiveLowBattery)
