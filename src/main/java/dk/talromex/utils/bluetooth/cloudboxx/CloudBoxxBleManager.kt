/*
 * Runs a Nordic BleManager link to a device that exposes car-control and car-information services,
 * signing every command it writes. After connecting, isRequiredServiceSupported caches five
 * characteristics, and initialize writes the decoded session token to the authorize
 * characteristic. It then enables three indications and waits for the first command challenge
 * before telling listeners it is ready. Commands carry a half-length HMAC-SHA256 tag, keyed by the
 * session key, over the padded command plus the latest challenge. configure must supply the token
 * and key before a connection initializes, and onServicesInvalidated clears all cached state.
 */
package dk.talromex.utils.bluetooth.cloudboxx

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import dk.talromex.core.logger.Logger
import dk.talromex.utils.bluetooth.BluetoothException

import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.BleManager

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Singleton

@Singleton
class CloudBoxxBleManager @Inject constructor(
    @ApplicationContext context: Context,
    private val logger: Logger
) : BleManager(context) {

    companion object {

        const val CLOUD_BOXX_BLUETOOTH_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
        private val SERVICE_CAR_CONTROL_UUID = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_UUID = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_DEBUG_UUID = UUID.fromString("869CEFB0-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4")
        /**
         * Total command length: 10 payload bytes, zero-padded, followed by 10 bytes of the HMAC
         * tag.
         */
        private const val CLOUD_BOXX_BLE_COMMAND_LENGTH = 20
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
         */
        const val LOCATION_REQUEST_INTERVAL_MILLIS = 60 * 60 * 1000L
        const val STATUS1_CENTRAL_LOCK_BYTE_INDEX = 1
        const val STATUS1_IMMOBILIZER_BYTE_INDEX = 2
        const val STATUS1_LOCKED_BYTE_VALUE: Byte = 1
        const val STATUS1_UNLOCKED_BYTE_VALUE: Byte = 2
    }

    /**
     * Listeners are called in the order they were added, and adding the same one twice makes it
     * fire twice.
     */
    private val listeners = mutableListOf<CloudBoxxBleListener>()
    private var cloudBoxxBleDeviceName: String? = null
    /**
     * Kept as Base64 text and decoded on every signed write, so a value that is not Base64 fails
     * only when a command is built.
     */
    private var cloudBoxxBleSessionKey: String? = null
    private var cloudBoxxBleSessionToken: String? = null

    private var authorizePhoneCharacteristic: BluetoothGattCharacteristic? = null
    private var commandChallengeCharacteristic: BluetoothGattCharacteristic? = null
    private var commandPhoneCharacteristic: BluetoothGattCharacteristic? = null
    private var debugCharacteristic: BluetoothGattCharacteristic? = null
    private var status1Characteristic: BluetoothGattCharacteristic? = null
    /**
     * Holds the latest challenge indication and is replaced on each one. It is null until the
     * first arrives and again after services are invalidated, and commands are signed against it.
     */
    private var commandChallenge: ByteArray? = null

    /**
     * LONG time style needs a zone to format a LocalDateTime, which withZone supplies from the
     * system default.
     */
    private val localizedDateTimePresentationFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.LONG)
            .withZone(ZoneId.systemDefault())

    private fun generateSafeCloudBoxxBleCommand(
        value: ByteArray,
        commandChallenge: ByteArray,
        base64DecodedSessionKey: ByteArray
    ): ByteArray {
        // Pads the command to 10 bytes. A 3-byte command gets 7 zeros, and a command longer than
        // 10 bytes gives a negative size, which throws.
        val paddingBuffer = ByteArray(CLOUD_BOXX_BLE_COMMAND_LENGTH / 2 - value.size)
        val preparedBuffer =
            ByteBuffer.allocate(CLOUD_BOXX_BLE_COMMAND_LENGTH / 2).put(value).put(paddingBuffer)
                .array()
        // The MAC input is the 10-byte padded command followed by the whole challenge, so its
        // length depends on the challenge size.
        val inputBuffer =
            ByteBuffer.allocate(preparedBuffer.size + commandChallenge.size).put(preparedBuffer)
                .put(commandChallenge).array()
        // Result is the 10 padded bytes followed by the first 10 of the 32-byte HMAC-SHA256,
        // giving 20 bytes in all.
        return ByteBuffer.allocate(CLOUD_BOXX_BLE_COMMAND_LENGTH).put(preparedBuffer).put(
            inputBuffer.toByteString().hmacSha256(base64DecodedSessionKey.toByteString()).toByteArray()
                .copyOfRange(0, CLOUD_BOXX_BLE_COMMAND_LENGTH / 2)
        ).array()
    }

    private fun getTimestamp(): String {
        return "[${LocalDateTime.now().format(localizedDateTimePresentationFormatter)}]"
    }

    /**
     * Adds logging hooks to any request. The unchecked cast hands back the caller's own request
     * type so that further chaining still compiles.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Req : Request> logRequestProgress(request: Req, id: String): Req = request
        .before {
            logger.logException(
                BluetoothException(
                    "CloudBoxxBLEManager $id before ${getTimestamp()}"
                )
            )
        }
        .fail { _, status ->
            logger.logException(
                BluetoothException(
                    "CloudBoxxBLEManager $id fail status=$status ${getTimestamp()}"
                )
            )
        }
        .done {
            logger.logException(
                BluetoothException(
                    "CloudBoxxBLEManager $id done ${getTimestamp()}"
                )
            )
        } as Req

    fun addListener(listener: CloudBoxxBleListener) {
        listeners.add(listener)
    }

    /**
     * Any change of name, key or token first queues a disconnect. The very first call also counts
     * as a change, because the stored values start out null.
     */
    fun configure(
        cloudBoxxBleDeviceName: String,
        cloudBoxxBleSessionKey: String,
        cloudBoxxBleSessionToken: String
    ) {
        // Disconnect safely from previous connection if configuration changed.
        if (this.cloudBoxxBleDeviceName != cloudBoxxBleDeviceName ||
            this.cloudBoxxBleSessionKey != cloudBoxxBleSessionKey ||
            this.cloudBoxxBleSessionToken != cloudBoxxBleSessionToken
        ) saferDisconnect()

        // These are assigned after saferDisconnect has already built its signed command, so that
        // disconnect is signed with the previous key.
        this.cloudBoxxBleDeviceName = cloudBoxxBleDeviceName
        this.cloudBoxxBleSessionKey = cloudBoxxBleSessionKey
        this.cloudBoxxBleSessionToken = cloudBoxxBleSessionToken
    }

    override fun initialize() {
        // The callbacks are registered before indications are enabled, so the first values are not
        // missed.
        setIndicationCallback(commandChallengeCharacteristic).with { _, data -> commandChallenge = data.value }
        setIndicationCallback(debugCharacteristic).with { _, data -> data.value?.let { listeners.forEach { listener -> listener.onCloudBoxxBleDebug(it) } } }
        setIndicationCallback(status1Characteristic).with { _, data -> data.value?.let { listeners.forEach { listener -> listener.onCloudBoxxBleStatus1(it) } } }

        // requireNotNull throws if configure was never called or the token is not valid Base64.
        // The splitter breaks the token across several writes.
        writeCharacteristic(authorizePhoneCharacteristic, requireNotNull(cloudBoxxBleSessionToken?.decodeBase64()).toByteArray(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            .split(CloudBoxxBleDataSplitter())
            .done {
                // Indications are enabled only after authorization succeeds. The atomic queue then
                // blocks other requests until all three are confirmed and a challenge has arrived.
                enableIndications(commandChallengeCharacteristic).enqueue()
                enableIndications(debugCharacteristic).enqueue()
                enableIndications(status1Characteristic).enqueue()
                beginAtomicRequestQueue()
                    .add(waitUntilIndicationsEnabled(commandChallengeCharacteristic))
                    .add(waitUntilIndicationsEnabled(debugCharacteristic))
                    .add(waitUntilIndicationsEnabled(status1Characteristic))
                    .add(waitUntil { commandChallenge != null })
                    .done {
                        // Only reached once commandChallenge is non-null, so commands sent after
                        // this callback have a challenge to sign against.
                        listeners.forEach { it.onCloudBoxxBleInitialized() }
                    }
                    .fail { _, status -> listeners.forEach { it.onCloudBoxxBleInitializationFailed(status) } }
                    .enqueue()
            }.fail { _, status ->
                listeners.forEach { it.onCloudBoxxBleInitializationFailed(status) }
            }.enqueue()
    }

    /**
     * Returns true only when all five characteristics resolve. A missing service leaves all of its
     * characteristics null through the safe calls.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        val carControlService = gatt.getService(SERVICE_CAR_CONTROL_UUID)
        authorizePhoneCharacteristic =
            carControlService?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID)
        commandPhoneCharacteristic =
            carControlService?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID)

        val carInformationService = gatt.getService(SERVICE_CAR_INFORMATION_UUID)
        commandChallengeCharacteristic =
            carInformationService?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID)
        debugCharacteristic =
            carInformationService?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_DEBUG_UUID)
        status1Characteristic =
            carInformationService?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID)

        return authorizePhoneCharacteristic != null && commandPhoneCharacteristic != null &&
            commandChallengeCharacteristic != null && debugCharacteristic != null &&
            status1Characteristic != null
    }

    /**
     * Dropping the challenge here forces a new connection to wait for a fresh one before commands
     * can be signed.
     */
    override fun onServicesInvalidated() {
        authorizePhoneCharacteristic = null
        commandChallengeCharacteristic = null
        commandPhoneCharacteristic = null
        debugCharacteristic = null
        status1Characteristic = null
        commandChallenge = null
    }

    fun removeListener(listener: CloudBoxxBleListener) {
        listeners.remove(listener)
    }

    /**
     * When a challenge and command characteristic exist, a signed TRIGGER_DISCONNECT is written
     * first, and the link is dropped whether that write succeeds or fails. Otherwise it
     * disconnects right away.
     */
    fun saferDisconnect() {
        if (commandPhoneCharacteristic != null && commandChallenge != null) {
            writeCharacteristic(
                commandPhoneCharacteristic,
                generateSafeCloudBoxxBleCommand(
                    CloudBoxxBleCommand.TRIGGER_DISCONNECT.toByteArray(),
                    commandChallenge!!,
                    requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray()
                ),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            ).done { disconnect().enqueue() }.fail { _, _ -> disconnect().enqueue() }.enqueue()
            return
        }

        disconnect().enqueue()
    }

    fun sendCloudBoxxBleCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Without a cached command characteristic, the failure goes to listeners instead of
        // throwing.
        if (commandPhoneCharacteristic == null) {
            listeners.forEach { it.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand) }
            return
        }

        // If the characteristic exists but no challenge has arrived yet, this throws
        // IllegalArgumentException rather than notifying listeners.
        val challenge = requireNotNull(commandChallenge)
        // Listeners hear sent or failed only from the write's outcome, not from any reply by the
        // device.
        writeCharacteristic(
            commandPhoneCharacteristic,
            generateSafeCloudBoxxBleCommand(
                cloudBoxxBleCommand.toByteArray(),
                challenge,
                requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray()
            ),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .done { listeners.forEach { it.onCloudBoxxBleCommandSent(cloudBoxxBleCommand) } }
            .fail { _, _ -> listeners.forEach { it.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand) } }
            .enqueue()
    }
}
