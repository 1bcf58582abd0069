/*
 * Callbacks for a BLE link: initialization success or failure with a status code, raw debug and
 * status bytes, and each command's outcome.
 */
package dk.talromex.utils.bluetooth.cloudboxx

interface CloudBoxxBleListener {
    fun onCloudBoxxBleInitialized()

    fun onCloudBoxxBleInitializationFailed(status: Int)

    fun onCloudBoxxBleDebug(debug: ByteArray)

    fun onCloudBoxxBleCommandSent(command: CloudBoxxBleCommand)

    fun onCloudBoxxBleCommandFailed(command: CloudBoxxBleCommand)

    fun onCloudBoxxBleStatus1(status1: ByteArray)
}
