/*
 * Presenter for an internal test screen that connects to a CloudBoxx device over Bluetooth LE,
 * fetches a session from the backend and sends lock and unlock commands. It takes calls from the
 * view for button clicks, Bluetooth and scan results, and it takes CloudBoxxBleListener callbacks
 * for command and device events. Every change to the contents goes through `state`. The device
 * name feeds both the LE scan and the backend request. The private `sessionExpirationJob` is
 * shared between the retrieve, edit and clear paths so that a stored session is dropped when its
 * validity ends.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Serves as both the screen presenter and the BLE listener, so view events and device callbacks
 * all update the same `state`.
 */
class KeylessBluetoothTestingPresenter @Inject constructor() :
    ScreenPresenter<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents, KeylessBluetoothTestingScreenView>(),
    CloudBoxxBleListener {

    // region Screen structure

    override fun onActionButtonClicked() {
        // Not needed for this screen
    }

    // endregion

    // region Screen life cycle

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents start not ready, with no session and no status bytes. The device name starts as
        // a fixed value that onQnrChanged can replace.
        val screenContents = KeylessBluetoothTestingScreenContents(
            cloudBoxxBleReady = false,
            cloudBoxxBleDeviceName = "84000017DC217101",
            cloudBoxxBleSession = null,
            cloudBoxxBleStatus1ByteList = null,
            textInputEditionInProgress = false
        )
        state = ScreenState.ScreenStateWithContents.Updated(screenContents)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Checks the stored session's validity window again each time the screen resumes, so a
        // session that expired or is not yet valid is dropped.
        state = clearSessionIfNeeded(state)
    }

    // endregion

    // region User triggered events

    fun onBluetoothAlreadyEnabled() {
        view?.showMessage("Bluetooth LE scan initiated")
        // The scan reads the device name at call time, so a name edited through onQnrChanged is
        // used on the next connect.
        view?.bluetoothLeScanStart(state.requireContents().cloudBoxxBleDeviceName)
    }

    fun onBluetoothEnableResult(enabled: Boolean) {
        if (enabled) {
            view?.showMessage("Bluetooth enabling succeeded")
            // After Bluetooth is enabled successfully, this follows the same path as when it was
            // already on.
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
        view?.cloudBoxxBleConnect()
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sending failed")
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sent")
    }

    fun onCloudBoxxBleConnectButtonClicked() {
        // This only asks the view to check requirements and does not touch the state.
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
        // Only the first initialization after a reset sets ready and shows the message. Later
        // callbacks that arrive while the device is ready change nothing.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                !it.cloudBoxxBleReady
            },
            newContentsProducer = {
                it.copy(cloudBoxxBleReady = true)
            },
            finalizer = {
                view?.showMessage("CloudBoxx BLE initialized successfully")
            }
        )
    }

    fun onCloudBoxxBleLockButtonClicked() {
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_LOCK)
    }

    fun onCloudBoxxBleRetrieveTokenButtonClicked() {
        // Clear data first
        state = clearSession(state)

        // Progress HUD
        view?.showProgressHUD()

        // API call
        val cloudBoxxBleSessionRequest = CloudBoxxBleSessionRequest(
            qnr = state.requireContents().cloudBoxxBleDeviceName
        )
        // The request uses the device name as it stands at click time.
        Backend.postCloudBoxxBleSession(cloudBoxxBleSessionRequest) { result ->
            when (result) {
                is Response.Success -> {
                    // The contents are copied from `state` when the response arrives, not from
                    // before the request.
                    val newContents = state.requireContents().copy(
                        cloudBoxxBleSession = result.result
                    )
                    // Clears the session once it is no longer valid
                    sessionExpirationJob = presenterCoroutineScope.launch {
                        val now = BackendDateTime.now()
                        val nowInstant = now.toInstant()
                        // For example, if validUntil is 90 s after now, this gives 90000 ms. If
                        // validUntil is already past, the value is zero or negative, and `delay`
                        // returns at once, so the session is cleared straight away.
                        val milliseconds = ChronoUnit.MILLIS.between(nowInstant, result.result.validUntil.toInstant())
                        delay(milliseconds)
                        state = clearSession(state)
                    }
                    state = ScreenState.ScreenStateWithContents.Updated(newContents)
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                }
                is Response.Failure -> {
                    // The failure body may be null. Only INSUFFICIENT_PRIVILEGE gets the admin
                    // message; every other reason, and a missing body, shows the default error.
                    val reason = result.result?.reason
                    val screenState = if (reason == CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE) {
                        ProgressHUD.Result.CustomError("You are not allowed to use this feature. Make sure you are an admin.")
                    } else {
                        ProgressHUD.Result.DefaultError
                    }
                    view?.dismissProgressHUD(screenState)
                }
            }
        }
    }

    /**
     * This screen shows no debug bytes.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) {
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Converting to a List gives structural equality, so the checker compares byte values
        // instead of array identity and skips updates for repeated identical status frames.
        val status1List = status1.toList()
        updateExistingContentsIfNeeded(
            updateNeededChecker = { status1List != it.cloudBoxxBleStatus1ByteList },
            newContentsProducer = { it.copy(cloudBoxxBleStatus1ByteList = status1List) }
        )
    }

    fun onCloudBoxxBleUnlockButtonClicked() {
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_UNLOCK)
    }

    fun onQnrChanged(qnr: String) {
        // The update runs when the name differs or while the editing flag is set. Finishing an
        // edit with unchanged text therefore still clears the flag and resets the session.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                qnr != it.cloudBoxxBleDeviceName || it.textInputEditionInProgress
            },
            newContentsProducer = {
                sessionExpirationJob?.cancel()
                it.copy(
                    cloudBoxxBleReady = false,
                    cloudBoxxBleDeviceName = qnr,
                    cloudBoxxBleSession = null,
                    cloudBoxxBleStatus1ByteList = null,
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * Once this flag is true, the next onQnrChanged always passes its checker, even when the text
     * is unchanged.
     */
    fun onTextInputStarted() {
        // Only the flag flips here.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                !it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    textInputEditionInProgress = true
                )
            }
        )
    }

    // endregion

    // region Internal functionality

    private var sessionExpirationJob: Job? = null

    /**
     * States without contents pass through unchanged. States with contents have the expiry job
     * cancelled and ready, session and status reset through withNewContents, while the device name
     * and editing flag are kept.
     */
    private fun clearSession(screenState: ScreenState<KeylessBluetoothTestingScreenContents>): ScreenState<KeylessBluetoothTestingScreenContents> {
        return when (screenState) {
            is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> screenState
            is ScreenState.ScreenStateWithContents -> {
                screenState.contents.let { existingContents ->
                    sessionExpirationJob?.cancel()
                    return screenState.withNewContents(
                        existingContents.copy(
                            cloudBoxxBleReady = false,
                            cloudBoxxBleSession = null,
                            cloudBoxxBleStatus1ByteList = null
                        )
                    )
                }
            }
        }
    }

    private fun clearSessionIfNeeded(screenState: ScreenState<KeylessBluetoothTestingScreenContents>): ScreenState<KeylessBluetoothTestingScreenContents> {
        return when (screenState) {
            is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> screenState
            is ScreenState.ScreenStateWithContents -> {
                screenState.contents.let { existingContents ->
                    val now = BackendDateTime.now()
                    val cloudBoxxBleSession = existingContents.cloudBoxxBleSession
                    // For example, with validFrom 10:00 and validUntil 10:05, a resume at 10:07
                    // clears the session and one at 10:02 keeps it. With no session at all,
                    // clearSession still runs, which resets ready and the status bytes and cancels
                    // the job.
                    if (cloudBoxxBleSession == null || cloudBoxxBleSession.validFrom > now || now > cloudBoxxBleSession.validUntil) {
                        clearSession(screenState)
                    } else {
                        screenState
                    }
                }
            }
        }
    }

    // endregion
}
