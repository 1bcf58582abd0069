/*
 * Manages a BLE link to a vehicle unit on top of the Nordic BleManager. On service discovery it
 * resolves four characteristics. It then authorizes the phone by writing the base64-decoded
 * session token in chunks, enables indications and waits for a command challenge before reporting
 * readiness. Commands and the disconnect request are written as 20-byte frames: a zero-padded
 * command followed by a truncated HMAC-SHA256 over command plus latest challenge, keyed with the
 * base64-decoded session key. configure must run before connecting, because initialize and signing
 * call requireNotNull on the stored token and key. Results and status-1 indications are passed to
 * every registered listener.
 */
package dk.talromex.utils.cloudboxx

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import dk.talromex.core.logger.Logger
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleDataSplitter
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.Request
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Singleton scope means every injecting caller shares one connection, one set of credentials and
 * one listener list.
 */
@Singleton
class CloudBoxxBleManager @Inject constructor(
    @ApplicationContext context: Context,
    private val logger: Logger
) : BleManager(context) {

    /**
     * The session token and key are kept as base64 strings and decoded only at use; a string that
     * decodeBase64 cannot parse yields null and makes requireNotNull throw there.
     */
    private var cloudBoxxBleDeviceName: String? = null
    private var cloudBoxxBleSessionToken: String? = null
    private var cloudBoxxBleSessionKey: String? = null

    /**
     * A plain list, so adding the same listener twice makes it receive each callback twice.
     */
    private val listeners = mutableListOf<CloudBoxxBleListener>()
    /**
     * LONG time style prints a zone, and LocalDateTime has none, so withZone supplies the system
     * zone for formatting.
     */
    private val localizedDateTimePresentationFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.LONG).withZone(ZoneId.systemDefault())

    /**
     * These four are filled by isRequiredServiceSupported and cleared by onServicesInvalidated, so
     * they are non-null only while services are resolved.
     */
    private var authorizePhoneCharacteristic: BluetoothGattCharacteristic? = null
    private var commandPhoneCharacteristic: BluetoothGattCharacteristic? = null
    private var commandChallengeCharacteristic: BluetoothGattCharacteristic? = null
    private var status1Characteristic: BluetoothGattCharacteristic? = null

    /**
     * Holds the latest value from the challenge indication; it stays null until the first
     * indication arrives after authorization.
     */
    private var commandChallenge: ByteArray? = null

    private fun generateSafeCloudBoxxBleCommand(
        commandBytes: ByteArray,
        commandChallenge: ByteArray,
        sessionKey: ByteArray
    ): ByteArray {
        // The output is 10 command bytes plus 10 signature bytes, giving 20 bytes; commandBytes
        // longer than 10 make the padding size negative and the ByteArray constructor throws.
        val commandLength = 10
        // Zero-pads the command to 10 bytes, for example a 3-byte command gets 7 trailing zero
        // bytes.
        val commandChunk = commandBytes + ByteArray(commandLength - commandBytes.size)
        val commandAndChallenge = commandChunk + commandChallenge
        // The challenge is covered by the MAC but never sent, so the device can check the frame
        // against the challenge it issued.
        val commandAndChallengeSigned = commandAndChallenge.toByteString().hmacSha256(
            sessionKey.toByteString()
        ).toByteArray()
        // Keeps only the first 10 of the 32 HMAC-SHA256 bytes.
        val commandAndSignatureChunk = commandAndChallengeSigned.copyOfRange(0, commandLength)
        val command = commandChunk + commandAndSignatureChunk
        return command
    }

    private fun getTimestamp() = "[${LocalDateTime.now().format(localizedDateTimePresentationFormatter)}]"

    /**
     * Attaches before, fail and done callbacks that log the request id and a timestamp, then casts
     * the chain back to the caller's request type so chaining can continue.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Req : Request> logRequestProgress(request: Req, id: String) =
        request
            .before {
                val message = "CloudBoxxBLEManager $id before ${getTimestamp()}"
                logger.logException(RuntimeException(message))
            }
            .fail { _, status ->
                val message = "CloudBoxxBLEManager $id fail status=$status ${getTimestamp()}"
                logger.logException(RuntimeException(message))
            }
            .done {
                val message = "CloudBoxxBLEManager $id done ${getTimestamp()}"
                logger.logException(RuntimeException(message))
            } as Req

    /**
     * Adds a listener to the mutable listeners list.
     */
    fun addListener(listener: CloudBoxxBleListener) {
        // Duplicates are not filtered.
        listeners.add(listener)
    }

    /**
     * Configure the ble manager.
     */
    fun configure(
        cloudBoxxBleDeviceName: String,
        cloudBoxxBleSessionKey: String,
        cloudBoxxBleSessionToken: String
    ) {
        // On the first call all fields are null, so any non-null arguments count as a change.
        if (
            this.cloudBoxxBleDeviceName != cloudBoxxBleDeviceName ||
            this.cloudBoxxBleSessionKey != cloudBoxxBleSessionKey ||
            this.cloudBoxxBleSessionToken != cloudBoxxBleSessionToken
        ) {
            // The disconnect frame is built inside saferDisconnect before the fields are
            // overwritten, so it is signed with the previous session key.
            saferDisconnect()
            this.cloudBoxxBleDeviceName = cloudBoxxBleDeviceName
            this.cloudBoxxBleSessionKey = cloudBoxxBleSessionKey
            this.cloudBoxxBleSessionToken = cloudBoxxBleSessionToken
        }
    }

    /**
     * Method for initializing the ble manager. This is called from the BleManager
     * base class.
     */
    override fun initialize() {
        // Listen for changes to the command challenge
        setIndicationCallback(commandChallengeCharacteristic)
            .with { _, data ->
                commandChallenge = data.value
            }

        // Listen for changes to Car Information Status 1
        setIndicationCallback(status1Characteristic)
            .with { _, data ->
                data.value?.let { status1 ->
                    listeners.forEach { listener ->
                        listener.onCloudBoxxBleStatus1(status1)
                    }
                }
            }

        // Authorize phone
        writeCharacteristic(
            /* characteristic = */ authorizePhoneCharacteristic,
            /* data = */ requireNotNull(cloudBoxxBleSessionToken?.decodeBase64()).toByteArray(),
            /* writeType = */ BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .split(CloudBoxxBleDataSplitter())
            .done {
                // Indications are enabled only after the authorization write succeeds; if that
                // write fails, listeners get onCloudBoxxBleInitializationFailed instead.
                enableIndications(commandChallengeCharacteristic).enqueue()
                enableIndications(status1Characteristic).enqueue()

                // The atomic queue runs the three waits in order without other requests in
                // between, so readiness is reported only once both indications are on and a
                // challenge has been stored.
                beginAtomicRequestQueue()
                    .add(waitUntilIndicationsEnabled(commandChallengeCharacteristic))
                    .add(waitUntilIndicationsEnabled(status1Characteristic))
                    .add(waitUntil { commandChallenge != null })
                    .done {
                        listeners.forEach(CloudBoxxBleListener::onCloudBoxxBleInitialized)
                    }
                    .fail { _, status ->
                        listeners.forEach { listener ->
                            listener.onCloudBoxxBleInitializationFailed(status)
                        }
                    }
                    .enqueue()
            }
            .fail { _, status ->
                listeners.forEach { listener ->
                    listener.onCloudBoxxBleInitializationFailed(status)
                }
            }
            .enqueue()
    }

    /**
     * Method for determining whether all required services are supported
     * by the discovered device.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {

        // Resolve Car Control Service and its characteristics
        val carControlService = gatt.getService(SERVICE_CAR_CONTROL_UUID)
        // A missing service leaves each of its characteristics null through the safe call rather
        // than throwing.
        authorizePhoneCharacteristic =
            carControlService
                ?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID)

        commandPhoneCharacteristic =
            carControlService
                ?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID)

        // Resolve Car Information Service and its characteristics
        val carInformationService = gatt.getService(SERVICE_CAR_INFORMATION_UUID)
        commandChallengeCharacteristic =
            carInformationService
                ?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID)
        status1Characteristic =
            carInformationService
                ?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID)

        // Returns true only when all four characteristics exist; the base class proceeds to
        // initialize only in that case.
        return authorizePhoneCharacteristic != null
                && commandPhoneCharacteristic != null
                && commandChallengeCharacteristic != null
                && status1Characteristic != null
    }

    /**
     * Resets all characteristics and command challenge.
     */
    override fun onServicesInvalidated() {
        // Clearing the challenge as well means the next connection must receive a fresh challenge
        // before commands can be signed.
        authorizePhoneCharacteristic = null
        commandChallengeCharacteristic = null
        commandPhoneCharacteristic = null
        status1Characteristic = null
        commandChallenge = null
    }

    /**
     * Removes a listener from the mutable listeners list.
     */
    fun removeListener(listener: CloudBoxxBleListener) {
        // Removes one occurrence, so a listener added twice stays registered once.
        listeners.remove(listener)
    }

    /**
     * This method ensures disconnection from vehicle system in a safer way by sending the
     * disconnect command before disconnecting, unless the command characteristic or the
     * command challenge is not available.
     */
    fun saferDisconnect() {
        // The local copies let the mutable properties be smart-cast and keep the checked values
        // for the signing call.
        val commandPhoneCharacteristic = commandPhoneCharacteristic
        val commandChallenge = commandChallenge
        if (commandPhoneCharacteristic == null || commandChallenge == null) {
            disconnect().enqueue()
        } else {
            // The disconnect is enqueued whether this write succeeds or fails, so a failed command
            // never blocks disconnection.
            writeCharacteristic(
                commandPhoneCharacteristic,
                generateSafeCloudBoxxBleCommand(
                    commandBytes = CloudBoxxBleCommand.TRIGGER_DISCONNECT.toByteArray(),
                    commandChallenge = commandChallenge,
                    sessionKey = requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray()
                ),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            )
                .done { disconnect().enqueue() }
                .fail { _, _ -> disconnect().enqueue() }
                .enqueue()
        }
    }

    /**
     * Sends a command to the service characteristic.
     */
    fun sendCloudBoxxBleCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // With no resolved characteristic, listeners get onCloudBoxxBleCommandFailed and nothing
        // is written; with the characteristic present but no challenge yet, requireNotNull throws
        // before any write.
        commandPhoneCharacteristic
            ?.let { characteristic ->
                writeCharacteristic(
                    characteristic,
                    generateSafeCloudBoxxBleCommand(
                        commandChallenge = requireNotNull(commandChallenge),
                        commandBytes = cloudBoxxBleCommand.toByteArray(),
                        sessionKey = requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray()
                    ),
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                )
                    .done {
                        // Each send is signed with whatever challenge the latest indication
                        // stored.
                        listeners.forEach { listener ->
                            listener.onCloudBoxxBleCommandSent(cloudBoxxBleCommand)
                        }
                    }
                    .fail { _, _ ->
                        listeners.forEach { listener ->
                            listener.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand)
                        }
                    }
                    .enqueue()
            }
            ?: listeners.forEach { listener ->
                listener.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand)
            }
    }

    companion object {
        const val CLOUD_BOXX_BLUETOOTH_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"

        /**
         * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
         */
        const val LOCATION_REQUEST_INTERVAL_MILLIS = 60 * 60 * 1000L

        private const val CLOUD_BOXX_BLE_COMMAND_LENGTH = 20

        private val SERVICE_CAR_CONTROL_UUID =
            UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID =
            UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID =
            UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")

        private val SERVICE_CAR_INFORMATION_UUID =
            UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID =
            UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID =
            UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4")

        /**
         * Byte offsets and values that listeners can use to read the status-1 payload passed to
         * onCloudBoxxBleStatus1.
         */
        const val STATUS1_CENTRAL_LOCK_BYTE_INDEX: Int = 1
        const val STATUS1_IMMOBILIZER_BYTE_INDEX: Int =2
        const val STATUS1_LOCKED_BYTE_VALUE: Byte = 0x01
        const val STATUS1_UNLOCKED_BYTE_VALUE: Byte = 0x02
    }
}
