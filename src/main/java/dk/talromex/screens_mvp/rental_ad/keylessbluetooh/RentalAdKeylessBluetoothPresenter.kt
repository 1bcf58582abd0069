/*
 * Runs a screen that locks or unlocks a Bluetooth LE device for a rental ad. It loads the
 * connection details from the backend and waits for the view to report the Bluetooth, permission
 * and location checks. On the action button it runs scan, connect, initialize, send one command,
 * then read status. The screen contents hold the check results, the last status bytes and the
 * command progress, and the callbacks change them through updateExistingContentsIfNeeded. Two
 * coroutine jobs run alongside: one interrupts a command after a fixed timeout, and one fails the
 * whole screen when the connection details expire.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import arrow.core.raise.fold

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.logger.Logger
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener

import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Acts as the view's presenter and as the BLE listener, so device callbacks and view callbacks
 * both change the same screen state.
 */
class RentalAdKeylessBluetoothPresenter @Inject constructor(
    private val appEventTracker: AppEventTracker,
    private val logger: Logger,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents, RentalAdKeylessBluetoothScreenView>(),
    CloudBoxxBleListener {

    /**
     * Started on each action button press and cancelled by every interruption and by onPause;
     * after a success it may still fire, and the SUCCEEDED check then ignores it.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Restarted each time contents are set up (load or resume) and cancelled on pause, so a paused
     * screen never expires in the background.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Called on every resume. It resets the check flags, status bytes and command progress to
     * their starting values but keeps the loaded connection details and
     * bluetoothPermissionsGranted, then restarts the expiry timer and asks the view to check
     * again. Without contents it fetches them from scratch instead.
     */
    private fun bringUpToDate() {
        val screenState = state
        if (screenState is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                screenState.contents.copy(
                    bluetoothAvailable = true,
                    bluetoothEnabled = false,
                    locationPermissionGranted = false,
                    locationSettingsOk = false,
                    locationSettingsResolutionPending = true,
                    cloudBoxxBleStatus1ByteList = null,
                    cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
                )
            )
            initiateConnectionExpirationJob()
            view?.checkSystemRequirements()
        } else load()
    }

    /**
     * Runs for every failure path and for the timeout. A SUCCEEDED command is left alone, so a
     * late timeout or disconnect after success never shows the error dialog. Without contents (for
     * example after the connection details expired) it does nothing.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        // Cancelled first so the timeout cannot raise a second error after a scan, connect or send
        // failure has already done so.
        commandProgressTimeoutJob?.cancel()
        val screenState = state
        if (screenState !is ScreenState.ScreenStateWithContents) return
        if (screenState.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            // Clearing the status bytes and returning to PENDING lets the next button press start
            // clean instead of matching stale bytes from the failed attempt.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        cloudBoxxBleStatus1ByteList = null,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
                    )
                },
                finalizer = {
                    view?.cloudBoxxBleCancelEverything()
                    view?.showBluetoothCommandErrorDialog()
                }
            
            )
        }
    }

    private fun initiateCommandProgressTimeoutJob() {
        // If nothing cancels it within COMMAND_PROGRESS_TIMEOUT_IN_MILLIS, the current progress is
        // logged and the attempt is treated as interrupted.
        commandProgressTimeoutJob = presenterCoroutineScope.launch {
            delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
            logger.logException(RuntimeException("CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    internal fun initiateConnectionExpirationJob() {
        // Only CloudBoxx-type connection details carry an expiry; any other details start no job.
        when (val connectionDetails = state.contentsOrNull()?.rentalAdKeylessBluetooth?.connectionDetails) {
            is RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails -> {
                connectionExpirationJob = presenterCoroutineScope.launch {
                    val now = BackendDateTime.now()
                    // Example: validUntil 90 seconds ahead gives 90000 ms. If validUntil has
                    // already passed, the value is negative, delay returns at once, and the screen
                    // fails immediately.
                    val delayInMillis = ChronoUnit.MILLIS.between(now.toInstant(), connectionDetails.validUntil.toInstant())
                    delay(delayInMillis)
                    commandProgressTimeoutJob?.cancel()
                    // Replacing the state with Failed drops the contents, so later BLE callbacks
                    // find no contents and do nothing.
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                    view?.cloudBoxxBleCancelEverything()
                }
            }
            else -> Unit
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val rentalAdKeylessBluetoothEndpoint = with(RentalAdEndpoints) { backendClient.getRentalAdKeylessBluetooth(args.rentalAdId) }
            // On error the update is marked failed. On success fresh contents are built with every
            // check unset and progress PENDING, the expiry timer starts, and the view is asked to
            // run its checks.
            rentalAdKeylessBluetoothEndpoint.fold(
                recover = {
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = { rentalAdKeylessBluetooth: RentalAdKeylessBluetooth ->
                    val screenContents = RentalAdKeylessBluetoothScreenContents(
                        rentalAdKeylessBluetooth = rentalAdKeylessBluetooth,
                        bluetoothAvailable = true,
                        bluetoothEnabled = false,
                        bluetoothPermissionsGranted = false,
                        locationPermissionGranted = false,
                        locationSettingsOk = false,
                        locationSettingsResolutionPending = true,
                        cloudBoxxBleStatus1ByteList = null,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
                    )
                    state = ScreenState.ScreenStateWithContents.Updated(screenContents)
                    initiateConnectionExpirationJob()
                    view?.checkSystemRequirements()
                }
            )
        }
    }

    /**
     * The action is allowed only with contents, Bluetooth on and both permissions granted.
     * Location settings pass if they are OK or once a resolution was attempted. For example,
     * ok=false with pending=true blocks the action, and ok=false with pending=false allows it.
     */
    override fun canProceed(): Boolean {
        val screenState = state
        return when (screenState) {
            is ScreenState.ScreenStateWithContents -> {
                val screenContents = screenState.contents
                with(screenContents) {
                    bluetoothEnabled
                            && bluetoothPermissionsGranted
                            && locationPermissionGranted
                            && (locationSettingsOk || !locationSettingsResolutionPending)
                }
            }
            else -> false
        }
    }

    /**
     * The timeout starts before the scan, so a scan that never reports back is still caught. The
     * cast expects CloudBoxx details, the only kind that gets a device code to scan for.
     */
    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        initiateCommandProgressTimeoutJob()
        val cloudBoxxConnectionDetails = state.requireContents().rentalAdKeylessBluetooth.connectionDetails
                as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        view?.bluetoothLeScanStart(cloudBoxxConnectionDetails.qnr)
    }

    fun onBluetoothChecked(
        bluetoothAvailable: Boolean,
        bluetoothEnabled: Boolean,
        bluetoothPermissionsGranted: Boolean
    ) {
        // Writes only when one of the three flags changed. Once Bluetooth is reported unavailable,
        // the screen goes to Failed because no later step can succeed.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                bluetoothAvailable != oldContents.bluetoothAvailable
                        || bluetoothEnabled != oldContents.bluetoothEnabled
                        || bluetoothPermissionsGranted != oldContents.bluetoothPermissionsGranted
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    bluetoothAvailable = bluetoothAvailable,
                    bluetoothEnabled = bluetoothEnabled,
                    bluetoothPermissionsGranted = bluetoothPermissionsGranted
                )
            },
            finalizer = { newContents ->
                if (!newContents.bluetoothAvailable) state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
            },
            requireContents = false
        )
    }

    /**
     * Scan failure ends the attempt through the shared interruption path.
     */
    fun onBluetoothLeScanFailed() {
        logger.logException(RuntimeException("Bluetooth LE scan failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Next step of the chain: a found device is connected, and onCloudBoxxBleInitialized then
     * sends the command.
     */
    fun onBluetoothLeScanFoundDevice() {
        view?.cloudBoxxBleConnect()
    }

    fun onBluetoothPermissionsChecked(bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> bluetoothPermissionsGranted != oldContents.bluetoothPermissionsGranted },
            newContentsProducer = { oldContents -> oldContents.copy(bluetoothPermissionsGranted = bluetoothPermissionsGranted) },
            requireContents = false
        
        )
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        logger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Success needs both SENT and a matching status byte, which can arrive in either order, so
        // this checks again after marking SENT.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT },
            newContentsProducer = { oldContents -> oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT) },
            finalizer = { proceedIfCommandProgressSucceeded() }
        
        )
    }

    fun onCloudBoxxBleConnected() {
        // Logged as an exception only to leave a trace of the connection step.
        logger.logException(RuntimeException("CloudBoxx BLE device connected"))
    }

    fun onCloudBoxxBleDisconnected() {
        // A disconnect after SUCCEEDED is expected once the device is done and is neither logged
        // nor treated as a failure.
        if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            logger.logException(RuntimeException("CloudBoxx BLE device disconnected"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        logger.logException(RuntimeException("CloudBoxx BLE device failed to connect"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Debug bytes from the device are ignored.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) = Unit

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        logger.logException(RuntimeException("CloudBoxx BLE initialization failed with status: $status"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleInitialized() {
        // Sends nothing while no view is attached. The when over the action is exhaustive, so a
        // new action value needs its own command here.
        view?.let {
            val cloudBoxxBleCommand =
                when (args.rentalAdKeylessBluetoothAction) {
                    RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                    RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
                }
            it.cloudBoxxBleSendCommand(cloudBoxxBleCommand)
        }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Turning the array into a List gives equality by content, so a repeated identical status
        // is not treated as a change, which ByteArray's reference equality would do.
        val cloudBoxxBleStatus1ByteList = status1.toList()
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> cloudBoxxBleStatus1ByteList != oldContents.cloudBoxxBleStatus1ByteList },
            newContentsProducer = { oldContents -> oldContents.copy(cloudBoxxBleStatus1ByteList = cloudBoxxBleStatus1ByteList) },
            finalizer = { proceedIfCommandProgressSucceeded() }
        
        )
    }

    fun onLocationPermissionChecked(locationPermissionGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> locationPermissionGranted != oldContents.locationPermissionGranted },
            newContentsProducer = { oldContents -> oldContents.copy(locationPermissionGranted = locationPermissionGranted) },
            requireContents = false
        
        )
    }

    fun onLocationSettingsChecked(locationSettingsOk: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> locationSettingsOk != oldContents.locationSettingsOk },
            newContentsProducer = { oldContents -> oldContents.copy(locationSettingsOk = locationSettingsOk) },
            requireContents = false
        
        )
    }

    fun onLocationSettingsResolutionAttempted() {
        // Turns pending off once. From then on canProceed no longer requires locationSettingsOk.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.locationSettingsResolutionPending },
            newContentsProducer = { oldContents -> oldContents.copy(locationSettingsResolutionPending = false) },
        )
    }

    /**
     * Reached from both onCloudBoxxBleCommandSent and onCloudBoxxBleStatus1, so success is found
     * whichever arrives last. A status shorter than three bytes gives null and counts as
     * unsuccessful, as does a byte for the opposite action.
     */
    private fun proceedIfCommandProgressSucceeded() {
        val screenContents = state.requireContents()
        // The third status byte is 1 once locked and 2 once unlocked
        val cloudBoxxBleCommandSuccessful = when (screenContents.cloudBoxxBleStatus1ByteList?.getOrNull(2)) {
            1.toByte() -> args.rentalAdKeylessBluetoothAction == RentalAdKeylessBluetoothAction.LOCK
            2.toByte() -> args.rentalAdKeylessBluetoothAction == RentalAdKeylessBluetoothAction.UNLOCK
            else -> false
        }
        if (screenContents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && cloudBoxxBleCommandSuccessful) {
            // Tracked before the state changes, only for a command confirmed by both SENT and the
            // status byte.
            appEventTracker.track(AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED, mapOf("source" to "Owner"))
            // SUCCEEDED makes later timeouts and disconnects harmless before the view finishes.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents -> oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED) },
                finalizer = { view?.finish() }
            
            )
        }
    }

    /**
     * Both timers stop while paused. A command in flight loses its timeout, and onResume resets
     * progress to PENDING anyway.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resets the command progress and restarts the checks and the expiry timer on every return
        // to the screen.
        bringUpToDate()
    }

    fun onWhyBluetoothClicked() {
        val bottomSheetContent = L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet
        // Shows the explanation as a bottom sheet with one body paragraph.
        textBottomSheetPage.go(
            title = bottomSheetContent.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(bottomSheetContent.body)))
        )
    }

    companion object {
        /**
         * Ten seconds cover the whole chain, from scan through the status that confirms the
         * command.
         */
        private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10000L
    }
}
