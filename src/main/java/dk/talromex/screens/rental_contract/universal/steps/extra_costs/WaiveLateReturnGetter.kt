package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object WaiveLateReturnGetter :
    (RentalContractManualExtraCostsScreenContents) -> Either<RentalContractManualExtraCostsScreenContents, Boolean> {
    /**
     * Null waiveLateReturn yields left() carrying the contents; any set value, even false, yields
     * right().
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): Either<RentalContractManualExtraCostsScreenContents, Boolean> =
        (contents.waiveLateReturn?.let { it.right() }) ?: contents.left()
}
