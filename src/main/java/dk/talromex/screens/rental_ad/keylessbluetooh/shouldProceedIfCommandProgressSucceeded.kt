/*
 * Always allows proceeding after a successful command, without looking at the contents.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

@Suppress("UNUSED_PARAMETER")
suspend fun shouldProceedIfCommandProgressSucceeded(
    contents: RentalAdKeylessBluetoothScreenContents
): Boolean = true
