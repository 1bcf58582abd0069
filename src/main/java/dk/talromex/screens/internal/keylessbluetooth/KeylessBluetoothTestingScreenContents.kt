/*
 * Holds the immutable state of the keyless Bluetooth testing screen: device identity and session,
 * status and debug bytes, requirement checks, connection flags, and the current command with its
 * progress. It also holds an optional Action telling the view what to run next. Action subtypes
 * are written to JSON with a "type" property that holds each subtype's JsonTypeName, so the sealed
 * hierarchy can be read back.
 */
package dk.talromex.screens.internal.keylessbluetooth

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * hasBluetoothAccess and hasNeededLocationAccess can be null as a third state beside true and
 * false. Command progress starts as PENDING.
 */
data class KeylessBluetoothTestingScreenContents(
    val cloudBoxxBleReady: Boolean,
    val cloudBoxxBleDeviceName: String,
    val cloudBoxxBleSession: CloudBoxxBleSession?,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val textInputEditionInProgress: Boolean,
    val action: Action? = null,
    val cloudBoxxBleCommand: CloudBoxxBleCommand? = null,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
    val cloudBoxxBleDebugByteList: List<Byte>? = null,
    val cloudBoxxBleDeviceAddress: String? = null,
    val errorSummary: String? = null,
    val hasBluetooth: Boolean = false,
    val hasBluetoothAccess: Boolean? = null,
    val hasNeededLocationAccess: Boolean? = null,
    val isCloudBoxxBleConnected: Boolean = false,
    val isCloudBoxxBleInitialized: Boolean = false,
    val showBluetoothCommandErrorDialog: Boolean = false,
) : ScreenContents {

    /**
     * What the view is asked to run next: requirement requests, scanning, connecting, sending a
     * command or cancelling all Bluetooth work.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface Action {

        @JsonTypeName("bluetooth_access_request")
        data object BluetoothAccessRequest : Action

        @JsonTypeName("bluetooth_cancel_everything")
        data object BluetoothCancelEverything : Action

        /**
         * Carries the device name to scan for, fixed when the action is created.
         */
        @JsonTypeName("bluetooth_le_scan")
        data class BluetoothLeScan(val cloudBoxxBleDeviceName: String) : Action

        @JsonTypeName("cloudboxx_ble_connect")
        data object CloudBoxxBleConnect : Action

        /**
         * Carries the command that the view should send.
         */
        @JsonTypeName("cloudboxx_ble_send_command")
        data class CloudBoxxBleSendCommand(val cloudBoxxBleCommand: CloudBoxxBleCommand) : Action

        @JsonTypeName("location_access_request")
        data object LocationAccessRequest : Action
    }
}
