/*
 * Drives a screen that locks or unlocks a keyless Bluetooth box for a rental ad. It loads the
 * connection details from the backend, then moves the screen through a chain of actions: a
 * Bluetooth availability check, an LE scan for the box's qnr, a connect step and a command send.
 * Both the screen's callbacks and the CloudBoxxBleListener callbacks feed into that chain. A
 * command counts as successful only when its progress is SENT and the third status1 byte matches
 * the requested action. Two jobs guard an attempt: a 10-second command timeout and an expiry timer
 * tied to validUntil, and both end in the shared interrupted handler. onResume registers the
 * listener and restarts the flow, and onPause unregisters it and cancels both jobs.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.lifecycle.viewModelScope

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.BluetoothException
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.temporal.ChronoUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdKeylessBluetoothViewModel @Inject constructor(
    private val cloudBoxxBleManager: CloudBoxxBleManager,
) : ScreenViewModel<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents>(),
    CloudBoxxBleListener {
    /**
     * Is non-null only while a timeout is pending for the current attempt. It is cleared on
     * success, on interruption and on pause.
     */
    private var commandProgressTimeoutJob: Job? = null // CloudBoxx BLE command progress timeout job
    /**
     * Runs until the CloudBoxx connection details expire. It is null when no CloudBoxx details are
     * loaded, after it has fired, after success, and after pause.
     */
    private var connectionExpirationJob: Job? = null // connection expiration job

    /**
     * Keeps the full generic type of the screen state, which JVM type erasure would otherwise lose
     * at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>>() {}

    // Bring up to date helpers ---------------------------------------------------------------------------------------
    private fun bringUpToDate() {
        // Without contents the ad is fetched. With contents the loaded ad and bottom sheet are
        // kept, and only the attempt fields are reset, so a resumed screen starts a fresh attempt
        // without refetching.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<RentalAdKeylessBluetoothScreenContents>) { // not yet loaded - load
                load()
            } else { // loaded or updated - restart from the Bluetooth availability check
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        state.contents.copy(
                            action = RentalAdKeylessBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
                            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                            cloudBoxxBleStatus1ByteList = null,
                        ),
                    ),
                )
                // The expiry job is restarted here because onPause cancelled it.
                initiateConnectionExpirationJob()
            }
        }
    }

    // CloudBoxx BLE command progress handling helpers ----------------------------------------------------------------
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        // The timeout is cancelled first so it cannot trigger a second interruption for the same
        // attempt.
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = null
        // A late timeout, disconnect or expiry after success is ignored. Otherwise the screen is
        // marked as a failed update, the progress becomes FAILED and the action is cleared, which
        // stops the scan, connect and send chain.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            if (contents.contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SUCCEEDED) return@launchWithStateSnapshotRequireContents // already succeeded - ignore
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            // The predicate skips the write when the progress is already FAILED, so several
            // interruptions of one attempt, such as a scan failure followed by a timeout, produce
            // a single update.
            updateExistingContentsIfNeeded(
                { it.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.FAILED },
                {
                    it.copy(
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.FAILED,
                        action = null,
                    )
                },
            )
        }
    }

    private fun initiateCommandProgressTimeoutJob() {
        // Cancelling any earlier timeout keeps one timeout per attempt; a second button click
        // restarts the full 10 seconds.
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob =
            viewModelScope.launchWithStateSnapshot {
                // If 10_000 ms pass without the success path cancelling this job, the attempt is
                // treated as interrupted.
                delay(10_000)
                // The exception is only logged, not thrown, and the message records the progress
                // value from the state snapshot.
                logger.logException(
                    BluetoothException("CloudBoxx BLE command progress interrupted at ${it.contentsOrNull()?.cloudBoxxBleCommandProgress}"),
                )
                handleCloudBoxxBleCommandProgressInterrupted()
            }
    }

    private fun initiateConnectionExpirationJob() {
        // Any earlier expiry job is dropped first. A new one is created only when the connection
        // details are the CloudBoxx kind; other kinds get no expiry timer.
        connectionExpirationJob?.cancel()
        connectionExpirationJob = null
        viewModelScope.launchWithStateSnapshot { state ->
            (
                state.contentsOrNull()?.rentalAdKeylessBluetooth?.connectionDetails as?
                    RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
                )?.let { connectionData -> // CloudBoxx
                connectionExpirationJob =
                    viewModelScope.launch {
                        val expiresAt = connectionData.validUntil
                        // The delay is the number of milliseconds from now until validUntil. For
                        // example, validUntil 90 seconds ahead gives delay(90_000). A time already
                        // passed gives a non-positive value, and delay then returns at once, so
                        // the expiry is handled immediately.
                        delay(ChronoUnit.MILLIS.between(BackendDateTime.now().toInstant(), expiresAt.toInstant()))
                        // The field is cleared before the handler runs, so it never holds a
                        // finished job.
                        connectionExpirationJob = null
                        logger.logException(BluetoothException("CloudBoxx BLE connection expired"))
                        handleCloudBoxxBleCommandProgressInterrupted()
                    }
            }
        }
    }

    // Loading --------------------------------------------------------------------------------------------------------
    private fun load() {
        // The screen is marked as updating, and then the ad is fetched by args.rentalAdId.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // On success the new contents start at the availability check with PENDING progress,
            // no status bytes and no bottom sheet, and the expiry timer starts. On any failure the
            // screen shows the default error.
            with(RentalAdEndpoints) { backendClient.getRentalAdKeylessBluetooth(args.rentalAdId) }.fold(
                transform = { rentalAdKeylessBluetooth ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdKeylessBluetoothScreenContents(
                                action = RentalAdKeylessBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
                                bottomSheetContent = null,
                                cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                                cloudBoxxBleStatus1ByteList = null,
                                rentalAdKeylessBluetooth = rentalAdKeylessBluetooth,
                            ),
                        ),
                    )
                    initiateConnectionExpirationJob()
                },
                recover = {
                    updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
                },
            )
        }
    }

    /**
     * Both onCloudBoxxBleCommandSent and onCloudBoxxBleStatus1 call this function because the SENT
     * progress and the status bytes can arrive in either order. It acts only once both conditions
     * hold.
     */
    private fun proceedIfCommandProgressSucceeded() {
        // The timeout is cancelled only once the success condition holds.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val requestedStatus = contents.contents.cloudBoxxBleStatus1ByteList?.getOrNull(2)
            // Worked example: for UNLOCK, status1 [a, b, 0x02] matches and 0x01 does not. A list
            // shorter than three bytes, or a null list, yields a null byte from getOrNull and so
            // never matches.
            val requestedStatusMatches =
                when (requestedStatus) { // third status 1 byte tells whether the requested action has taken effect
                    0x01.toByte() ->
                        when (args.rentalAdKeylessBluetoothAction) {
                            RentalAdKeylessBluetoothAction.LOCK -> true
                            RentalAdKeylessBluetoothAction.UNLOCK -> false
                        }
                    0x02.toByte() ->
                        when (args.rentalAdKeylessBluetoothAction) {
                            RentalAdKeylessBluetoothAction.LOCK -> false
                            RentalAdKeylessBluetoothAction.UNLOCK -> true
                        }
                    else -> false
                }
            val cloudBoxxBleCommandProgressSent =
                contents.contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT
            // This requires SENT, so status bytes that arrive before the command was sent cannot
            // complete the attempt on their own.
            if (cloudBoxxBleCommandProgressSent && requestedStatusMatches) {
                commandProgressTimeoutJob?.cancel()
                commandProgressTimeoutJob = null
                // The success event is tracked with the source "Owner" before the state changes.
                appEventTracker.track(AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED, mapOf("source" to "Owner"))
                // The progress becomes SUCCEEDED and the action is cleared. The finalizer then
                // stops the expiry timer so it cannot interrupt a finished attempt.
                updateExistingContentsIfNeeded(
                    { it.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED },
                    {
                        it.copy(
                            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED,
                            action = null,
                        )
                    },
                    finalizer = {
                        connectionExpirationJob?.cancel()
                        connectionExpirationJob = null
                    },
                )
            } // else ignore - not yet sent status and/or matching status
        }
    }

    // Replaces the pending screen action
    private suspend fun updateAction(action: RentalAdKeylessBluetoothScreenContents.Action?) {
        // Writes only when the action differs, so repeating the same action causes no state
        // update.
        updateExistingContentsIfNeeded(
            { it.action != action },
            { it.copy(action = action) },
        )
    }

    // CloudBoxxBleListener overrides ---------------------------------------------------------------------------------
    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // A failed send is logged and then handled like any other interruption.
        logger.logException(BluetoothException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        viewModelScope.launch {
            // The progress is marked SENT first. The success check then runs, because matching
            // status bytes may already be stored.
            updateExistingContentsIfNeeded(
                { it.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT },
                {
                    it.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
                },
                finalizer = {
                    proceedIfCommandProgressSucceeded()
                },
            )
        }
    }

    /**
     * Debug bytes from the manager do not affect the state.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) {
        // debug output is ignored
    }

    /**
     * The numeric status from the manager goes into the log message before the attempt is failed.
     */
    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        logger.logException(BluetoothException("CloudBoxx BLE initialization failed with status: $status"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleInitialized() {
        viewModelScope.launch {
            // LOCK maps to FULL_LOCK and UNLOCK maps to FULL_UNLOCK. Once initialized, the screen
            // is asked to send that command.
            val cloudBoxxBleCommand =
                when (args.rentalAdKeylessBluetoothAction) {
                    RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                    RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
                }
            updateAction(
                RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleSendCommand(
                    cloudBoxxBleCommand = cloudBoxxBleCommand,
                ),
            )
        }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        viewModelScope.launch {
            // The bytes are stored as a List because ByteArray equality compares identity, while
            // List equality compares content. Identical status reports therefore skip the write
            // and the success check.
            updateExistingContentsIfNeeded(
                { it.cloudBoxxBleStatus1ByteList != status1.toList() },
                {
                    it.copy(cloudBoxxBleStatus1ByteList = status1.toList())
                },
                finalizer = {
                    proceedIfCommandProgressSucceeded()
                },
            )
        }
    }

    // Event handlers -------------------------------------------------------------------------------------------------
    fun onActionButtonClicked() {
        // Starts a new attempt. The screen is marked as updating, and stale status bytes are
        // cleared before the timer starts.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Status bytes from an earlier attempt are dropped so they cannot satisfy the success
            // check.
            updateExistingContentsIfNeeded(
                { it.cloudBoxxBleStatus1ByteList != null },
                { it.copy(cloudBoxxBleStatus1ByteList = null) },
            )
            // The timeout starts before the scan action is set, so the scan, connect and send
            // steps together must succeed within 10 seconds.
            initiateCommandProgressTimeoutJob()
            // The scan targets the qnr taken from the CloudBoxx connection details.
            updateAction(
                RentalAdKeylessBluetoothScreenContents.Action.BluetoothLeScan(
                    qnr =
                        (
                            contents.contents.rentalAdKeylessBluetooth.connectionDetails
                                as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
                        ).qnr,
                ),
            )
        }
    }

    /**
     * The screen is asked to request Bluetooth access.
     */
    fun onBluetoothAccessClicked() {
        viewModelScope.launch {
            updateAction(
                action = RentalAdKeylessBluetoothScreenContents.Action.BluetoothAccessRequest,
            )
        }
    }

    /**
     * The request action is cleared once the screen has made the request, so it is not issued
     * again.
     */
    fun onBluetoothAccessRequested() {
        viewModelScope.launch {
            updateAction(
                action = null,
            )
        }
    }

    /**
     * Only a missing Bluetooth adapter changes anything: the screen goes to the default error.
     * When Bluetooth is present, nothing happens here.
     */
    fun onBluetoothAvailabilityChecked(hasBluetooth: Boolean): Unit =
        with(viewModelScope) {
            if (!hasBluetooth) {
                launch {
                    updateState(
                        newState = ScreenState.Failed(errorContents = ScreenState.Failed.ErrorContents.default),
                    )
                }
            }
        }

    /**
     * Dismissing the error sets the progress to null rather than PENDING and clears the action.
     */
    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.cloudBoxxBleCommandProgress != null },
                {
                    it.copy(
                        cloudBoxxBleCommandProgress = null,
                        action = null,
                    )
                },
            )
        }
    }

    /**
     * A failed scan is logged and then ends the attempt through the interrupted handler.
     */
    fun onBluetoothLeScanFailed(): Unit =
        with(logger) {
            logException(throwable = BluetoothException("Bluetooth LE scan failed"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }

    /**
     * A found device moves the chain on to the connect step.
     */
    fun onBluetoothLeScanFoundDevice() {
        viewModelScope.launch {
            updateAction(
                action = RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleConnect,
            )
        }
    }

    /**
     * Closing the sheet clears both the sheet and the pending action.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                {
                    it.copy(
                        bottomSheetContent = null,
                        action = null,
                    )
                },
            )
        }
    }

    /**
     * A connection is only logged. The chain continues through the listener callbacks.
     */
    fun onCloudBoxxBleConnected(): Unit =
        logger.logException(throwable = BluetoothException("CloudBoxx BLE device connected"))

    /**
     * A disconnect after success is ignored. Any earlier disconnect is logged and ends the
     * attempt.
     */
    fun onCloudBoxxBleDisconnected() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
                logger.logException(throwable = BluetoothException("CloudBoxx BLE device disconnected"))
                handleCloudBoxxBleCommandProgressInterrupted()
            }
        }
    }

    /**
     * Failing to connect is logged and ends the attempt.
     */
    fun onCloudBoxxBleFailedToConnect(): Unit =
        with(logger) {
            logException(throwable = BluetoothException("CloudBoxx BLE device failed to connect"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }

    /**
     * The screen is asked to request location access.
     */
    fun onLocationAccessClicked() {
        viewModelScope.launch {
            updateAction(
                action = RentalAdKeylessBluetoothScreenContents.Action.LocationAccessRequest,
            )
        }
    }

    /**
     * The location request action is cleared once the screen has made the request.
     */
    fun onLocationAccessRequested() {
        viewModelScope.launch {
            updateAction(
                action = null,
            )
        }
    }

    /**
     * Removing the listener stops callbacks while paused, and cancelling both jobs keeps them from
     * firing in the background. An attempt in progress is not marked failed here; the next
     * onResume resets it.
     */
    fun onPause() {
        cloudBoxxBleManager.removeListener(this)
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = null
        connectionExpirationJob?.cancel()
        connectionExpirationJob = null
    }

    /**
     * The listener is registered before bringUpToDate, so callbacks are received for the restarted
     * flow.
     */
    override fun onResume() {
        super.onResume()
        cloudBoxxBleManager.addListener(this)
        bringUpToDate()
    }

    /**
     * Builds a one-paragraph bottom sheet from the localized why-Bluetooth title and body. The
     * write is skipped when an equal sheet is already shown.
     */
    fun onWhyBluetoothClicked() {
        viewModelScope.launch {
            val sheet = L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet
            val title = sheet.title
            val body = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(
                        body = sheet.body,
                    ),
                ),
            )
            val items = RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems(
                contentItems = body,
                title = title,
            )
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != items },
                { it.copy(bottomSheetContent = items) },
            )
        }
    }
}
