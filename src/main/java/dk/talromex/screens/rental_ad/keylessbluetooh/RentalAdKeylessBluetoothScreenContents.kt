/*
 * Models the keyless Bluetooth screen's state as one immutable data class. It holds permission,
 * settings and Bluetooth flags, the status bytes and command progress, an optional next action and
 * an optional bottom sheet. Action and BottomSheetContent are sealed interfaces that Jackson tags
 * with a "type" property taken from each subtype's JsonTypeName. A serialised BluetoothLeScan
 * therefore carries "type": "bluetooth_le_scan" next to its qnr.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * By default Bluetooth counts as available but not enabled, nothing is granted, and a location
 * settings resolution is pending. The status bytes and progress have no defaults, so callers must
 * pass them, null included.
 */
data class RentalAdKeylessBluetoothScreenContents(
    val rentalAdKeylessBluetooth: RentalAdKeylessBluetooth,
    val bluetoothAvailable: Boolean = true,
    val bluetoothEnabled: Boolean = false,
    val bluetoothPermissionsGranted: Boolean = false,
    val locationPermissionGranted: Boolean = false,
    val locationSettingsOk: Boolean = false,
    val locationSettingsResolutionPending: Boolean = true,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress?,
    val showBluetoothCommandErrorDialog: Boolean = false,
    val action: Action? = null,
    val bottomSheetContent: BottomSheetContent? = null,
) : ScreenContents {

    /**
     * The Bluetooth step the screen is to take next (view model generation).
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface Action {

        @JsonTypeName("bluetooth_access_request")
        data object BluetoothAccessRequest : Action

        @JsonTypeName("bluetooth_availability_check")
        data object BluetoothAvailabilityCheck : Action

        @JsonTypeName("bluetooth_le_scan")
        data class BluetoothLeScan(val qnr: String) : Action

        @JsonTypeName("cloud_boxx_ble_connect")
        data object CloudBoxxBleConnect : Action

        @JsonTypeName("cloud_boxx_ble_send_command")
        data class CloudBoxxBleSendCommand(val cloudBoxxBleCommand: CloudBoxxBleCommand) : Action

        @JsonTypeName("location_access_request")
        data object LocationAccessRequest : Action
    }

    /**
     * ParagraphItems serialises as "type": "paragraph_items" beside its title and content items.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val contentItems: List<Paragraph>, val title: String) : BottomSheetContent
    }
}
