/*
 * Jackson type token that keeps the full generic type ScreenState of keyless Bluetooth testing
 * contents.
 */
package dk.talromex.screens.internal.keylessbluetooth

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

internal class KeylessBluetoothTestingViewModelStateTypeReference :
    TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>>()
