/*
 * Flattens fuel screen contents into a Tuple6 of their six fields. TupleToContents does the
 * reverse, so the screen state can be handled as a plain tuple and then rebuilt.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Tuple6
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import java.util.Locale

/**
 * Slot order is fuel level text, locale, photo state, fuel, blocker, then input flag.
 * TupleToContents reads the same positions.
 */
val ContentsToTuple: (RentalContractFuelScreenContents) -> Tuple6<
        String?,
        Locale,
        RentalContractFuelScreenContentsPhotoState?,
        RentalContractFuel,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        Boolean,
> = {
    Tuple6(
            it.fuelLevelText,
            it.locale,
            it.photoState,
            it.rentalContractFuel,
            it.supportPhoneBlocker,
            it.userInputInProgress,
    )
}
