package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object OtherCostsTextEitherGetter
        : (RentalContractManualExtraCostsScreenContents)
    -> Either<
        RentalContractManualExtraCostsScreenContents,
        String
        >
{
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents):
        Either<RentalContractManualExtraCostsScreenContents, String> {
            // Non-null text goes to right(). When the text is null, the whole contents goes to left()
            // instead.
            return contents.otherCostsText
                ?.let { it.right() }
                ?: contents.left()
        }
}
