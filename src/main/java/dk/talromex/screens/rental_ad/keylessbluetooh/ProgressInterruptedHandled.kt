/*
 * Treats pending progress as interrupted, answering true whatever the contents hold.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal suspend fun RentalAdKeylessBluetoothScreenContents.isPendingProgressInterrupted(): Boolean {
    return true
}
