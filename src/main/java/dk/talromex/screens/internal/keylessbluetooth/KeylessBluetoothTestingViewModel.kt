/*
 * Runs a test screen that finds a CloudBoxx BLE device, connects to it, gets a session from the
 * lab backend and sends full lock or full unlock commands. Each step is requested by putting an
 * Action into the screen contents, and callbacks move the flow on. The connect button checks
 * permissions and starts a 15 s scan. A found device switches the action to connect. A command
 * starts as PENDING with a 10 s timeout, becomes SENT when the manager reports it sent, and
 * becomes SUCCEEDED once a Status1 report shows the matching lock state. The listener registration
 * and the timeout jobs only live between onResume and onPause.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.lab.LabEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The injected manager calls back into this class through CloudBoxxBleListener, but only while
 * registered: it is added in onResume and removed in onPause.
 */
@HiltViewModel
class KeylessBluetoothTestingViewModel @Inject constructor(
    internal val cloudBoxxBleManager: CloudBoxxBleManager
) : ScreenViewModel<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents>(), CloudBoxxBleListener {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<KeylessBluetoothTestingScreenContents> at runtime, which a plain class literal
     * would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>> =
        object : TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>>() {}

    /**
     * Handle of the running scan timeout. It is cancelled when a device is found, when the scan is
     * interrupted, when a new scan starts and in onPause.
     */
    private var bluetoothLeScanTimeoutJob: Job? = null

    @Suppress("ConstPropertyName")
    private companion object {
        /**
         * Default device name, put into freshly built contents in onResume when there are no
         * contents to reuse.
         */
        const val CloudBoxxBleDeviceName = "EFC2486510643302"

        /**
         * Index of the lock state byte in the Status1 data.
         */
        const val CloudBoxxBleStatus1ByteIndexState = 2

        /**
         * Lock state byte values. Any other value, or a Status1 list too short to have the index,
         * counts as no match in checkCloudBoxxBleCommandResult.
         */
        const val CloudBoxxBleStatus1ByteValueStateLocked: Byte = 1
        const val CloudBoxxBleStatus1ByteValueStateUnlocked: Byte = 2
    }

    /**
     * Handle of the running command timeout. Cancelling it before its 10 s delay ends stops
     * handleCloudBoxxBleCommandInterrupted from firing for that command.
     */
    private var commandProgressTimeoutJob: Job? = null
    internal var sessionExpirationJob: Job? = null

    private val cloudBoxxBleDeviceNameValueChangeHandler: UserInputValueChangeHandler<String> =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            // Each keystroke goes into contents at once, and only when it differs, so the text
            // field shows the typed value without extra state updates.
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                            { existingContents -> existingContents.cloudBoxxBleDeviceName != value },
                            { existingContents -> existingContents.copy(cloudBoxxBleDeviceName = value) }
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    // A session belongs to the device name it was retrieved for
                    updateExistingContentsIfNeeded(
                            { existingContents ->
                                existingContents.cloudBoxxBleSession != null &&
                                        existingContents.cloudBoxxBleDeviceName == value
                            },
                            { existingContents -> existingContents.copy(cloudBoxxBleSession = null) }
                    )
                }
            }
        }

    /**
     * Called after a send or a Status1 report. The command timeout is cancelled once the command
     * succeeds, so handleCloudBoxxBleCommandInterrupted no longer fires for a completed command.
     */
    internal fun checkCloudBoxxBleCommandResult() {
        // Reads one snapshot, so the command, Status1 bytes and progress are judged together. It
        // is called from both the sent callback and the Status1 callback, and whichever arrives
        // second finds both conditions true.
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val contents = currentState.contents
            val cloudBoxxBleCommand = contents.cloudBoxxBleCommand
            val cloudBoxxBleStatus1ByteList = contents.cloudBoxxBleStatus1ByteList

            // The reported lock state has to match the command that was sent
            val cloudBoxxBleLockStateMatches = when (cloudBoxxBleStatus1ByteList?.getOrNull(
                    CloudBoxxBleStatus1ByteIndexState
            )) {
                CloudBoxxBleStatus1ByteValueStateLocked ->
                    cloudBoxxBleCommand == CloudBoxxBleCommand.FULL_LOCK
                CloudBoxxBleStatus1ByteValueStateUnlocked ->
                    cloudBoxxBleCommand == CloudBoxxBleCommand.FULL_UNLOCK
                else -> false
            }
            // Progress must be exactly SENT. PENDING means the manager has not confirmed sending,
            // and SUCCEEDED means this command was already handled.
            val cloudBoxxBleSendSucceeded =
                (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT)

            if (cloudBoxxBleSendSucceeded && cloudBoxxBleLockStateMatches) {
                commandProgressTimeoutJob?.cancel()
                commandProgressTimeoutJob = null

                ProgressHUDState.message(
                        text = "CloudBoxx BLE command ${cloudBoxxBleCommand} succeeded",
                        shouldShowInTests = true
                )

                // The guard makes a repeated Status1 report after success a no-op. Clearing the
                // action stops the UI from keeping the send-command request.
                updateExistingContentsIfNeeded(
                        { existingContents ->
                            existingContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED
                        },
                        { existingContents ->
                            existingContents.copy(
                                    action = null,
                                    cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED
                            )
                        }
                )
            }
        }
    }

    /**
     * Resets only the session-related fields and returns the new state without publishing it, so
     * callers pass the result to updateState. States without contents come back unchanged.
     */
    internal fun clearSession(currentState: ScreenState<KeylessBluetoothTestingScreenContents>):
            ScreenState<KeylessBluetoothTestingScreenContents> {
        // The expiry job is cancelled before the fields are cleared, for every state kind, so it
        // cannot fire against a session that is already gone.
        sessionExpirationJob?.cancel()
        sessionExpirationJob = null

        val newState = when (currentState) {
            is ScreenState.Failed, is ScreenState.Initializing -> currentState
            is ScreenState.Loading -> currentState
            is ScreenState.ScreenStateWithContents -> {
                currentState.withNewContents(
                    newContents = currentState.contents.copy(
                            isCloudBoxxBleInitialized = false,
                            cloudBoxxBleSession = null,
                            cloudBoxxBleStatus1ByteList = null
                    )
                )
            }
        }

        return newState
    }

    /**
     * Clears the session unless it is valid right now, with both bounds inclusive. Example:
     * validFrom 10:00, validUntil 11:00 keeps the session at 10:00, 10:30 and 11:00, but clears it
     * at 11:01. A null session also goes through clearSession, which still resets the initialized
     * flag and the Status1 bytes.
     */
    private fun clearSessionIfNeeded(currentState: ScreenState<KeylessBluetoothTestingScreenContents>):
            ScreenState<KeylessBluetoothTestingScreenContents> {
        val newState = when (currentState) {
            is ScreenState.Failed, is ScreenState.Initializing -> currentState
            is ScreenState.Loading -> currentState
            is ScreenState.ScreenStateWithContents -> {
                val now = BackendDateTime.now()
                val cloudBoxxBleSession = currentState.contents.cloudBoxxBleSession

                if (cloudBoxxBleSession == null ||
                        !(cloudBoxxBleSession.validFrom <= now && now <= cloudBoxxBleSession.validUntil)) {
                    clearSession(currentState)
                } else {
                    currentState
                }
            }
        }

        return newState
    }

    /**
     * Shared by the 15 s timeout and the scan failure callback. Only the message differs, and both
     * paths mark the update failed and drop the scan action.
     */
    private fun handleBluetoothLeScanInterrupted(timeout: Boolean) {
        if (timeout) {
            ProgressHUDState.message(text = "Bluetooth LE Scan timeout", shouldShowInTests = true)
        } else {
            ProgressHUDState.message(text = "Bluetooth LE scan failed", shouldShowInTests = true)
        }

        // Needed on the failure path, where the timeout job is still waiting. Without it the
        // timeout would later report a second interruption.
        bluetoothLeScanTimeoutJob?.cancel()
        bluetoothLeScanTimeoutJob = null

        // State changes run in a new coroutine on viewModelScope, so they are not part of the
        // timeout job that was just cancelled.
        viewModelScope.launchWithStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            updateAction(null)
        }
    }

    /**
     * Reached from the 10 s timeout and from onCloudBoxxBleCommandFailed. It reads the progress
     * from a fresh snapshot, so a command that finished just before still shows SUCCEEDED.
     */
    private fun handleCloudBoxxBleCommandInterrupted() {
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            ProgressHUDState.message(
                    text = "CloudBoxx BLE command progress " +
                            "interrupted at ${currentState.contents.cloudBoxxBleCommandProgress}",
                    shouldShowInTests = true
            )

            commandProgressTimeoutJob?.cancel()
            commandProgressTimeoutJob = null

            // A command that already succeeded is not turned into a failure by a late timeout or
            // failure report.
            if (currentState.contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SUCCEEDED) {
                // Do nothing
            } else {
                updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                updateExistingContentsIfNeeded(
                        { existingContents -> existingContents.action != null },
                        { existingContents -> existingContents.copy(action = null) }
                )
            }
        }
    }

    /**
     * The scan action and its timeout are one job. Cancelling bluetoothLeScanTimeoutJob also
     * cancels the pending delay, so a restarted scan replaces the old countdown instead of adding
     * a second one.
     */
    private fun initiateBluetoothLeScan() {
        bluetoothLeScanTimeoutJob?.cancel()
        bluetoothLeScanTimeoutJob = viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val currentContents = currentState.contents

            // Updating carries the BluetoothLeScan action with the current device name, so the
            // scan looks for the name shown in the field at this moment.
            updateState(
                    ScreenState.ScreenStateWithContents.Updating(
                            contents = currentContents.copy(
                                    action = KeylessBluetoothTestingScreenContents.Action.BluetoothLeScan(
                                            cloudBoxxBleDeviceName = currentContents.cloudBoxxBleDeviceName
                                    )
                            )
                    )
            )

            delay(15000L)

            handleBluetoothLeScanInterrupted(timeout = true)
        }
    }

    /**
     * Any earlier command timeout is cancelled first. The new command then resets progress to
     * PENDING and records which command the Status1 check must match.
     */
    private fun initiateCloudBoxxBleCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val currentContents = currentState.contents
            updateState(
                    ScreenState.ScreenStateWithContents.Updating(
                            contents = currentContents.copy(
                                    action = KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleSendCommand(
                                            cloudBoxxBleCommand
                                    ),
                                    cloudBoxxBleCommand = cloudBoxxBleCommand,
                                    cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
                            )
                    )
            )

            // If the command has not succeeded within 10 s, handleCloudBoxxBleCommandInterrupted
            // marks it failed. Success cancels this job before the delay ends.
            delay(10000L)

            handleCloudBoxxBleCommandInterrupted()
        }
    }

    /**
     * Bluetooth access is checked before location access, and each missing permission becomes its
     * own request action. The scan starts only when neither flag is false. After a permission
     * result, the button has to be pressed again, because nothing here resumes the flow.
     */
    private fun processSystemRequirements() {
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val currentContents = currentState.contents

            if (currentContents.hasBluetoothAccess == false) {
                updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothAccessRequest)
                return@launchWithStateSnapshotRequireContents
            }

            if (currentContents.hasNeededLocationAccess == false) {
                updateAction(KeylessBluetoothTestingScreenContents.Action.LocationAccessRequest)
                return@launchWithStateSnapshotRequireContents
            }

            initiateBluetoothLeScan()
        }
    }

    /**
     * Writes the action only when it differs from the current one, so setting the same action
     * twice does not publish a new state.
     */
    internal suspend fun updateAction(action: KeylessBluetoothTestingScreenContents.Action?) {
        updateExistingContentsIfNeeded(
                { existingContents -> existingContents.action != action },
                { existingContents -> existingContents.copy(action = action) }
        )
    }

    /**
     * Clears the access request action once the request has been made, so the UI does not ask
     * again.
     */
    fun onBluetoothAccessRequested() {
        viewModelScope.launch {
            updateAction(null)
        }
    }

    fun onBluetoothAvailabilityChecked(hasBluetooth: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents -> existingContents.hasBluetooth != hasBluetooth },
                    { existingContents -> existingContents.copy(hasBluetooth = hasBluetooth) }
            )
        }
    }

    /**
     * Puts progress back to PENDING after the error dialog, so the dialog tied to the failed
     * command is dismissed.
     */
    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents ->
                        existingContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.PENDING
                    },
                    { existingContents ->
                        existingContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING)
                    }
            )
        }
    }

    /**
     * Cancels the scan timeout before publishing, so a device found just before the 15 s limit is
     * not reported as a timeout. The address is stored with the connect action for the connect
     * step.
     */
    fun onBluetoothLeScanFoundDevice(cloudBoxxBleDeviceAddress: String) {
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            ProgressHUDState.message("Bluetooth LE scan found device", shouldShowInTests = true)

            bluetoothLeScanTimeoutJob?.cancel()
            bluetoothLeScanTimeoutJob = null

            updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                            contents = currentState.contents.copy(
                                    action = KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect,
                                    cloudBoxxBleDeviceAddress = cloudBoxxBleDeviceAddress
                            )
                    )
            )
        }
    }

    fun onBluetoothLeScanFailed() {
        handleBluetoothLeScanInterrupted(timeout = false)
    }

    /**
     * Only the message differs from the timeout path. Both use
     * handleCloudBoxxBleCommandInterrupted, which also cancels the command timeout.
     */
    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        ProgressHUDState.message(
                text = "CloudBoxx BLE command ${cloudBoxxBleCommand} sending failed",
                shouldShowInTests = true
        )

        handleCloudBoxxBleCommandInterrupted()
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        ProgressHUDState.message(text = "CloudBoxx BLE command ${cloudBoxxBleCommand} sent", shouldShowInTests = true)

        // Only PENDING moves to SENT, so a sent report for a command that already succeeded does
        // not move it backwards. The finalizer then runs the result check, which may already have
        // a matching Status1 report.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents ->
                        existingContents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.PENDING
                    },
                    { existingContents ->
                        existingContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
                    },
                    finalizer = { checkCloudBoxxBleCommandResult() }
            )
        }
    }

    fun onCloudBoxxBleConnectButtonClicked() {
        processSystemRequirements()
    }

    fun onCloudBoxxBleConnected() {
        ProgressHUDState.message(text = "CloudBoxx BLE device connected", shouldShowInTests = true)
    }

    /**
     * ByteArray equality compares identity, so the bytes are turned into a List, whose equality
     * compares contents. Identical debug payloads then cause no state update.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents -> existingContents.cloudBoxxBleDebugByteList != debug.toList() },
                    { existingContents -> existingContents.copy(cloudBoxxBleDebugByteList = debug.toList()) }
            )
        }
    }

    /**
     * The handler receives every change and passes it to onValueChange at once and to
     * onValueChangeDebounced later.
     */
    fun onCloudBoxxBleDeviceNameChanged(cloudBoxxBleDeviceName: String) {
        cloudBoxxBleDeviceNameValueChangeHandler.invoke(cloudBoxxBleDeviceName)
    }

    /**
     * Disconnecting only posts the cancel-everything action. The connection flags are not changed
     * here.
     */
    fun onCloudBoxxBleDisconnectButtonClicked() {
        viewModelScope.launch {
            updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything)
        }
    }

    fun onCloudBoxxBleDisconnected() {
        ProgressHUDState.message(text = "CloudBoxx BLE device disconnected", shouldShowInTests = true)
    }

    fun onCloudBoxxBleFailedToConnect() {
        ProgressHUDState.message(text = "CloudBoxx BLE device failed to connect", shouldShowInTests = true)
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        ProgressHUDState.message(
                text = "CloudBoxx BLE initialization failed with status: ${status}", shouldShowInTests = true
        )
    }

    /**
     * The guard means only the first initialized callback publishes a new state.
     */
    override fun onCloudBoxxBleInitialized() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents -> !existingContents.isCloudBoxxBleInitialized },
                    { existingContents -> existingContents.copy(isCloudBoxxBleInitialized = true) },
                    finalizer = {
                        ProgressHUDState.message(text = "CloudBoxx BLE initialized", shouldShowInTests = true)
                    }
            )
        }
    }

    fun onCloudBoxxBleLockButtonClicked() {
        initiateCloudBoxxBleCommand(CloudBoxxBleCommand.FULL_LOCK)
    }

    fun onCloudBoxxBleRetrieveTokenButtonClicked() {
        // Uses the device name in the field as qnr, so the session is fetched for whatever name
        // the user typed.
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val endpoint = with(LabEndpoints) { backendClient.postCloudBoxxBleSession(
                    CloudBoxxBleSessionRequest(
                    qnr = currentState.contents.cloudBoxxBleDeviceName
            )
            ) }

            // The old session is cleared before the request result is handled, so a failed
            // retrieval leaves no session rather than a stale one for another device.
            updateState(clearSession(currentState))

            showProgressHUD(ProgressHUDState.Loading)

            // On success the returned session is stored, skipped if equal. On failure only a
            // message is shown, and the session stays cleared.
            endpoint.fold(
                    transform = { cloudBoxxBleSession ->
                        ProgressHUDState.message("Session stored", shouldShowInTests = true)

                        updateExistingContentsIfNeeded(
                                { existingContents -> existingContents.cloudBoxxBleSession != cloudBoxxBleSession },
                                { existingContents -> existingContents.copy(cloudBoxxBleSession = cloudBoxxBleSession) }
                        )
                    },
                    recover = { error ->
                        ProgressHUDState.message(
                                text = "CloudBoxx BLE session retrieval failed: ${error}",
                                shouldShowInTests = true
                        )
                    }
            )
        }
    }

    /**
     * Stores the bytes as a List for content equality, then checks the command result even when
     * the bytes did not change. A repeated report can still complete a command that became SENT in
     * the meantime.
     */
    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents -> existingContents.cloudBoxxBleStatus1ByteList != status1.toList() },
                    { existingContents -> existingContents.copy(cloudBoxxBleStatus1ByteList = status1.toList()) }
            )

            checkCloudBoxxBleCommandResult()
        }
    }

    fun onCloudBoxxBleUnlockButtonClicked() {
        initiateCloudBoxxBleCommand(CloudBoxxBleCommand.FULL_UNLOCK)
    }

    fun onLocationAccessRequested() {
        viewModelScope.launch {
            updateAction(null)
        }
    }

    /**
     * Unregisters from the manager and cancels every timeout, so no interruption handler fires and
     * no callback reaches this instance while the screen is paused.
     */
    fun onPause() {
        cloudBoxxBleManager.removeListener(this)

        bluetoothLeScanTimeoutJob?.cancel()
        bluetoothLeScanTimeoutJob = null

        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = null

        sessionExpirationJob?.cancel()
        sessionExpirationJob = null
    }

    /**
     * The listener is registered before the state reset, so callbacks that arrive during the reset
     * are still received.
     */
    override fun onResume() {
        super.onResume()

        cloudBoxxBleManager.addListener(this)

        viewModelScope.launchWithStateSnapshot { currentState ->
            val clearedState = clearSessionIfNeeded(currentState)
            updateState(clearedState)

            // Existing contents keep the device name, address, session and last command.
            // Connection, initialization, Bluetooth availability, debug and Status1 data are
            // reset, because they must be reported again after a resume.
            if (clearedState is ScreenState.ScreenStateWithContents) {
                updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                                contents = clearedState.contents.copy(
                                        action = null,
                                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                                        cloudBoxxBleDebugByteList = null,
                                        isCloudBoxxBleInitialized = false,
                                        cloudBoxxBleStatus1ByteList = null,
                                        hasBluetooth = false,
                                        isCloudBoxxBleConnected = false
                                )
                        )
                )
            } else {
                // The default device name is given by name.
                updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                                contents = KeylessBluetoothTestingScreenContents(
                                        action = null,
                                        cloudBoxxBleCommand = null,
                                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                                        cloudBoxxBleDebugByteList = null,
                                        cloudBoxxBleDeviceAddress = null,
                                        cloudBoxxBleDeviceName = CloudBoxxBleDeviceName,
                                        cloudBoxxBleReady = false,
                                        cloudBoxxBleSession = null,
                                        cloudBoxxBleStatus1ByteList = null,
                                        hasBluetooth = false,
                                        isCloudBoxxBleConnected = false,
                                        isCloudBoxxBleInitialized = false,
                                        textInputEditionInProgress = false
                                )
                        )
                )
            }
        }
    }

    /**
     * Both flags are written together when either one changes, so a permission result never leaves
     * one flag stale. processSystemRequirements reads them on the next connect click.
     */
    fun onSystemRequirementsChanged(hasBluetoothAccess: Boolean, hasNeededLocationAccess: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { existingContents ->
                        existingContents.hasBluetoothAccess != hasBluetoothAccess ||
                                existingContents.hasNeededLocationAccess != hasNeededLocationAccess
                    },
                    { existingContents ->
                        existingContents.copy(
                                hasBluetoothAccess = hasBluetoothAccess,
                                hasNeededLocationAccess = hasNeededLocationAccess
                        )
                    }
            )
        }
    }

}
