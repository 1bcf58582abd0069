/*
 * Reports whether the given action differs from the action the screen contents currently hold,
 * using equals.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents

suspend fun actionChanged(
    action: RentalAdKeylessBluetoothScreenContents.Action,
    contents: RentalAdKeylessBluetoothScreenContents
): Boolean = action != contents.action
