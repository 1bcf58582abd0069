package dk.talromex.screens.rental_contract.universal.steps.fuel

import functional.Tuple6
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import java.util.Locale

/**
 * Inverse of ContentsToTuple. The six tuple types are all distinct, so a mismatched order between
 * the two fails to compile rather than misassigning fields.
 */
val TupleToContents: (
        Tuple6<
                String?,
                Locale,
                RentalContractFuelScreenContentsPhotoState?,
                RentalContractFuel,
                RentalContractMenuActions.Help.SupportPhoneBlocker?,
                Boolean
                >,
) -> RentalContractFuelScreenContents = {
    RentalContractFuelScreenContents(
            fuelLevelText = it.v1,
            locale = it.v2,
            photoState = it.v3,
            rentalContractFuel = it.v4,
            supportPhoneBlocker = it.v5,
            userInputInProgress = it.v6
    )
}
