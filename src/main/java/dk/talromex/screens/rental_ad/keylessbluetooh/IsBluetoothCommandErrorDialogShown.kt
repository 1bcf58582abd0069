/*
 * Reports whether the command error dialog flag is currently set.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal suspend fun RentalAdKeylessBluetoothScreenContents.isBluetoothCommandErrorDialogShown(): Boolean {
    return showBluetoothCommandErrorDialog
}
