package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerEitherGetter
        : (RentalContractManualExtraCostsScreenContents) ->
    Either<
        RentalContractManualExtraCostsScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker>
{
    // A present blocker goes to right(). When it is null, the full contents goes to left(), matching
    // OtherCostsTextEitherGetter.
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents):
        Either<RentalContractManualExtraCostsScreenContents, RentalContractMenuActions
        .Help.SupportPhoneBlocker> = contents.supportPhoneBlocker
            ?.let { it.right() }
            ?: contents.left()
}
