package dk.talromex.screens.rental.cancellation

import dk.talromex.screens.ScreenView

/**
 * Ties RentalCancellationScreenArgs to RentalCancellationScreenContents through the shared
 * ScreenView contract.
 */
interface RentalCancellationScreenView : ScreenView<RentalCancellationScreenArgs, RentalCancellationScreenContents>
