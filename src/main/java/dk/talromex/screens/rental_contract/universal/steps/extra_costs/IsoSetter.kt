/*
 * Rebuilds the contents from a Tuple13 by passing each element to the constructor by position, the
 * reverse of IsoGetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Tuple13
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent
import java.util.Locale

/**
 * Elements map by position only, so the tuple order must match the constructor parameters. The
 * seventh and tenth elements must be non-null here.
 */
val IsoSetter = fun(iso: Tuple13<BottomSheetContent?, String, String?, String?, Locale, String?, RentalContractManualExtraCosts, Boolean, RentalContractMenuActions.Help.SupportPhoneBlocker?, Money, Boolean, Boolean?, Boolean?>): RentalContractManualExtraCostsScreenContents = RentalContractManualExtraCostsScreenContents(iso.first, iso.second, iso.third, iso.fourth, iso.fifth, iso.sixth, iso.seventh, iso.eighth, iso.ninth, iso.tenth, iso.eleventh, iso.twelfth, iso.thirteenth)
