package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import N4.c_2
import N4.d_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerEitherGetter
        : (RentalContractManualExtraCostsScreenContents) ->
    c_2<
        RentalContractManualExtraCostsScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker>
{
    // A present blocker goes to d_2.b. When it is null, the full contents goes to d_2.a, matching
    // OtherCostsTextEitherGetter.
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents):
        c_2<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions
        .Help.SupportPhoneBlocker> = contents.supportPhoneBlocker
            ?.let { d_2.b(it) }
            ?: d_2.a(
                contents
            )
}
