/*
 * Ends the screen once a Bluetooth command has succeeded by asking the view model to navigate with
 * Finish. The contents argument is not used.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents

@Suppress("UNUSED_PARAMETER")
suspend fun finishAfterCommandProgressSucceeded(
    model: RentalAdKeylessBluetoothViewModel,
    contents: RentalAdKeylessBluetoothScreenContents
) {
    model.navigate(ScreenNavigation.Finish)
}
