package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object WaiveLowBatteryGetter :
    (RentalContractManualExtraCostsScreenContents) -> Either<RentalContractManualExtraCostsScreenContents, Boolean> {
    /**
     * Null waiveLowBattery yields left() carrying the contents; any set value, even false, yields
     * right().
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): Either<RentalContractManualExtraCostsScreenContents, Boolean> =
        (contents.waiveLowBattery?.let { it.right() }) ?: contents.left()
}
