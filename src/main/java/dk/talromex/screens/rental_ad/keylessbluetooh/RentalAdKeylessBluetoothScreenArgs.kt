/*
 * Carries the arguments this screen opens with: the rental ad's id and the keyless Bluetooth
 * action to run.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.screens.ScreenArgs

data class RentalAdKeylessBluetoothScreenArgs(
    val rentalAdId: Long,
    val rentalAdKeylessBluetoothAction: RentalAdKeylessBluetoothAction,
) : ScreenArgs
