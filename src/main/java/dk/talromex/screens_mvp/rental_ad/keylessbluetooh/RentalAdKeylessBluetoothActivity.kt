/*
 * Runs the owner's lock or unlock flow as the view of an MVP screen: the presenter calls the view
 * functions, and each system answer goes back to the presenter through its on… callbacks. These
 * answers come from permission results, activity results, the settings task, scan callbacks, the
 * connection observer and the adapter-state receiver. The presenter's contents then come back
 * through showContents, which ticks the cells and configures the BLE manager. A successful scan
 * stores the device that cloudBoxxBleConnect later needs, so the scan must run before the connect.
 * onResume and onPause attach and detach the presenter listener and the Bluetooth receiver as a
 * pair.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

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

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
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
 * Owner's Bluetooth key: gets Bluetooth, and before Android 12 location, into a usable state, then scans for the car's
 * CloudBoxx device, connects through CloudBoxxBleManager and sends the lock or unlock command of the args. The
 * presenter decides when each step runs. The steps use the same cells as the rental contract Bluetooth step.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdKeylessBluetoothActivity : Hilt_RentalAdKeylessBluetoothActivity<
        RentalAdKeylessBluetoothScreenArgs,
        RentalAdKeylessBluetoothScreenContents,
        ActivityRentalContractBluetoothInnerContentsBinding,
        RentalAdKeylessBluetoothPresenter,
        RentalAdKeylessBluetoothScreenView>(),
    RentalAdKeylessBluetoothScreenView {

    override val argsClass: Class<RentalAdKeylessBluetoothScreenArgs> = RentalAdKeylessBluetoothScreenArgs::class.java

    /**
     * Lazy, so the system service is looked up on first use; the adapter is null on devices
     * without Bluetooth, and every use below either checks it or goes through a safe call.
     */
    private val bluetoothAdapter by lazy { (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter }

    /**
     * Set in onResume and cleared in onPause, so the receiver is registered only between the two.
     */
    private var bluetoothBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Holds the dialog only while it is up, so showBluetoothCommandErrorDialog can tell whether
     * one is showing; the dismiss listener sets it back to null.
     */
    private var bluetoothCommandErrorDialog: AlertDialog? = null

    /**
     * The device from the last matching scan result, used by cloudBoxxBleConnect.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Null without an adapter, so the safe calls in bluetoothLeScanStart and bluetoothLeScanStop
     * then do nothing.
     */
    private val bluetoothLeScannerCompat by lazy {
        if (bluetoothAdapter != null) {
            BluetoothLeScannerCompat.getScanner()
        } else {
            null
        }
    }

    /**
     * The callback of the running scan; stopping a scan needs the instance that started it.
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    /**
     * Set just before the first system request; once it is true and Android offers no rationale, a
     * tap opens the app settings dialog instead of the system prompt.
     */
    private var bluetoothPermissionsRequestAlreadyTried = false

    /**
     * Configured in showContents with the session values, and the presenter listens to it between
     * onResume and onPause.
     */
    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    /**
     * Same one-shot rule as bluetoothPermissionsRequestAlreadyTried, for the fine location
     * request.
     */
    private var locationPermissionRequestAlreadyTried = false

    /**
     * Only used to check and resolve the device location settings (one hour interval, BLE scanning asked too).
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

    companion object {
        // Results are routed by request code, so these stay distinct.
        private const val REQUEST_BLUETOOTH_ENABLE = 8610
        private const val REQUEST_LOCATION_PERMISSION = 2930
        private const val REQUEST_BLUETOOTH_PERMISSIONS = 2931
        private const val REQUEST_LOCATION_SETTINGS_RESOLUTION = 2932
    }

    /**
     * Inflates the layout shared with the rental contract Bluetooth step and attaches it to the
     * base screen's container (the true argument).
     */
    override fun inflateInnerContentsBinding(): ActivityRentalContractBluetoothInnerContentsBinding =
        ActivityRentalContractBluetoothInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Jackson needs this anonymous subclass to keep the generic contents type, which a plain Class
     * object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>>() {}

    /**
     * Runs on every new contents: it ticks the two cells from the presenter's state and
     * reconfigures the manager from the ad's connection details.
     */
    override fun showContents(contents: RentalAdKeylessBluetoothScreenContents) {
        super.showContents(contents)

        // Unchecked while the Bluetooth permissions are missing, so a tap can still ask for them.
        innerContentsBinding.turnBluetoothCell.setChecked(contents.bluetoothEnabled && contents.bluetoothPermissionsGranted)

        // Unchecked when the permission is missing, or when the settings are not OK while a resolution is pending.
        if (!contents.locationPermissionGranted || !contents.locationSettingsOk && contents.locationSettingsResolutionPending) {
            // && binds tighter than ||. E.g. permission granted, settings not OK, resolution
            // pending gives unchecked; permission granted, settings not OK, nothing pending gives
            // checked.
            innerContentsBinding.accessLocationCell.setChecked(false)
        } else {
            innerContentsBinding.accessLocationCell.setChecked(true)
        }

        // Hide it for Android 12 (API 31) and higher
        innerContentsBinding.accessLocationCell.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

        // Only CloudBoxx connection details exist; the manager always holds the latest session values.
        val connectionDetails = contents.rentalAdKeylessBluetooth.connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        cloudBoxxBleManager.configure(
            cloudBoxxBleDeviceName = connectionDetails.qnr,
            cloudBoxxBleSessionKey = connectionDetails.sessionKey,
            cloudBoxxBleSessionToken = connectionDetails.sessionToken,
        )
    }

    //
    // View functions
    //

    override fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Any scan still running from an earlier call is stopped first, so only one callback is
        // ever active; the new callback then replaces the stored one.
        bluetoothLeScanStop()

        // The scan is narrowed to advertisers of this service UUID; the device name is matched in the callback.
        val scanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
            .build()

        // Low-latency mode scans most often, so the device is found fast while the screen is in
        // front.
        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)

                // Only reports that the scan failed; the errorCode is not passed on.
                presenter.onBluetoothLeScanFailed()
            }

            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)

                // Matches either the name the system knows for the device or the name in the
                // advertisement's scan record, because either one can be missing for a given
                // result.
                val resultHit = result.device.name == cloudBoxxBleDeviceName ||
                        result.scanRecord?.deviceName == cloudBoxxBleDeviceName

                if (resultHit) {
                    // Stops on the first hit, so the presenter hears of the device once.
                    bluetoothLeScanStop()

                    // Replaces any device from an earlier scan, so the next connect uses the
                    // newest hit.
                    bluetoothDevice = result.device

                    presenter.onBluetoothLeScanFoundDevice()
                }
            }
        }

        // Stored before startScan, so bluetoothLeScanStop, even when called from inside this
        // callback, stops exactly this scan.
        bluetoothLeScannerCompatLastScanCallback = scanCallback

        // Without an adapter no scan starts, and the presenter then gets neither a hit nor a
        // failure.
        bluetoothLeScannerCompat?.startScan(listOf(scanFilter), scanSettings, scanCallback)
    }

    /**
     * Only reports the current state to the presenter; it never opens permission or settings prompts.
     */
    override fun checkSystemRequirements() {
        when {
            // On API 31 and up, location is reported as fine at once. Below that, the permission
            // is checked right away, but the settings answer arrives later through the Play
            // services task, possibly after the Bluetooth report below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // Location permission and settings not needed on Android 12 (API 31)
                presenter.onLocationPermissionChecked(true)
                presenter.onLocationSettingsChecked(true)
            }

            else -> {
                presenter.onLocationPermissionChecked(checkLocationPermission())

                checkLocationSettings()
            }
        }

        val isBluetoothAdapterAvailable = bluetoothAdapter != null
        // Enabled is asked only when an adapter exists. E.g. a device with no adapter below API 31
        // reports (false, false, true).
        val isBluetoothEnabled = isBluetoothAdapterAvailable && checkBluetoothEnabled()
        val bluetoothPermissionsOk = checkBluetoothPermissions()

        presenter.onBluetoothChecked(isBluetoothAdapterAvailable, isBluetoothEnabled, bluetoothPermissionsOk)
    }

    /**
     * The scan is stopped before the disconnect, so a late hit cannot report a device once
     * everything is cancelled.
     */
    override fun cloudBoxxBleCancelEverything() {
        bluetoothLeScanStop()

        cloudBoxxBleDisconnect()
    }

    @SuppressLint("MissingPermission")
    override fun cloudBoxxBleConnect() {
        // Nothing happens until a scan has matched a device.
        val bluetoothDevice = this.bluetoothDevice ?: return

        // The observer is replaced on each connect. It forwards connected, disconnected and
        // failed-to-connect to the presenter and ignores connecting, disconnecting and ready.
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

        // enqueue puts the connect request on the Nordic BLE library's queue and returns at once;
        // the outcome arrives through the observer above.
        cloudBoxxBleManager.connect(bluetoothDevice).enqueue()
    }

    override fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    override fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Only hands the command to the manager and returns no status itself.
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    override fun showBluetoothCommandErrorDialog() {
        // While an error dialog is showing, further errors are dropped instead of stacking dialogs.
        if (bluetoothCommandErrorDialog?.isShowing != true) {
            L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.let {
                bluetoothCommandErrorDialog = AlertDialog.Builder(this)
                    .setTitle(it.title)
                    .setMessage(it.body)
                    .setPositiveButton(L10n.Shared.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        bluetoothCommandErrorDialog = null
                    }
                    .show()
            }
        }
    }

    //
    // Bluetooth utils
    //

    @Deprecated("Deprecated in Android SDK")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Bluetooth enable request and the location resolution arrive here; permission
        // answers go to onRequestPermissionsResult.
        when (requestCode) {
            REQUEST_BLUETOOTH_ENABLE -> {
                // The enable request is only launched when an adapter exists.
                presenter.onBluetoothChecked(true, resultCode == RESULT_OK, checkBluetoothPermissions())
            }

            REQUEST_LOCATION_SETTINGS_RESOLUTION -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Resolved: the settings are reported OK and the resolution attempt is
                        // marked as done.
                        presenter.onLocationSettingsChecked(true)
                        presenter.onLocationSettingsResolutionAttempted()
                    }

                    RESULT_CANCELED -> {
                        // Unlike the other results, a cancel does not call
                        // onLocationSettingsResolutionAttempted; it only reports that the settings
                        // are not OK.
                        presenter.onLocationSettingsChecked(false)
                    }

                    else -> {
                        // Any other result code counts as a failed attempt: the settings are not
                        // OK and the attempt is recorded.
                        presenter.onLocationSettingsChecked(false)
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                }
            }
        }
    }

    /**
     * False when there is no adapter.
     */
    @SuppressLint("MissingPermission")
    private fun checkBluetoothEnabled(): Boolean = bluetoothAdapter?.isEnabled ?: false

    @Suppress("DEPRECATION")
    private fun bluetoothEnableIfNeeded() {
        // Does nothing without an adapter. If the adapter is already on, it reports at once;
        // otherwise the system enable prompt opens, and its answer comes back through
        // onActivityResult under REQUEST_BLUETOOTH_ENABLE.
        bluetoothAdapter?.let { bluetoothAdapter ->
            if (bluetoothAdapter.isEnabled) {
                presenter.onBluetoothChecked(
                    bluetoothAvailable = true,
                    bluetoothEnabled = true,
                    bluetoothPermissionsGranted = checkBluetoothPermissions(),
                )
            } else {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH_ENABLE)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun bluetoothLeScanStop() {
        // Copied to a local because a mutable property cannot be smart-cast to non-null for the
        // stopScan call.
        val bluetoothLeScannerCompatLastScanCallback = bluetoothLeScannerCompatLastScanCallback

        if (bluetoothLeScannerCompatLastScanCallback != null) {
            bluetoothLeScannerCompat?.stopScan(bluetoothLeScannerCompatLastScanCallback)
        }
    }

    /**
     * Reached from a tap on the Bluetooth cell. On API 31 and up with permissions missing, it asks
     * for them (the answer arrives in onRequestPermissionsResult); otherwise it reports the
     * permission state and goes on to enable the adapter.
     */
    private fun bluetoothPermissionsRequestIfNeeded() {
        val bluetoothPermissionsOk = checkBluetoothPermissions()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !bluetoothPermissionsOk) {
            val permissions = arrayOf(BLUETOOTH_CONNECT, BLUETOOTH_SCAN)
            // Android returns true here after an earlier denial that still allows asking again.
            val showRequestPermissionRationale = shouldShowRequestPermissionRationale(BLUETOOTH_CONNECT) ||
                    shouldShowRequestPermissionRationale(BLUETOOTH_SCAN)

            // The system dialog is used the first time and while rationale is offered; after that the user is sent
            // to the app's settings page.
            if (!bluetoothPermissionsRequestAlreadyTried || showRequestPermissionRationale) {
                bluetoothPermissionsRequestAlreadyTried = true

                ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSIONS)
            } else {
                L10n.Rental.Contract.Steps.Bluetooth.AllowBluetoothDialog.let {
                    showAppSettingsDialog(it.title, it.body)
                }
            }
        } else {
            presenter.onBluetoothPermissionsChecked(bluetoothPermissionsOk)

            bluetoothEnableIfNeeded()
        }
    }

    private fun showAppSettingsDialog(title: String, body: String) {
        // Continue opens this app's page in the system settings, the package URI choosing the app;
        // cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(L10n.Shared.`continue`) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", packageName, null)
                    }
                )
            }
            .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
            .create()
            .show()
    }

    //
    // Location utils
    //

    private fun checkBluetoothPermissions(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both runtime permissions are needed; having only one counts as not granted.
            ContextCompat.checkSelfPermission(applicationContext, BLUETOOTH_CONNECT) == PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(applicationContext, BLUETOOTH_SCAN) == PERMISSION_GRANTED
        } else {
            // Bluetooth permissions are granted at installation below Android 12 (API 31)
            true
        }

    /**
     * Mirrors checkBluetoothPermissions: always true on API 31 and up, where showContents hides
     * the location cell.
     */
    private fun checkLocationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else {
            // Before Android 12, BLE scan results require fine location permission.
            ContextCompat.checkSelfPermission(applicationContext, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
        }

    private fun checkLocationSettings() {
        // The answer comes asynchronously from the Play services task, so it can reach the
        // presenter after the Bluetooth report in checkSystemRequirements.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                presenter.onLocationSettingsChecked(task.isSuccessful)
            }
    }

    /**
     * Reached from a tap on the location cell. With the permission held, it goes on to the
     * settings check; otherwise it asks once, asks again while Android offers a rationale, and
     * after that points to app settings.
     */
    private fun locationPermissionRequestIfNeeded() {
        if (checkLocationPermission()) {
            presenter.onLocationPermissionChecked(true)

            locationSettingsFixIfNeeded()
        } else if (!locationPermissionRequestAlreadyTried || shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            locationPermissionRequestAlreadyTried = true

            ActivityCompat.requestPermissions(this, arrayOf(ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        } else {
            L10n.RentalAd.Keyless.Bluetooth.AllowLocationDialog.let {
                showAppSettingsDialog(it.title, it.body)
            }
        }
    }

    /**
     * Unlike checkLocationSettings, this tries to resolve failures through the system dialog.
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
                        // The resolution dialog's answer comes back in onActivityResult under
                        // REQUEST_LOCATION_SETTINGS_RESOLUTION. If the dialog cannot be started,
                        // the attempt is marked done without reporting the settings state.
                        try {
                            (exception as ResolvableApiException)
                                .startResolutionForResult(this, REQUEST_LOCATION_SETTINGS_RESOLUTION)
                        } catch (e: IntentSender.SendIntentException) {
                            presenter.onLocationSettingsResolutionAttempted()
                        } catch (e: ClassCastException) {
                            presenter.onLocationSettingsResolutionAttempted()
                        }
                    }

                    // The settings cannot be changed from the app, so they are reported not OK and
                    // the attempt is marked done at once.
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

        val action = presenter.args.rentalAdKeylessBluetoothAction
        // The title and the action button text both follow the args' action; these when
        // expressions have no else, so a new action value needs cases in both.
        supportActionBar?.title = when (action) {
            RentalAdKeylessBluetoothAction.LOCK -> L10n.RentalAd.Keyless.Bluetooth.Title.lock
            RentalAdKeylessBluetoothAction.UNLOCK -> L10n.RentalAd.Keyless.Bluetooth.Title.unlock
        }
        actionButton.setTitle(
            when (action) {
                RentalAdKeylessBluetoothAction.LOCK -> L10n.RentalAd.Keyless.Bluetooth.Action.lock
                RentalAdKeylessBluetoothAction.UNLOCK -> L10n.RentalAd.Keyless.Bluetooth.Action.unlock
            }
        )

        // The cells are shared with the rental contract step, so this screen's texts are set on
        // them here.
        innerContentsBinding.turnBluetoothCell.title = L10n.RentalAd.Keyless.Bluetooth.Steps.turnBluetoothOn
        innerContentsBinding.accessLocationCell.title = L10n.RentalAd.Keyless.Bluetooth.Steps.AllowLocation.title
        innerContentsBinding.accessLocationCell.subtitle = L10n.RentalAd.Keyless.Bluetooth.Steps.AllowLocation.subtitle
        innerContentsBinding.whyBluetoothCell.setText(L10n.RentalAd.Keyless.Bluetooth.Questions.whyBluetooth)

        // A checked cell does nothing: Bluetooth and location can only be requested on from here.
        innerContentsBinding.turnBluetoothCell.setOnClickListener {
            if (!innerContentsBinding.turnBluetoothCell.isChecked) {
                bluetoothPermissionsRequestIfNeeded()
            }
        }
        innerContentsBinding.accessLocationCell.setOnClickListener {
            if (!innerContentsBinding.accessLocationCell.isChecked) {
                locationPermissionRequestIfNeeded()
            }
        }
        innerContentsBinding.whyBluetoothCell.setOnClickListener {
            presenter.onWhyBluetoothClicked()
        }
    }

    /**
     * Leaving the foreground stops scanning, drops the BLE connection and stops Bluetooth state updates; onResume
     * restores the listener and the receiver.
     */
    override fun onPause() {
        super.onPause()

        cloudBoxxBleCancelEverything()

        // The presenter stops getting manager events until onResume adds it again.
        cloudBoxxBleManager.removeListener(presenter)

        bluetoothBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
        // Cleared so a second onPause without onResume does not unregister twice, and the next
        // onResume starts with a fresh receiver.
        bluetoothBroadcastReceiver = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // An empty grantResults (interrupted request) counts as a denial.
                if (grantResults.firstOrNull() == PERMISSION_GRANTED) {
                    presenter.onLocationPermissionChecked(true)

                    locationSettingsFixIfNeeded()
                } else {
                    presenter.onLocationPermissionChecked(false)
                }
            }

            REQUEST_BLUETOOTH_PERMISSIONS -> {
                // Both permissions are read again instead of trusting grantResults, because both
                // must be granted. Only then does it try to enable the adapter; a denial just
                // reports false.
                val bluetoothPermissionsOk = checkBluetoothPermissions()

                presenter.onBluetoothPermissionsChecked(bluetoothPermissionsOk)

                if (bluetoothPermissionsOk) {
                    bluetoothEnableIfNeeded()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        cloudBoxxBleManager.addListener(presenter)

        // The receiver is registered only when an adapter exists.
        if (bluetoothAdapter != null) {
            // A new receiver on each resume reports every adapter state change, with the
            // permissions checked again each time.
            bluetoothBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Every state other than STATE_ON counts as disabled.
                    val state = intent.extras?.getInt(BluetoothAdapter.EXTRA_STATE)

                    // E.g. STATE_TURNING_ON, or no extras at all (state is null), both report
                    // enabled = false.
                    presenter.onBluetoothChecked(true, state == BluetoothAdapter.STATE_ON, checkBluetoothPermissions())
                }
            }

            // Unregistered in onPause through the stored reference.
            registerReceiver(bluetoothBroadcastReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
    }
}
