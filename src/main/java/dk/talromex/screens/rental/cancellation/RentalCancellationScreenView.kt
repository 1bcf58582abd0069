/*
 * Binds the generic screen view contract to the cancellation screen's argument and contents types.
 */
package dk.talromex.screens.rental.cancellation

import dk.talromex.screens_mvp.ScreenView

interface RentalCancellationScreenView : ScreenView<RentalCancellationScreenArgs, RentalCancellationScreenContents>
