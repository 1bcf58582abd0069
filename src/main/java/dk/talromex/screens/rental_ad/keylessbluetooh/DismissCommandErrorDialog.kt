/*
 * Copies the contents with the command error dialog hidden, keeping every other field.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal suspend fun RentalAdKeylessBluetoothScreenContents.dismissCommandErrorDialog(): RentalAdKeylessBluetoothScreenContents {
    return copy(
        showBluetoothCommandErrorDialog = false
    )
}
