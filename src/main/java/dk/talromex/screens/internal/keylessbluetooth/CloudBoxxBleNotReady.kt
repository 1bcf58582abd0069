/*
 * Negation of cloudBoxxBleReady, for callers that check the not-ready case.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal val KeylessBluetoothTestingScreenContents.cloudBoxxBleNotReady
    get() = !cloudBoxxBleReady
