/*
 * Drives an internal screen for testing keyless Bluetooth access to a CloudBoxx device, holding a
 * device name (qnr), a readiness flag, a backend-issued session and the latest status bytes in the
 * screen state. Button handlers pass work to the view, which scans, connects and sends lock or
 * unlock commands, while view and listener callbacks report progress as messages or update the
 * contents. Retrieving a token clears any existing session, posts a session request to the
 * backend, stores the result and starts a job that clears it at its validUntil time. The session
 * is also dropped when the device name changes, or on resume if it is outside its validity window.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import arrow.core.raise.fold

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.lab.LabEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenView
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.dialogs.ProgressHUD

import java.time.temporal.ChronoUnit
import javax.inject.Inject

class KeylessBluetoothTestingPresenter @Inject constructor() :
    ScreenPresenter<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents, KeylessBluetoothTestingScreenView>(),
        CloudBoxxBleListener {

    /**
     * Delayed job from the latest successful token retrieval; clearSession and onQnrChanged cancel
     * it so an old timer cannot later wipe contents set afterwards.
     */
    private var sessionExpirationJob: Job? = null

    /**
     * States without contents pass through unchanged; with contents, the expiration timer is
     * cancelled and readiness, session and status bytes are reset, while the device name and the
     * edit flag are kept.
     */
    private fun ScreenState<KeylessBluetoothTestingScreenContents>.clearSession() = when (this) {
        is ScreenState.Failed<*>,
        is ScreenState.Initializing<*>,
        is ScreenState.Loading<*> -> this
        is ScreenState.ScreenStateWithContents -> {
            sessionExpirationJob?.cancel()

            withNewContents(
                contents.copy(cloudBoxxBleReady = false,
                    cloudBoxxBleSession = null,
                    cloudBoxxBleStatus1ByteList = null)
            )
        }
    }

    private fun ScreenState<KeylessBluetoothTestingScreenContents>.clearSessionIfNeeded() = when (this) {
        is ScreenState.Failed<*>,
        is ScreenState.Initializing<*>,
        is ScreenState.Loading<*> -> this
        is ScreenState.ScreenStateWithContents -> {
            val now = BackendDateTime.now()
            val session = contents.cloudBoxxBleSession
            // The session is kept only when validFrom <= now <= validUntil; for example, with
            // validUntil at 10:00 and a check at 10:05, now > validUntil, so it is cleared, and a
            // null session is treated the same way.
            if (session == null || session.validFrom > now || now > session.validUntil)
                clearSession()
            else
                this
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val contents = KeylessBluetoothTestingScreenContents(
            cloudBoxxBleReady = false,
            cloudBoxxBleDeviceName = "EFC2486510643302",
            cloudBoxxBleSession = null,
            cloudBoxxBleStatus1ByteList = null,
            textInputEditionInProgress = false
        )
        // The starting contents use a fixed device name with no session, so a token must be
        // retrieved before anything is shown as valid.
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Rechecks the validity window whenever the screen comes back to the foreground.
        state = state.clearSessionIfNeeded()
    }

    override fun onActionButtonClicked() {

    }

    fun onBluetoothAlreadyEnabled() {
        view?.showMessage("Bluetooth LE scan initiated")
        // requireContents supplies the current device name, so the scan targets whatever qnr is
        // set at this moment; onBluetoothEnableResult also reaches this path after a successful
        // enable.
        view?.bluetoothLeScanStart(state.requireContents().cloudBoxxBleDeviceName)
    }

    fun onBluetoothEnableResult(enabled: Boolean) {
        if (enabled) {
            view?.showMessage("Bluetooth enabling succeeded")
            onBluetoothAlreadyEnabled()
        } else {
            view?.showMessage("Bluetooth enabling failed")
        }
    }

    fun onBluetoothLeScanFailed() {
        view?.showMessage("Bluetooth LE scan failed")
    }

    fun onBluetoothLeScanFoundDevice() {
        view?.showMessage("Bluetooth LE scan found device")
        // The outcome of the connect request comes back through onCloudBoxxBleConnected or
        // onCloudBoxxBleFailedToConnect.
        view?.cloudBoxxBleConnect()
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sending failed")
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sent")
    }

    fun onCloudBoxxBleConnectButtonClicked() {
        // Starts the connection flow; the scan itself begins in onBluetoothAlreadyEnabled.
        view?.checkSystemRequirements()
    }

    fun onCloudBoxxBleConnected() {
        view?.showMessage("CloudBoxx BLE device connected")
    }

    fun onCloudBoxxBleDisconnectButtonClicked() {
        view?.cloudBoxxBleDisconnect()
    }

    fun onCloudBoxxBleDisconnected() {
        view?.showMessage("CloudBoxx BLE device disconnected")
    }

    fun onCloudBoxxBleFailedToConnect() {
        view?.showMessage("CloudBoxx BLE device failed to connect")
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        view?.showMessage("CloudBoxx BLE initialization failed with status: $status")
    }

    override fun onCloudBoxxBleInitialized() {
        // The predicate skips the update when the device is already marked ready, so a repeated
        // initialization callback leaves the contents as they are.
        updateExistingContentsIfNeeded({ oldContents ->
                !oldContents.cloudBoxxBleReady
            }, { oldContents ->
                oldContents.copy(cloudBoxxBleReady = true)
            }, finalizer = { updatedContents ->
                view?.showMessage("CloudBoxx BLE initialized successfully")
            }
        )
    }

    fun onCloudBoxxBleLockButtonClicked() {
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_LOCK)
    }

    fun onCloudBoxxBleRetrieveTokenButtonClicked() {
        // Clearing first also cancels any earlier expiration timer, so an old session is never
        // shown while the new request is pending.
        state = state.clearSession()
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            val request = CloudBoxxBleSessionRequest(
                qnr = state.requireContents().cloudBoxxBleDeviceName
            )

            with(LabEndpoints) { backendClient.postCloudBoxxBleSession(
                request) }.fold(
                { error ->
                    view?.dismissProgressHUD(
                        when (error) {
                            is BackendClientError.ApiError
                                -> {
                                    // Only an ApiError whose reason is INSUFFICIENT_PRIVILEGE gets
                                    // a custom message; other reasons, missing error data and
                                    // non-API errors all fall back to DefaultError.
                                    when (error.data?.reason) {
                                        CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE -> ProgressHUD.Result.CustomError(
                                                "You are not allowed to use this feature. Make sure you are an admin."
                                            )
                                        else -> ProgressHUD.Result.DefaultError
                                    }
                                }
                            else -> ProgressHUD.Result.DefaultError
                        }
                    )
                },
                { session ->
                    val contents = state.requireContents()
                        .copy(cloudBoxxBleSession = session)

                    // Clears the session once it is no longer valid
                    sessionExpirationJob = presenterCoroutineScope.launch {
                        // The wait is the milliseconds left until validUntil; for example,
                        // 12:00:00 now and 12:05:00 validUntil gives 300000. If validUntil has
                        // already passed, the value is non-positive and delay returns at once, so
                        // the session is cleared immediately.
                        val duration = ChronoUnit.MILLIS.between(BackendDateTime.now().toInstant(), session.validUntil.toInstant())
                        delay(duration)

                        state = state.clearSession()
                    }

                    // The contents were copied from the state before the timer was launched, and
                    // they are stored as a fresh Updated state.
                    state = ScreenState.ScreenStateWithContents.Updated(contents)

                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                }
            )
        }
    }

    /**
     * This screen shows no debug bytes.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) {
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Converting to a List gives element-wise equality for the comparison below; two
        // ByteArrays compared with != are checked by reference, so identical bytes would still
        // count as a change.
        val status1ByteList = status1.toList()

        updateExistingContentsIfNeeded({ oldContents ->
            status1ByteList != oldContents.cloudBoxxBleStatus1ByteList
        }, { oldContents ->
            oldContents.copy(cloudBoxxBleStatus1ByteList = status1ByteList)
        })
    }

    fun onCloudBoxxBleUnlockButtonClicked() {
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_UNLOCK)
    }

    fun onQnrChanged(qnr: String) {
        // An update happens when the name differs or an edit is in progress, so finishing an edit
        // resets the session even if the text is unchanged.
        updateExistingContentsIfNeeded({ oldContents ->
                (qnr != oldContents.cloudBoxxBleDeviceName || oldContents.textInputEditionInProgress)
            }, { oldContents ->
                sessionExpirationJob?.cancel()

                // Readiness, session and status bytes belong to the previous device, so they are
                // dropped together with the timer, and the edit flag is reset.
                oldContents.copy(cloudBoxxBleReady = false,
                    cloudBoxxBleDeviceName = qnr,
                    cloudBoxxBleSession = null,
                    cloudBoxxBleStatus1ByteList = null,
                    textInputEditionInProgress = false)
            }
        )
    }

    fun onTextInputStarted() {
        // Marks editing as started; the next onQnrChanged call always applies and clears this
        // flag.
        updateExistingContentsIfNeeded({ oldContents ->
                !oldContents.textInputEditionInProgress
            }, { oldContents ->
                oldContents.copy(textInputEditionInProgress = true)
            }
        )
    }
}
