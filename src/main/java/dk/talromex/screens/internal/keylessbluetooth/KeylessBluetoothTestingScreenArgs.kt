/*
 * Declares the argument type for the keyless Bluetooth testing screen as a singleton carrying no
 * data.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenArgs

object KeylessBluetoothTestingScreenArgs : ScreenArgs
