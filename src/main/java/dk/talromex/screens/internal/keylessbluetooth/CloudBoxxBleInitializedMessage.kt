/*
 * Shows a HUD message reporting successful CloudBoxx BLE initialization; the receiver contents are
 * not used.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.composables.ProgressHUDState

internal fun KeylessBluetoothTestingScreenContents.cloudBoxxBleInitializedMessage() {
    ProgressHUDState.message("CloudBoxx BLE initialized successfully", true)
}
