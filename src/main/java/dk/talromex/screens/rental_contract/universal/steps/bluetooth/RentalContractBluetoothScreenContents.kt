/*
 * Holds the state of the rental contract Bluetooth step: device, permission and location-settings
 * flags, the CloudBoxx command progress and status bytes, the action in progress, an optional
 * bottom sheet and dialog and redirect flags. Menu actions are not stored but read from the
 * wrapped RentalContractBluetooth. Action and BottomSheetContent are polymorphic for Jackson,
 * which writes a "type" property naming the subtype and keeps it off the read object.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Only rentalContractBluetooth is required: each Boolean defaults to false, the progress to
 * PENDING and the nullable fields to null.
 */
data class RentalContractBluetoothScreenContents(
    val rentalContractBluetooth: RentalContractBluetooth,
    val bluetoothAvailable: Boolean = false,
    val bluetoothEnabled: Boolean = false,
    val bluetoothPermissionsGranted: Boolean = false,
    val locationPermissionGranted: Boolean = false,
    val locationSettingsOk: Boolean = false,
    val locationSettingsResolutionPending: Boolean = false,
    val cloudBoxxBleStatus1ByteList: List<Byte>? = null,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
    val action: Action? = null,
    val bottomSheetContent: BottomSheetContent? = null,
    val showBluetoothCommandErrorDialog: Boolean = false,
    val showConfirmCarIsLockedDialog: Boolean = false,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker? = null,
    val redirectingAfterProgressFailure: Boolean = false,
    val redirectingAfterProgressSucceeded: Boolean = false,
) : RentalContractStepContents {
    /**
     * The getter reads through on each access, so a copy() with another rentalContractBluetooth
     * also changes the menu actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractBluetooth.menuActions

    /**
     * The Bluetooth step in progress: availability check, access requests, scan, connect, send.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = false
    )
    sealed class Action {
        /**
         * Steps without data are singletons; only the scan and the send-command steps carry a
         * value.
         */
        @JsonTypeName("bluetooth_access_request") object BluetoothAccessRequest : Action()
        @JsonTypeName("bluetooth_availability_check") object BluetoothAvailabilityCheck : Action()
        @JsonTypeName("bluetooth_cancel_everything") object BluetoothCancelEverything : Action()
        @JsonTypeName("bluetooth_le_scan") data class BluetoothLeScan(val qnr: String) : Action()
        @JsonTypeName("cloudboxx_ble_connect") object CloudBoxxBleConnect : Action()
        @JsonTypeName("cloudboxx_ble_send_command") data class CloudBoxxBleSendCommand(val cloudBoxxBleCommand: CloudBoxxBleCommand) : Action()
        @JsonTypeName("location_access_request") object LocationAccessRequest : Action()
    }

    /**
     * Same Jackson setup as Action, so a "type" of "paragraph_items" selects ParagraphItems.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = false
    )
    sealed interface BottomSheetContent {
        /**
         * Each bottom sheet variant must supply a title.
         */
        val title: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            override val title: String,
        ) : BottomSheetContent
    }

    /**
     * An empty companion still lets companion extension functions be attached to this type.
     */
    companion object
}
