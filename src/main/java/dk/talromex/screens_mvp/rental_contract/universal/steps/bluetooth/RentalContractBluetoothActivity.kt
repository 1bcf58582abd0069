/*
 * Runs the Bluetooth step of a rental contract. It checks and requests the Bluetooth permissions,
 * the adapter's on state and, below Android 12, the location permission and location settings, and
 * passes each result to the presenter. It also drives a CloudBoxx BLE scan and connection.
 * showContents renders presenter state into the toggles and configures cloudBoxxBleManager from
 * the contract's connection details; the presenter then calls the view functions to scan, connect,
 * send commands or disconnect. A scan match stores the device in bluetoothDevice, which
 * cloudBoxxBleConnect needs, so a scan must find the device before connecting does anything.
 * onResume attaches the presenter to the manager and registers a Bluetooth state receiver; onPause
 * stops scanning, disconnects and undoes both.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.databinding.ActivityRentalContractBluetoothInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager

import javax.inject.Inject

import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Implements RentalContractBluetoothScreenView so the presenter can command scanning, connection
 * and dialogs through this activity.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalContractBluetoothActivity : Hilt_RentalContractBluetoothActivity<
        RentalContractBluetoothScreenArgs,
        RentalContractBluetoothScreenContents,
        ActivityRentalContractBluetoothInnerContentsBinding,
        RentalContractBluetoothPresenter,
        RentalContractBluetoothScreenView>(),
    RentalContractBluetoothScreenView {

    //
    // Args
    //

    override val argsClass: Class<RentalContractBluetoothScreenArgs> = RentalContractBluetoothScreenArgs::class.java

    //
    // Bluetooth
    //

    private val bluetoothAdapter by lazy { (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter }

    /**
     * Set by registerBluetoothBroadcastReceiver only when an adapter exists;
     * unregisterBluetoothBroadcastReceiver reads it in onPause to undo the registration.
     */
    private var bluetoothBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Holds the command error dialog while it is shown so repeated errors don't stack dialogs; the
     * dialog's dismiss listener clears it.
     */
    private var bluetoothCommandErrorDialog: AlertDialog? = null

    /**
     * Filled by a matching scan result and read by cloudBoxxBleConnect; while it is null,
     * connecting returns without doing anything.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Null when the device has no Bluetooth adapter, so the safe calls in scan start and stop then
     * do nothing.
     */
    private val bluetoothLeScannerCompat by lazy {
        if (bluetoothAdapter != null) {
            BluetoothLeScannerCompat.getScanner()
        } else {
            null
        }
    }

    /**
     * Last object passed to [bluetoothLeScannerCompat]. We need to keep it because we need to pass it when stopping the scan
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    /**
     * Lets the system permission prompt be shown once. After that, unless the system offers a
     * rationale, tapping the toggle opens a dialog pointing to app settings instead.
     */
    private var bluetoothPermissionsRequestAlreadyTried = false

    /**
     * Configured in showContents and shared by the scan, connect, command and disconnect calls
     * below.
     */
    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    //
    // Location
    //

    private var locationPermissionRequestAlreadyTried = false

    /**
     * Balanced-power location with an interval of 1 * 60 * 60 * 1000 = 3,600,000 ms (one hour),
     * with BLE marked as needed. checkLocationSettings and locationSettingsFixIfNeeded both use
     * this same request.
     */
    private val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(
            LocationRequest.Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                1 * 60 * 60 * 1000L,
            ).build()
        )
        .setAlwaysShow(true)
        .setNeedBle(true)
        .build()

    //
    // Menu
    //

    companion object {
        // Request codes that route results in onActivityResult and onRequestPermissionsResult;
        // they must stay distinct from each other.
        private const val REQUEST_BLUETOOTH_ENABLE = 8610
        private const val REQUEST_LOCATION_PERMISSION = 2930
        private const val REQUEST_BLUETOOTH_PERMISSIONS = 2931
        private const val REQUEST_LOCATION_SETTINGS_RESOLUTION = 2932
    }

    /**
     * The setter invalidates the options menu only when the value changes, so repeated
     * showContents calls with equal actions don't rebuild it; onPrepareOptionsMenu reads the
     * stored value.
     */
    private var menuActions: RentalContractMenuActions? = null
        set(value) {
            if (field != value) {
                field = value
                invalidateOptionsMenu()
            }
        }

    //
    // Inner contents binding
    //

    override fun inflateInnerContentsBinding(): ActivityRentalContractBluetoothInnerContentsBinding =
        ActivityRentalContractBluetoothInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    //
    // State
    //

    override val stateTypeReference: TypeReference<ScreenState<RentalContractBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>() {}

    override fun showContents(contents: RentalContractBluetoothScreenContents) {
        super.showContents(contents)

        val rentalContractBluetooth = contents.rentalContractBluetooth

        supportActionBar?.title = rentalContractBluetooth.title
        menuActions = contents.rentalContractBluetooth.menuActions

        // The Bluetooth toggle is on only when the adapter is enabled and the permissions are
        // granted; if either is missing it stays off, and a tap on it starts the request flow set
        // up in onCreate.
        innerContentsBinding.turnBluetoothCell.setChecked(contents.bluetoothEnabled && contents.bluetoothPermissionsGranted)

        // && binds tighter than ||, so the toggle is off when the permission is missing, or when
        // settings are not ok and a resolution is pending. For example, with permission granted,
        // settings not ok and no resolution pending, the toggle is checked.
        if (!contents.locationPermissionGranted || !contents.locationSettingsOk && contents.locationSettingsResolutionPending) {
            innerContentsBinding.accessLocationCell.setChecked(false)
        } else {
            innerContentsBinding.accessLocationCell.setChecked(true)
        }

        // Hide it for Android 12 (API 31) and higher
        innerContentsBinding.accessLocationCell.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

        // The cast assumes CloudBoxx connection details; any other subtype throws
        // ClassCastException here.
        val connectionDetails = rentalContractBluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        // Reconfigured on each contents update with the device name and the session key and token
        // taken from the connection details.
        cloudBoxxBleManager.configure(
            cloudBoxxBleDeviceName = connectionDetails.qnr,
            cloudBoxxBleSessionKey = connectionDetails.sessionKey,
            cloudBoxxBleSessionToken = connectionDetails.sessionToken,
        )

        actionButton.setTitle(rentalContractBluetooth.actionTitle)
    }

    //
    // View functions
    //

    override fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Stops any earlier scan first, so the callback stored below belongs to the running scan.
        bluetoothLeScanStop()

        // Only devices advertising this service UUID are reported; name matching happens
        // afterwards in onScanResult.
        val scanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
            .build()

        // Low-latency mode scans with the highest duty cycle, trading battery for faster
        // discovery.
        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)

                // The failure is only forwarded; no retry happens here.
                presenter.onBluetoothLeScanFailed()
            }

            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)

                // A hit is either the device's name or the name in the advertisement's scan record
                // equal to the wanted name. For example, a device with no name on the device
                // object but advertising the right name matches through the second branch.
                val resultHit = when {
                    result.device.name == cloudBoxxBleDeviceName -> {
                        true
                    }

                    result.scanRecord?.deviceName == cloudBoxxBleDeviceName -> {
                        true
                    }

                    else -> {
                        false
                    }
                }

                if (resultHit) {
                    // The scan is stopped before the device is stored and the presenter is told,
                    // so a connect can follow without the scanner still running.
                    bluetoothLeScanStop()

                    bluetoothDevice = result.device

                    presenter.onBluetoothLeScanFoundDevice()
                }
            }
        }

        // Kept so bluetoothLeScanStop can pass this same object to stopScan.
        bluetoothLeScannerCompatLastScanCallback = scanCallback

        // With no adapter the scanner is null, no scan starts, and the presenter gets neither a
        // hit nor a failure.
        bluetoothLeScannerCompat?.startScan(listOf(scanFilter), scanSettings, scanCallback)
    }

    /**
     * From Android 12 both location checks are reported as passed without asking. Below it, the
     * permission is checked at once but the settings check is asynchronous, so its result can
     * reach the presenter after onBluetoothChecked.
     */
    override fun checkSystemRequirements() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // Location permission not needed on Android 12 (API 31)
                presenter.onLocationPermissionChecked(true)

                // Location settings not needed on Android 12 (API 31)
                presenter.onLocationSettingsChecked(true)
            }

            else -> {
                presenter.onLocationPermissionChecked(checkLocationPermission())

                checkLocationSettings()
            }
        }

        val isBluetoothAdapterAvailable = bluetoothAdapter != null
        // The enabled state is queried only when an adapter exists; without one it is false.
        val isBluetoothEnabled = isBluetoothAdapterAvailable && checkBluetoothEnabled()
        val bluetoothPermissionsOk = checkBluetoothPermissions()

        presenter.onBluetoothChecked(isBluetoothAdapterAvailable, isBluetoothEnabled, bluetoothPermissionsOk)
    }

    /**
     * Also called from onPause, so leaving the screen stops the scan and drops the connection.
     */
    override fun cloudBoxxBleCancelEverything() {
        bluetoothLeScanStop()

        cloudBoxxBleDisconnect()
    }

    @SuppressLint("MissingPermission")
    override fun cloudBoxxBleConnect() {
        // If no scan has found a device yet, nothing happens and the presenter is not notified.
        val bluetoothDevice = this.bluetoothDevice ?: return

        // The observer is replaced on each connect. Connecting, disconnecting and ready events are
        // ignored; only connected, disconnected and failed-to-connect reach the presenter.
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

        // enqueue() queues the connect request; its outcome arrives through the observer set
        // above.
        cloudBoxxBleManager.connect(bluetoothDevice).enqueue()
    }

    override fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    override fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    //
    // Bluetooth utils
    //

    @Deprecated("Deprecated in Android SDK")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles answers from the Bluetooth enable prompt and from the location settings
        // resolution dialog.
        when (requestCode) {
            // Bluetooth enable
            REQUEST_BLUETOOTH_ENABLE -> {
                // This request is started only by bluetoothEnableIfNeeded after an adapter was
                // found, so availability is taken as true.
                val isBluetoothAdapterAvailable = true
                val isBluetoothEnabled = resultCode == RESULT_OK

                presenter.onBluetoothChecked(isBluetoothAdapterAvailable, isBluetoothEnabled, checkBluetoothPermissions())
            }

            // Location settings resolution
            REQUEST_LOCATION_SETTINGS_RESOLUTION -> {
                // OK reports settings fixed and the resolution attempted. Cancel reports settings
                // not ok but leaves onLocationSettingsResolutionAttempted uncalled. Any other code
                // reports both failure and an attempt.
                when (resultCode) {
                    RESULT_OK -> {
                        presenter.onLocationSettingsChecked(true)
                        presenter.onLocationSettingsResolutionAttempted()
                    }

                    RESULT_CANCELED -> {
                        presenter.onLocationSettingsChecked(false)
                    }

                    else -> {
                        presenter.onLocationSettingsChecked(false)
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                }
            }
        }
    }

    /**
     * A missing adapter reads as disabled.
     */
    @SuppressLint("MissingPermission")
    private fun checkBluetoothEnabled(): Boolean = bluetoothAdapter?.isEnabled ?: false

    @Suppress("DEPRECATION")
    private fun bluetoothEnableIfNeeded() {
        // Without an adapter nothing is requested or reported.
        bluetoothAdapter?.let { bluetoothAdapter ->
            when (bluetoothAdapter.isEnabled) {
                true -> {
                    presenter.onBluetoothChecked(
                        bluetoothAvailable = true,
                        bluetoothEnabled = true,
                        bluetoothPermissionsGranted = checkBluetoothPermissions(),
                    )
                }

                false -> {
                    val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

                    // The user's answer comes back in onActivityResult under
                    // REQUEST_BLUETOOTH_ENABLE.
                    startActivityForResult(enableBluetoothIntent, REQUEST_BLUETOOTH_ENABLE)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun bluetoothLeScanStop() {
        // Copied to a local so the smart cast to non-null holds for the stopScan call.
        val bluetoothLeScannerCompatLastScanCallback = bluetoothLeScannerCompatLastScanCallback

        if (bluetoothLeScannerCompatLastScanCallback != null) {
            bluetoothLeScannerCompat?.stopScan(bluetoothLeScannerCompatLastScanCallback)
        }
    }

    /**
     * Below Android 12 checkBluetoothPermissions returns true, so there the else branch runs: it
     * reports the permissions and moves on to enabling the adapter.
     */
    private fun bluetoothPermissionsRequestIfNeeded() {
        val bluetoothPermissionsOk = checkBluetoothPermissions()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !bluetoothPermissionsOk) {
            val permissions = arrayOf(BLUETOOTH_CONNECT, BLUETOOTH_SCAN)
            // The system offers a rationale after a denial that can still be asked again. It
            // offers none both before the first request and after a permanent denial, so the tried
            // flag tells these two cases apart.
            val showRequestPermissionRationale = shouldShowRequestPermissionRationale(BLUETOOTH_CONNECT) ||
                    shouldShowRequestPermissionRationale(BLUETOOTH_SCAN)

            if (!bluetoothPermissionsRequestAlreadyTried || showRequestPermissionRationale) {
                bluetoothPermissionsRequestAlreadyTried = true

                // The result comes back in onRequestPermissionsResult under
                // REQUEST_BLUETOOTH_PERMISSIONS.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSIONS)
            } else {
                // Already asked and no rationale offered means the prompt won't reappear, so the
                // dialog sends the user to this app's page in system settings.
                L10n.Rental.Contract.Steps.Bluetooth.AllowBluetoothDialog.let {
                    AlertDialog.Builder(this)
                        .setTitle(it.title)
                        .setMessage(it.body)
                        .setPositiveButton(L10n.Shared.`continue`) { _, _ ->
                            Intent()
                                .apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // The package URI built from packageName selects this app's
                                    // details page.
                                    data = Uri.fromParts("package", packageName, null)
                                }
                                .also { intent ->
                                    startActivity(intent)
                                }
                        }
                        .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
                        .create()
                        .show()
                }
            }
        } else {
            // Reached below Android 12, or when both permissions are already granted.
            presenter.onBluetoothPermissionsChecked(bluetoothPermissionsOk)

            bluetoothEnableIfNeeded()
        }
    }

    //
    // Location utils
    //

    private fun checkBluetoothPermissions(): Boolean =
        when {
            // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions from Android 12 on, and
            // both must be granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                ContextCompat.checkSelfPermission(applicationContext, BLUETOOTH_CONNECT) == PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, BLUETOOTH_SCAN) == PERMISSION_GRANTED
            }

            else -> {
                // Bluetooth permissions not needed below Android 12 (API 31)
                // They are granted at app installation or upgrade
                true
            }
        }

    private fun checkLocationPermission(): Boolean =
        when {
            // Location permission not needed on Android 12 (API 31) and higher
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                true
            }

            else -> {
                // Below Android 12 only fine location is checked.
                ContextCompat.checkSelfPermission(applicationContext, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            }
        }

    /**
     * Only reports success or failure; unlike locationSettingsFixIfNeeded, it never shows a
     * resolution dialog.
     */
    private fun checkLocationSettings() {
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    presenter.onLocationSettingsChecked(true)
                } else {
                    presenter.onLocationSettingsChecked(false)
                }
            }
    }

    /**
     * Follows the same once-then-settings pattern as bluetoothPermissionsRequestIfNeeded. If the
     * permission is already granted, it goes straight on to fixing the location settings.
     */
    private fun locationPermissionRequestIfNeeded() {
        when (checkLocationPermission()) {
            true -> {
                presenter.onLocationPermissionChecked(true)

                locationSettingsFixIfNeeded()
            }

            false -> {
                val permissions = arrayOf(ACCESS_FINE_LOCATION)
                val showRequestPermissionRationale = shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)

                if (!locationPermissionRequestAlreadyTried || showRequestPermissionRationale) {
                    locationPermissionRequestAlreadyTried = true

                    ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_PERMISSION)
                } else {
                    L10n.Rental.Contract.Steps.Bluetooth.AllowLocationDialog.let {
                        AlertDialog.Builder(this)
                            .setTitle(it.title)
                            .setMessage(it.body)
                            .setPositiveButton(L10n.Shared.`continue`) { _, _ ->
                                Intent()
                                    .apply {
                                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        data = Uri.fromParts("package", packageName, null)
                                    }
                                    .also { intent ->
                                        startActivity(intent)
                                    }
                            }
                            .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Repeats the settings check. When the failure can be resolved, it shows the system dialog,
     * and the answer arrives in onActivityResult under REQUEST_LOCATION_SETTINGS_RESOLUTION.
     */
    private fun locationSettingsFixIfNeeded() {
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                presenter.onLocationSettingsChecked(true)
            }
            .addOnFailureListener { exception ->
                when ((exception as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // A failed send or a non-resolvable exception is reported only as an
                        // attempted resolution, without a new settings result.
                        try {
                            (exception as ResolvableApiException)
                                .startResolutionForResult(this, REQUEST_LOCATION_SETTINGS_RESOLUTION)
                        } catch (e: IntentSender.SendIntentException) {
                            presenter.onLocationSettingsResolutionAttempted()
                        } catch (e: ClassCastException) {
                            presenter.onLocationSettingsResolutionAttempted()
                        }
                    }

                    // Here the settings can't be fixed through a dialog, so they are reported
                    // failed and the resolution is counted as attempted.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        presenter.onLocationSettingsChecked(false)
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                }
            }
    }

    //
    // Activity
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The click reads isChecked; only an unchecked Bluetooth cell starts the permission and
        // enable flow.
        innerContentsBinding.turnBluetoothCell.setOnClickListener {
            if (innerContentsBinding.turnBluetoothCell.isChecked) {
                // Do nothing
            } else {
                bluetoothPermissionsRequestIfNeeded()
            }
        }
        // An unchecked location cell starts the permission flow, which continues into the settings
        // fix once the permission is granted.
        innerContentsBinding.accessLocationCell.setOnClickListener {
            if (innerContentsBinding.accessLocationCell.isChecked) {
                // Do nothing
            } else {
                locationPermissionRequestIfNeeded()
            }
        }
        innerContentsBinding.whyBluetoothCell.setOnClickListener {
            presenter.onWhyBluetoothClicked()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rental_contract, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled item returns true to consume the event; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Call owner

        R.id.callOwnerAction -> {
            presenter.onCallOwnerAction()

            true
        }

        // Call support

        R.id.callSupportAction -> {
            presenter.onCallSupportAction()

            true
        }

        // Read FAQ

        R.id.readFaqAction -> {
            presenter.onReadFaqActionClicked()

            true
        }

        // Skip

        R.id.skipMenu -> {
            presenter.onSkipAction()

            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Stops the scan and disconnects, then detaches the presenter from the manager and unregisters
     * the state receiver, undoing onResume.
     */
    override fun onPause() {
        super.onPause()

        cloudBoxxBleCancelEverything()

        cloudBoxxBleManager.removeListener(presenter)

        unregisterBluetoothBroadcastReceiver()
    }

    /**
     * Help is shown only when there is an owner phone, a support phone or a support URL. Without
     * menu actions, skip, help and call owner are hidden. For example, help with only a supportUrl
     * shows help and read FAQ but hides call owner and call support.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val skipMenuItem = menu.findItem(R.id.skipMenu)
        val helpMenuItem = menu.findItem(R.id.helpMenu)
        val callOwnerMenuItem = menu.findItem(R.id.callOwnerAction)
        val callSupportMenuItem = menu.findItem(R.id.callSupportAction)
        val readFaqMenuItem = menu.findItem(R.id.readFaqAction)
        val menuActions = menuActions

        if (menuActions != null) {
            skipMenuItem.isVisible = menuActions.skippable

            helpMenuItem.isVisible =
                menuActions.help != null && (menuActions.help?.ownerPhone != null || menuActions.help?.supportPhone != null || menuActions.help?.supportUrl != null)

            callOwnerMenuItem.isVisible = menuActions.help?.ownerPhone != null

            callSupportMenuItem.title = menuActions.help?.supportPhoneText
            callSupportMenuItem.isVisible = menuActions.help?.supportPhone != null
            readFaqMenuItem.isVisible = menuActions.help?.supportUrl != null

            callSupportMenuItem.title = L10n.Rental.Contract.Keyless.Help.Actions.callSupport(companyName = L10n.App.name)
        } else {
            skipMenuItem.isVisible = false
            helpMenuItem.isVisible = false
            callOwnerMenuItem.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // Only the first grant result is read because a single permission was requested;
                // an empty array from an interrupted request counts as denied.
                when (grantResults.firstOrNull()) {
                    PERMISSION_GRANTED -> {
                        presenter.onLocationPermissionChecked(true)

                        locationSettingsFixIfNeeded()
                    }

                    else -> {
                        presenter.onLocationPermissionChecked(false)
                    }
                }
            }

            REQUEST_BLUETOOTH_PERMISSIONS -> {
                // Checks both permissions again instead of reading grantResults, and moves on to
                // enabling the adapter only when both are granted.
                val bluetoothPermissionsOk = checkBluetoothPermissions()

                presenter.onBluetoothPermissionsChecked(bluetoothPermissionsOk)

                if (bluetoothPermissionsOk) {
                    bluetoothEnableIfNeeded()
                }
            }
        }
    }

    /**
     * Paired with onPause, so the presenter gets manager events and adapter state changes only
     * while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()

        cloudBoxxBleManager.addListener(presenter)

        registerBluetoothBroadcastReceiver()
    }

    /**
     * Registers only when an adapter exists; each adapter state change is reported with the
     * permissions checked again.
     */
    private fun registerBluetoothBroadcastReceiver() {
        if (bluetoothAdapter != null) {
            bluetoothBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val extras = intent.extras
                    val state = extras?.getInt(BluetoothAdapter.EXTRA_STATE)

                    val isBluetoothAdapterAvailable = bluetoothAdapter != null
                    // Any state other than STATE_ON, such as STATE_TURNING_ON, counts as disabled;
                    // with no extras bundle, state is null and also counts as disabled.
                    val isBluetoothEnabled = state != null && state == BluetoothAdapter.STATE_ON
                    val bluetoothPermissionsOk = checkBluetoothPermissions()

                    presenter.onBluetoothChecked(isBluetoothAdapterAvailable, isBluetoothEnabled, bluetoothPermissionsOk)
                }
            }

            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

            registerReceiver(bluetoothBroadcastReceiver, filter)
        }
    }

    /**
     * While an error dialog is showing, further calls are ignored. Its dismiss listener clears the
     * field so the next error can show a new dialog.
     */
    override fun showBluetoothCommandErrorDialog(carRegistrationNumber: String) {
        if (bluetoothCommandErrorDialog?.isShowing != true) {
            this.bluetoothCommandErrorDialog?.dismiss()

            L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog
                .let {
                    this.bluetoothCommandErrorDialog = AlertDialog.Builder(this)
                        .setTitle(it.title)
                        .setMessage(it.body(registrationNumber = carRegistrationNumber))
                        .setPositiveButton(L10n.Shared.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setOnDismissListener {
                            this.bluetoothCommandErrorDialog = null
                        }
                        .show()
                }
        }
    }

    /**
     * Only the confirm button reaches the presenter; cancel just closes the dialog.
     */
    override fun showConfirmCarIsLockedDialog() {
        L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.let {
            AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                .setTitle(it.title)
                .setMessage(it.body)
                .setPositiveButton(it.confirm) { _, _ ->
                    presenter.onCarIsLockedConfirmed()
                }
                .setNegativeButton(it.cancel, null)
                .show()
        }
    }

    /**
     * Does nothing unless a receiver was registered at some point.
     */
    private fun unregisterBluetoothBroadcastReceiver() {
        bluetoothBroadcastReceiver?.let {
            unregisterReceiver(bluetoothBroadcastReceiver)
        }
    }
}
