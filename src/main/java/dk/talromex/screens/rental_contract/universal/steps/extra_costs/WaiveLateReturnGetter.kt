package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import N4.c_2
import N4.d_2

object WaiveLateReturnGetter :
    (contents: RentalContractManualExtraCostsScreenContents) -> c_2<RentalContractManualExtraCostsScreenContents, Boolean> {
    /**
     * Null waiveLateReturn yields d_2.a carrying the contents; any set value, even false, yields
     * d_2.b.
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): c_2<RentalContractManualExtraCostsScreenContents, Boolean> =
        (contents.waiveLateReturn?.let { d_2.b(it) }) ?: d_2.a(contents)
}
