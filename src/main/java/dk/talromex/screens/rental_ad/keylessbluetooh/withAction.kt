/*
 * Returns a copy of the screen contents with only the action replaced, leaving the passed object
 * unchanged.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents

suspend fun withAction(
    action: RentalAdKeylessBluetoothScreenContents.Action,
    contents: RentalAdKeylessBluetoothScreenContents
): RentalAdKeylessBluetoothScreenContents = contents.copy(action = action)
