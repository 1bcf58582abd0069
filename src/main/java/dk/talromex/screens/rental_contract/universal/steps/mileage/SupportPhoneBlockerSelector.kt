package dk.talromex.screens.rental_contract.universal.steps.mileage

import N4.c_2
import N4.d_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Any non-null supportPhoneBlocker takes precedence: the contents are returned only when no
 * blocker is set.
 */
object SupportPhoneBlockerSelector :
    (RentalContractMileageScreenContents) -> c_2<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> {
    // Yields the blocker when present, otherwise the unchanged contents.
    override fun invoke(
        rentalContractMileageScreenContents: RentalContractMileageScreenContents
    ): c_2<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> =
        rentalContractMileageScreenContents.supportPhoneBlocker?.let { d_2.b(it) }
            ?: d_2.a(rentalContractMileageScreenContents)
}
