/*
 * Drives a rental-contract step that locks or unlocks a vehicle's CloudBoxx box over Bluetooth LE
 * and then moves on to the contract's next step. Step data comes from the backend in load(), and
 * each later change is a copy of the screen contents. The action button starts a chain of UI
 * actions: BluetoothLeScan, then CloudBoxxBleConnect, then CloudBoxxBleSendCommand, each set by
 * the matching callback. Success needs two things: the manager's sent callback must have set
 * progress to SENT, and a status report must show the lock state the action asked for. A timeout,
 * scan or connect failures and early disconnects go through one shared interruption handler, while
 * onPause and onResume detach and reattach the BLE listener and restart the step.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.BluetoothException
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Acts both as the screen's view model and as the CloudBoxxBleManager listener, so the manager's
 * override callbacks arrive here for as long as the listener is registered.
 */
@HiltViewModel
class RentalContractBluetoothViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
    private val cloudBoxxBleManager: CloudBoxxBleManager,
) : RentalContractStepViewModel<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents>(), CloudBoxxBleListener {

    companion object {
        /**
         * Milliseconds passed to delay, so a command that has not confirmed success within 10
         * seconds is treated as interrupted.
         */
        private const val COMMAND_PROGRESS_TIMEOUT = 10_000L
    }

    /**
     * Keeps the full generic type ScreenState<RentalContractBluetoothScreenContents> at runtime,
     * which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>() {}

    override val contentsSupportPhoneBlockerLens: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        RentalContractBluetoothScreenContents.supportPhoneBlocker

    /**
     * Read from the screen args, so it is fixed for the lifetime of the view model.
     */
    override val currentStep: RentalContractStep = args.rentalContractStep

    /**
     * At most one command timeout runs; it is cancelled on success, on interruption, on pause, or
     * when a new timeout replaces it.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Handle for the delay that reloads the step once the connection details expire; onPause
     * cancels it.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Called on each resume. Without contents there is nothing to reset, so the step is fetched.
     * Otherwise the screen goes back to its starting point: availability check, PENDING progress
     * and no stored status bytes, which drops any command that was in flight before the pause.
     */
    private fun bringUpToDate() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            } else {
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        state.contents.copy(
                            action = RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
                            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                            cloudBoxxBleStatus1ByteList = null,
                        )
                    )
                )
                // The expiration job was cancelled in onPause, so it has to be armed again here.
                initiateConnectionExpirationJob()
            }
        }
    }

    /**
     * The timeout is cancelled first so it cannot report the same interruption a second time. A
     * command that already SUCCEEDED is never turned into a failure here. Progress goes back to
     * PENDING so a new attempt starts clean.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = null
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            if (contents.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
                updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                updateExistingContentsIfNeeded(
                    { currentContents -> currentContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.PENDING },
                    { currentContents ->
                        currentContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING)
                    },
                )
            }
        }
    }

    /**
     * Called when the action button is clicked, before the scan starts, so the 10-second limit
     * covers scanning, connecting, initializing and sending.
     */
    private fun initiateCommandProgressTimeoutJob() {
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = viewModelScope.launchWithStateSnapshot { state ->
            delay(COMMAND_PROGRESS_TIMEOUT)
            val contents = state.contentsOrNull()
            logger.logException(BluetoothException("CloudBoxx BLE command progress interrupted at ${contents?.cloudBoxxBleCommandProgress}"))
            // Goes through the same path as explicit BLE failures, which leaves the progress in
            // PENDING.
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    /**
     * Only CloudBoxx connection details carry validUntil; for any other details, or with no
     * contents, no expiration job is started.
     */
    private fun initiateConnectionExpirationJob() {
        connectionExpirationJob?.cancel()
        connectionExpirationJob = null
        viewModelScope.launchWithStateSnapshot { state ->
            val contents = state.contentsOrNull()
            val connectionDetails = contents?.rentalContractBluetooth?.connectionDetails as? RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
            if (connectionDetails != null) {
                connectionExpirationJob = viewModelScope.launch {
                    val currentTime = System.currentTimeMillis()
                    // For example, a validUntil 90,000 ms after now gives a 90-second delay, after
                    // which load() fetches fresh details. If the time has already passed, the
                    // result is zero or negative and nothing is scheduled.
                    val delayUntilExpiration = connectionDetails.validUntil.toInstant().toEpochMilli() - currentTime
                    if (delayUntilExpiration > 0) {
                        delay(delayUntilExpiration)
                        load()
                    }
                }
            }
        }
    }

    /**
     * Fetches the step from the backend. On success the contents are rebuilt from the response
     * alone, so the action, progress, status bytes and bottom sheet all go back to their defaults.
     * On error the screen switches to the default failure state.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepBluetooth(
                    args.rentalId,
                    args.rentalContractPhase,
                    args.rentalContractBluetoothAction
                ) }.fold(
                transform = { rentalContractBluetooth ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractBluetoothScreenContents(
                                rentalContractBluetooth = rentalContractBluetooth,
                            )
                        )
                    )

                    initiateConnectionExpirationJob()
                },
                recover = { throwable ->
                    updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
                    logger.logException(RuntimeException(throwable.toString()))
                }
            )
        }
    }

    /**
     * Success needs both SENT progress and a status byte matching the requested action. Both the
     * sent callback and each status report call this, because either may arrive last. The timeout
     * is cancelled only once success is confirmed.
     */
    private fun proceedIfCommandProgressSucceeded() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            // Byte 2 of the status 1 bytes reports the current lock state: 0x01 locked, 0x02 unlocked.
            val currentState = contents.contents.cloudBoxxBleStatus1ByteList?.getOrNull(2)
            // Only an exact match counts. For example, UNLOCK with byte 0x02 gives true, LOCK with
            // 0x02 gives false, and a missing list or one shorter than three bytes gives null from
            // getOrNull and therefore false.
            val currentStateConfirmedExpectedAction = when {
                currentState == 0x01.toByte() -> when (args.rentalContractBluetoothAction) {
                    RentalContractBluetoothAction.LOCK -> true
                    RentalContractBluetoothAction.UNLOCK -> false
                }
                currentState == 0x02.toByte() -> when (args.rentalContractBluetoothAction) {
                    RentalContractBluetoothAction.LOCK -> false
                    RentalContractBluetoothAction.UNLOCK -> true
                }
                else -> false
            }
            if (contents.contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT &&
                currentStateConfirmedExpectedAction
            ) {
                commandProgressTimeoutJob?.cancel()
                commandProgressTimeoutJob = null
                appEventTracker.track(
                    AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
                    mapOf("source" to "Contract${with(StringUtils) { args.rentalContractPhase.pathString.capitalize(Locale.ROOT) }}")
                )
                // The predicate lets the SUCCEEDED transition happen once even though both
                // callbacks can reach this point. The finalizer unregisters the listener, so later
                // BLE callbacks such as a disconnect stop reaching this view model.
                updateExistingContentsIfNeeded(
                    { currentContents -> currentContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED },
                    { currentContents ->
                        currentContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
                    },
                    finalizer = {
                        cloudBoxxBleManager.removeListener(this@RentalContractBluetoothViewModel)
                    },
                )
            }
        }
    }

    /**
     * Skips the update when the requested action is already set, so repeated callbacks cause no
     * extra state change.
     */
    private suspend fun updateAction(action: RentalContractBluetoothScreenContents.Action?) {
        updateExistingContentsIfNeeded(
            { currentContents -> currentContents.action != action },
            { currentContents ->
                currentContents.copy(action = action)
            },
        )
    }

    /**
     * Assumes the step's connection details are CloudBoxx details; the cast throws for any other
     * kind. The qnr from those details goes into the scan action.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            initiateCommandProgressTimeoutJob()
            val qnr = (contents.contents.rentalContractBluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails).qnr
            updateAction(RentalContractBluetoothScreenContents.Action.BluetoothLeScan(qnr))
        }
    }

    /**
     * Setting BluetoothAccessRequest asks the UI to request Bluetooth access;
     * onBluetoothAccessRequested clears it again afterwards.
     */
    fun onBluetoothAccessClicked() {
        viewModelScope.launch {
            updateAction(RentalContractBluetoothScreenContents.Action.BluetoothAccessRequest)
        }
    }

    fun onBluetoothAccessRequested() {
        viewModelScope.launch {
            updateAction(null)
        }
    }

    /**
     * A device without Bluetooth cannot finish this step, so the screen switches to the default
     * failure state; when Bluetooth is present nothing changes.
     */
    fun onBluetoothAvailabilityChecked(hasBluetooth: Boolean) {
        if (!hasBluetooth) {
            viewModelScope.launch {
                updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
            }
        }
    }

    /**
     * Only clears the failure-redirect flag, and only when it is set.
     */
    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.redirectingAfterProgressFailure },
                { currentContents ->
                    currentContents.copy(
                        redirectingAfterProgressFailure = false
                    )
                },
            )
        }
    }

    fun onBluetoothLeScanFailed() {
        logger.logException(BluetoothException("Bluetooth LE scan failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Moves the chain from scanning to connecting.
     */
    fun onBluetoothLeScanFoundDevice() {
        viewModelScope.launch {
            updateAction(RentalContractBluetoothScreenContents.Action.CloudBoxxBleConnect)
        }
    }

    /**
     * The predicate skips the update when no bottom sheet is showing.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.bottomSheetContent != null },
                { currentContents ->
                    currentContents.copy(
                        bottomSheetContent = null
                    )
                },
            )
        }
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        logger.logException(BluetoothException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Clearing the action stops the UI from sending the command again. The finalizer then checks
     * whether the status report has already confirmed the lock state.
     */
    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT },
                { currentContents ->
                    currentContents.copy(
                        action = null,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT,
                    )
                },
                finalizer = {
                    proceedIfCommandProgressSucceeded()
                },
            )
        }
    }

    /**
     * Only logs the connection; the next state change comes from onCloudBoxxBleInitialized.
     */
    fun onCloudBoxxBleConnected() {
        logger.logException(BluetoothException("CloudBoxx BLE device connected"))
    }

    override fun onCloudBoxxBleDebug(debug: ByteArray) {
        // Debug output is ignored.
    }

    /**
     * A disconnect after SUCCEEDED is expected and ignored. With no contents, null differs from
     * SUCCEEDED, so the interruption handler still runs.
     */
    fun onCloudBoxxBleDisconnected() {
        viewModelScope.launchWithStateSnapshot { state ->
            val contents = state.contentsOrNull()
            if (contents?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
                logger.logException(BluetoothException("CloudBoxx BLE device disconnected"))
                handleCloudBoxxBleCommandProgressInterrupted()
            }
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        logger.logException(BluetoothException("CloudBoxx BLE device failed to connect"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        logger.logException(BluetoothException("CloudBoxx BLE initialization failed with status: $status"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Maps the requested action to the command the UI sends: LOCK to FULL_LOCK and UNLOCK to
     * FULL_UNLOCK.
     */
    override fun onCloudBoxxBleInitialized() {
        viewModelScope.launch {
            updateAction(
                RentalContractBluetoothScreenContents.Action.CloudBoxxBleSendCommand(
                    when (args.rentalContractBluetoothAction) {
                        RentalContractBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                        RentalContractBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
                    }
                )
            )
        }
    }

    /**
     * The bytes are stored as a List because List equality compares contents, while ByteArray
     * equality compares identity.
     */
    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.cloudBoxxBleStatus1ByteList != status1.toList() },
                { currentContents ->
                    currentContents.copy(cloudBoxxBleStatus1ByteList = status1.toList())
                },
            )
            // Runs even when the bytes did not change, because the SENT progress may have arrived
            // after the last status report.
            proceedIfCommandProgressSucceeded()
        }
    }

    /**
     * Opens a new navigation stack at the step the backend named as next, then finishes this
     * screen. That order keeps the contract flow on screen while this step closes.
     */
    fun onConfirmCarIsLockedConfirmed() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        contents.contents.rentalContractBluetooth.nextStep,
                    )
                )
            )
            navigate(ScreenNavigation.Finish)
        }
    }

    fun onConfirmCarIsLockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.redirectingAfterProgressSucceeded },
                { currentContents ->
                    currentContents.copy(
                        redirectingAfterProgressSucceeded = false,
                    )
                },
            )
        }
    }

    fun onLocationAccessClicked() {
        viewModelScope.launch {
            updateAction(RentalContractBluetoothScreenContents.Action.LocationAccessRequest)
        }
    }

    fun onLocationAccessRequested() {
        viewModelScope.launch {
            updateAction(null)
        }
    }

    /**
     * Stops BLE callbacks and both timers while the screen is in the background; onResume restores
     * them.
     */
    fun onPause() {
        cloudBoxxBleManager.removeListener(this)
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = null
        connectionExpirationJob?.cancel()
        connectionExpirationJob = null
    }

    /**
     * The listener is added before bringUpToDate so that callbacks from the restarted flow are
     * received.
     */
    override fun onResume() {
        super.onResume()
        cloudBoxxBleManager.addListener(this)
        bringUpToDate()
    }

    /**
     * The bottom sheet content is built from localized title and body strings. When the same
     * content is already showing, the update is skipped.
     */
    fun onWhyBluetoothClicked() {
        viewModelScope.launch {
            val whyBluetoothContent = RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems(
                listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.body),
                    )
                ),
                L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
            )
            updateExistingContentsIfNeeded(
                { currentContents -> currentContents.bottomSheetContent != whyBluetoothContent },
                { currentContents ->
                    currentContents.copy(
                        bottomSheetContent = whyBluetoothContent
                    )
                },
            )
        }
    }
}
