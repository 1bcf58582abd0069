// Stand-in for the CloudBoxx keyless box, the Bluetooth LE device in the car that CloudBoxxBleManager talks to; there is
// none where the app is built and tested. It plays the box's side of that link: its GATT table (car control: authorize
// phone, command phone; car information: command challenge, debug, status 1), the phone's authorization with the
// session token, a fresh command challenge once the phone is authorized and listening and after every command, commands
// signed with the session key (the first 10 bytes of HMAC-SHA256 over the zero-padded command and the last challenge)
// that open/close the central lock and the immobilizer, and status 1 (byte 1 central lock, byte 2 immobilizer:
// 1 locked, 2 unlocked) whenever it changes. It takes the phone's writes as a GATT server callback does; what it
// indicates goes to [indicate] (on a device a BluetoothGattServer's notifyCharacteristicChanged, in a Robolectric test
// the app's BluetoothGattCallback.onCharacteristicChanged).
package dk.talromex.utils.bluetooth.cloudboxx

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64

/**
 * A box named [name] (the qnr the app scans for) that accepts the base64 [sessionToken] and commands signed with the
 * base64 [sessionKey], as the backend hands both to the app. It starts locked.
 */
class CloudBoxxBoxStandIn(
    val name: String,
    sessionKey: String,
    sessionToken: String,
    private val indicate: (device: BluetoothDevice?, characteristic: BluetoothGattCharacteristic, value: ByteArray) -> Unit,
) : BluetoothGattServerCallback() {

    companion object {
        /** Advertised by the box; the app's scan filter asks for it. */
        val ADVERTISED_SERVICE_UUID: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        private val CLIENT_CHARACTERISTIC_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val LOCKED: Byte = 1
        private const val UNLOCKED: Byte = 2
    }

    private val sessionKey = requireNotNull(sessionKey.decodeBase64()).toByteArray()
    private val sessionToken = requireNotNull(sessionToken.decodeBase64()).toByteArray()

    private val authorizePhone = writable("869CEF82-B058-11E4-AB27-00025B03E1F4")
    private val commandPhone = writable("869CEF84-B058-11E4-AB27-00025B03E1F4")
    private val commandChallenge = indicating("869CEFA2-B058-11E4-AB27-00025B03E1F4")
    private val debug = indicating("869CEFB0-B058-11E4-AB27-00025B03E1F4")
    private val status1 = indicating("869CEFA5-B058-11E4-AB27-00025B03E1F4")

    val services: List<BluetoothGattService> = listOf(
        service("869CEF80-B058-11E4-AB27-00025B03E1F4", authorizePhone, commandPhone),
        service("869CEFA0-B058-11E4-AB27-00025B03E1F4", commandChallenge, debug, status1),
    )

    var centralLockLocked = true
        private set
    var immobilizerLocked = true
        private set

    private var authorizationMessage = ByteArray(0)
    private var authorized = false
    private var challenge: ByteArray? = null
    private val listening = mutableSetOf<UUID>()

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray,
    ) {
        when (characteristic.uuid) {
            authorizePhone.uuid -> onAuthorizationChunk(device, value)
            commandPhone.uuid -> onCommand(device, value)
        }
    }

    override fun onDescriptorWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray,
    ) {
        if (descriptor.uuid != CLIENT_CHARACTERISTIC_CONFIGURATION_UUID) return
        val characteristic = descriptor.characteristic
        if (value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
            listening += characteristic.uuid
            if (characteristic.uuid == commandChallenge.uuid) sendChallenge(device)
            if (characteristic.uuid == status1.uuid) sendStatus1(device)
        } else {
            listening -= characteristic.uuid
        }
    }

    /** Chunks carry the bytes left from their start (2 bytes, low first), then up to 18 bytes of the token. */
    private fun onAuthorizationChunk(device: BluetoothDevice?, chunk: ByteArray) {
        if (chunk.size < 2) return
        val remaining = (chunk[0].toInt() and 0xff) or ((chunk[1].toInt() and 0xff) shl 8)
        val payload = chunk.copyOfRange(2, chunk.size)
        authorizationMessage += payload
        if (remaining > payload.size) return

        authorized = authorizationMessage.contentEquals(sessionToken)
        authorizationMessage = ByteArray(0)
        sendChallenge(device)
        sendStatus1(device)
    }

    private fun onCommand(device: BluetoothDevice?, command: ByteArray) {
        val currentChallenge = challenge ?: return
        if (!authorized || command.size != 20) return
        val paddedCommand = command.copyOfRange(0, 10)
        val signature = command.copyOfRange(10, 20)
        val expected = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(sessionKey, "HmacSHA256"))
            doFinal(paddedCommand + currentChallenge)
        }.copyOfRange(0, 10)
        // A command signed for another challenge or key changes nothing.
        if (!signature.contentEquals(expected)) return

        val mask = ByteBuffer.wrap(paddedCommand, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
        if (mask and 1 != 0) centralLockLocked = true
        if (mask and (1 shl 1) != 0) centralLockLocked = false
        if (mask and (1 shl 2) != 0) immobilizerLocked = true
        if (mask and (1 shl 3) != 0) immobilizerLocked = false
        if (mask and (1 shl 10) != 0) {
            // Disconnect trigger: the phone has to authorize again on its next connection.
            authorized = false
            challenge = null
            return
        }
        sendChallenge(device)
        sendStatus1(device)
    }

    private fun sendChallenge(device: BluetoothDevice?) {
        if (!authorized || commandChallenge.uuid !in listening) return
        val newChallenge = ByteArray(10).also { SecureRandom().nextBytes(it) }
        challenge = newChallenge
        commandChallenge.value = newChallenge
        indicate(device, commandChallenge, newChallenge)
    }

    private fun sendStatus1(device: BluetoothDevice?) {
        if (!authorized || status1.uuid !in listening) return
        val value = byteArrayOf(0, if (centralLockLocked) LOCKED else UNLOCKED, if (immobilizerLocked) LOCKED else UNLOCKED)
        status1.value = value
        indicate(device, status1, value)
    }

    private fun writable(uuid: String) = BluetoothGattCharacteristic(
        UUID.fromString(uuid),
        BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    )

    private fun indicating(uuid: String) = BluetoothGattCharacteristic(
        UUID.fromString(uuid),
        BluetoothGattCharacteristic.PROPERTY_INDICATE,
        BluetoothGattCharacteristic.PERMISSION_READ,
    ).apply {
        addDescriptor(
            BluetoothGattDescriptor(
                CLIENT_CHARACTERISTIC_CONFIGURATION_UUID,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE,
            )
        )
    }

    private fun service(uuid: String, vararg characteristics: BluetoothGattCharacteristic) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach { addCharacteristic(it) }
        }
}
