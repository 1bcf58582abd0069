/*
 * Rebuilds fuel screen contents from a Tuple6, undoing ContentsToTuple so edits made at tuple
 * level turn back into screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Tuple6
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import java.util.Locale

/**
 * Positions must match ContentsToTuple, from first (fuel level text) to sixth (input flag). All
 * six slot types differ, so a swapped mapping fails to compile rather than silently mixing fields.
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
            fuelLevelText = it.first,
            locale = it.second,
            photoState = it.third,
            rentalContractFuel = it.fourth,
            supportPhoneBlocker = it.fifth,
            userInputInProgress = it.sixth
    )
}
