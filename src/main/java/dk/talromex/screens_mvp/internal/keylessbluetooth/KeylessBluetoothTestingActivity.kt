package dk.talromex.screens_mvp.internal.keylessbluetooth

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.ScreenState
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenConstants
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenView
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import javax.inject.Inject
import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Internal tool: fetches a CloudBoxx BLE session token from the backend for the typed device name
 * (QNR), scans for that device, connects and sends lock/unlock commands. The presenter decides
 * each step; this view runs the Android side (permissions, Bluetooth enabling, scan, connection).
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class KeylessBluetoothTestingActivity : Hilt_KeylessBluetoothTestingActivity<
        KeylessBluetoothTestingScreenArgs,
        KeylessBluetoothTestingScreenContents,
        KeylessBluetoothTestingInnerContentsBinding,
        KeylessBluetoothTestingPresenter,
        KeylessBluetoothTestingScreenView>(),
    KeylessBluetoothTestingScreenView {

    override val argsClass: Class<KeylessBluetoothTestingScreenArgs> = KeylessBluetoothTestingScreenArgs::class.java

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val stateTypeReference: TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>> =
        object : TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>>() {}

    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * The device from the last matching scan result; cloudBoxxBleConnect connects to it.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Kept because stopping a scan needs the callback instance that started it.
     */
    private var bluetoothLeScanCallback: ScanCallback? = null

    override fun inflateInnerContentsBinding(): KeylessBluetoothTestingInnerContentsBinding =
        KeylessBluetoothTestingInnerContentsBinding.inflate(innerContentsLayoutContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = "Keyless Bluetooth"

        innerContentsBinding.qnrEditText.setOnFocusChangeListener { _, hasFocus ->
            // Editing starts when the field gets focus and the typed name is handed over when it
            // loses it.
            if (hasFocus) {
                presenter.onTextInputStarted()
            } else {
                presenter.onQnrChanged(innerContentsBinding.qnrEditText.text.toString())
            }
        }
        innerContentsBinding.qnrEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                innerContentsBinding.qnrEditText.clearFocus()
            }
            false
        }

        // Each button first ends a running edit, so the presenter works with the typed name.
        innerContentsBinding.retrieveTokenButton.setOnClickListener {
            innerContentsBinding.qnrEditText.clearFocus()
            presenter.onCloudBoxxBleRetrieveTokenButtonClicked()
        }
        innerContentsBinding.connectButton.setOnClickListener {
            innerContentsBinding.qnrEditText.clearFocus()
            presenter.onCloudBoxxBleConnectButtonClicked()
        }
        innerContentsBinding.disconnectButton.setOnClickListener {
            presenter.onCloudBoxxBleDisconnectButtonClicked()
        }
        innerContentsBinding.lockButton.setOnClickListener {
            presenter.onCloudBoxxBleLockButtonClicked()
        }
        innerContentsBinding.unlockButton.setOnClickListener {
            presenter.onCloudBoxxBleUnlockButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()

        cloudBoxxBleManager.addListener(presenter)
    }

    /**
     * Leaving the foreground stops scanning, drops the BLE connection and detaches the presenter
     * from the manager; onResume attaches it again.
     */
    override fun onPause() {
        super.onPause()

        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
        cloudBoxxBleManager.removeListener(presenter)
    }

    override fun showContents(contents: KeylessBluetoothTestingScreenContents) {
        super.showContents(contents)

        // The field is not overwritten while the user is typing in it.
        if (!contents.textInputEditionInProgress &&
            innerContentsBinding.qnrEditText.text.toString() != contents.cloudBoxxBleDeviceName
        ) {
            innerContentsBinding.qnrEditText.setText(contents.cloudBoxxBleDeviceName)
        }

        val session = contents.cloudBoxxBleSession
        innerContentsBinding.sessionTextView.text = if (session != null) {
            "Session ${session.uuid}, valid until " +
                session.validUntil.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM) +
                if (contents.cloudBoxxBleReady) "\nCloudBoxx BLE ready" else "\nCloudBoxx BLE not ready"
        } else {
            "No session token"
        }
        innerContentsBinding.status1TextView.text = contents.cloudBoxxBleStatus1ByteList
            ?.joinToString(separator = " ", prefix = "Status 1: ") { byte -> "%02X".format(byte) }
            ?: "Status 1: -"

        // Connecting needs a session; commands need an initialized connection.
        innerContentsBinding.connectButton.isEnabled = session != null
        innerContentsBinding.lockButton.isEnabled = contents.cloudBoxxBleReady
        innerContentsBinding.unlockButton.isEnabled = contents.cloudBoxxBleReady

        // The manager always holds the current session, so a connection uses the latest token.
        if (session != null) {
            cloudBoxxBleManager.configure(
                cloudBoxxBleDeviceName = contents.cloudBoxxBleDeviceName,
                cloudBoxxBleSessionKey = session.sessionKey,
                cloudBoxxBleSessionToken = session.token,
            )
        }
    }

    //
    // View functions
    //

    override fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        bluetoothLeScanStop()

        // With no adapter there is no scanner, so no scan starts.
        val bluetoothLeScanner = if (bluetoothAdapter != null) BluetoothLeScannerCompat.getScanner() else return

        val scanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString(CloudBoxxBleManager.CLOUD_BOXX_BLUETOOTH_SERVICE_UUID))
            .build()

        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)

                presenter.onBluetoothLeScanFailed()
            }

            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)

                // The device matches on its cached name or on the name in the advertising record.
                if (result.device.name == cloudBoxxBleDeviceName || result.scanRecord?.deviceName == cloudBoxxBleDeviceName) {
                    // The scan stops on the first hit, so the presenter hears of the device once.
                    bluetoothLeScanStop()

                    bluetoothDevice = result.device

                    presenter.onBluetoothLeScanFoundDevice()
                }
            }
        }

        bluetoothLeScanCallback = scanCallback

        bluetoothLeScanner.startScan(listOf(scanFilter), scanSettings, scanCallback)
    }

    /**
     * Asks for the Bluetooth (Android 12 and higher) or location (before Android 12) permissions
     * the scan needs, then has Bluetooth enabled; the presenter goes on from
     * onBluetoothAlreadyEnabled or onBluetoothEnableResult.
     */
    @Suppress("DEPRECATION")
    override fun checkSystemRequirements() {
        val bluetoothAdapter = bluetoothAdapter
        val missingPermissions = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(applicationContext, it) != PERMISSION_GRANTED
        }

        when {
            bluetoothAdapter == null -> showMessage("Bluetooth is not available on this device")

            missingPermissions.isNotEmpty() -> ActivityCompat.requestPermissions(
                this,
                missingPermissions.toTypedArray(),
                KeylessBluetoothTestingScreenConstants.REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION,
            )

            bluetoothAdapter.isEnabled -> presenter.onBluetoothAlreadyEnabled()

            else -> startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                KeylessBluetoothTestingScreenConstants.REQUEST_CODE_ENABLE_BLUETOOTH,
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun cloudBoxxBleConnect() {
        // Nothing happens until a scan has matched a device.
        val bluetoothDevice = this.bluetoothDevice ?: return

        cloudBoxxBleManager.setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnected(device: BluetoothDevice) {
                presenter.onCloudBoxxBleConnected()
            }

            override fun onDeviceConnecting(device: BluetoothDevice) = Unit
            override fun onDeviceDisconnecting(device: BluetoothDevice) = Unit
            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                presenter.onCloudBoxxBleDisconnected()
            }

            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                presenter.onCloudBoxxBleFailedToConnect()
            }

            override fun onDeviceReady(device: BluetoothDevice) = Unit
        })

        cloudBoxxBleManager.connect(bluetoothDevice).enqueue()
    }

    override fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    override fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    //
    // Results
    //

    @Deprecated("Deprecated in Android SDK")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == KeylessBluetoothTestingScreenConstants.REQUEST_CODE_ENABLE_BLUETOOTH) {
            presenter.onBluetoothEnableResult(resultCode == RESULT_OK)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == KeylessBluetoothTestingScreenConstants.REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION) {
            // An interrupted request comes back with no results and counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED }) {
                checkSystemRequirements()
            } else {
                showMessage("Bluetooth scanning needs the requested permissions")
            }
        }
    }

    //
    // Utils
    //

    private fun bluetoothLeScanStop() {
        bluetoothLeScanCallback?.let { scanCallback ->
            bluetoothLeScanCallback = null
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
        }
    }

    private fun requiredPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        } else {
            // Before Android 12, BLE scan results need the fine location permission.
            listOf(ACCESS_FINE_LOCATION)
        }
}
