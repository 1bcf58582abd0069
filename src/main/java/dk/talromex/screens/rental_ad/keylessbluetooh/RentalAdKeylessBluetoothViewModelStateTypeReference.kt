/*
 * Gives Jackson the full generic ScreenState type of these screen contents, which type erasure
 * would otherwise lose.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdKeylessBluetoothViewModelStateTypeReference internal constructor() : TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>>()
