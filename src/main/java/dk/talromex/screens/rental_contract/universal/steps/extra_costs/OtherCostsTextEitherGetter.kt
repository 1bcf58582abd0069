package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import N4.c_2
import N4.d_2

object OtherCostsTextEitherGetter
        : (RentalContractManualExtraCostsScreenContents)
    -> c_2<
        RentalContractManualExtraCostsScreenContents,
        String
        >
{
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents):
        c_2<RentalContractManualExtraCostsScreenContents, String> {
            // Non-null text goes to d_2.b. When the text is null, the whole contents goes to d_2.a
            // instead.
            return contents.otherCostsText
                ?.let { d_2.b(it) }
                ?: d_2.a(contents)
        }
}
