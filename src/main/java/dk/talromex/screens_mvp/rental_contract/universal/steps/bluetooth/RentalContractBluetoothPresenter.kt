/*
 * Drives a rental contract step in which the phone locks or unlocks a car over Bluetooth LE
 * through a CloudBoxx device. On resume the presenter either loads the step from the backend or
 * resets the requirement flags, then asks the view to check system requirements; the view reports
 * back through the onBluetooth…/onLocation… callbacks and canProceed gates the action. Pressing
 * the action button starts a timeout and a scan, and the view then calls back in order: found
 * device, connect, initialized (which sends the command), command sent and status bytes. Success
 * runs through proceedIfCommandProgressSucceeded, every BLE failure funnels into
 * handleCloudBoxxBleCommandProgressInterrupted, and the two shared jobs bound the command time and
 * the connection validity.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import arrow.core.raise.fold

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.logger.Logger
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton

import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

/**
 * Implements CloudBoxxBleListener so the BLE command callbacks land here next to the view-driven
 * requirement callbacks.
 */
class RentalContractBluetoothPresenter @Inject constructor(
    private val appEventTracker: AppEventTracker,
    private val callPhonePage: CallPhonePage,
    private val logger: Logger,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenView>(),
    CloudBoxxBleListener {

    /**
     * Bounds one action attempt; replaced on each button press and cancelled on success,
     * interruption, expiration and pause.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Fails the screen when the connection details expire; cancelled in onPause and started again
     * from bringUpToDate on resume.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Fresh contents are loaded only when none exist yet; otherwise the flags are set back to
     * their pessimistic defaults and progress to PENDING, so every resume re-runs the system
     * checks. bluetoothPermissionsGranted is not in the copy and keeps its previous value.
     */
    private fun bringUpToDate() {
        when (val currentState = state) {
            !is ScreenState.ScreenStateWithContents -> load()
            else -> {
                state = ScreenState.ScreenStateWithContents.Updated(
                    currentState.contents.copy(
                        bluetoothAvailable = true,
                        bluetoothEnabled = false,
                        locationPermissionGranted = false,
                        locationSettingsOk = false,
                        locationSettingsResolutionPending = true,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                        cloudBoxxBleStatus1ByteList = null,
                    )
                )
                // Restarted here because onPause cancelled the previous expiration job.
                initiateConnectionExpirationJob()
                view?.checkSystemRequirements()
            }
        }
    }

    /**
     * Common path for timeout, scan, connect, initialization, send and disconnect failures. A run
     * that already reached SUCCEEDED is left alone, so a late disconnect after success shows no
     * error.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        // Cancelled first so a timeout cannot fire a second interruption for the same attempt.
        commandProgressTimeoutJob?.cancel()
        val currentState = state
        // Without contents, for example after the screen has failed, there is nothing to reset.
        if (currentState !is ScreenState.ScreenStateWithContents) return
        if (currentState.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            // The checker always returns true, so progress goes back to PENDING and the stale
            // status bytes are cleared; a retry then needs a fresh SENT and a fresh status before
            // it can succeed.
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                        cloudBoxxBleStatus1ByteList = null,
                    )
                },
                finalizer = {
                    view?.cloudBoxxBleCancelEverything()
                    view?.showBluetoothCommandErrorDialog(state.requireContents().rentalContractBluetooth.carRegistrationNumber)
                },
            )
        }
    }

    /**
     * Only one timer runs at a time because the previous one is cancelled. If no success arrives
     * within COMMAND_PROGRESS_TIMEOUT_IN_MILLIS, the progress reached so far is logged and the
     * attempt is treated as interrupted.
     */
    private fun initiateCommandProgressTimeoutJob() {
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = presenterCoroutineScope.launch {
            delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
            logger.logException(RuntimeException("CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    /**
     * Only CloudBoxx connection details carry validUntil; for any other kind of details, or with
     * no contents, no job starts.
     */
    private fun initiateConnectionExpirationJob() {
        (state.contentsOrNull()?.rentalContractBluetooth?.connectionDetails as? RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails)?.let { connectionDetails ->
            connectionExpirationJob = presenterCoroutineScope.launch {
                // Milliseconds from now until validUntil; for example, a validUntil 90 seconds
                // ahead gives 90000. If validUntil has already passed the value is negative, delay
                // returns at once, and the screen fails immediately.
                val validationDelay = ChronoUnit.MILLIS.between(BackendDateTime.now().toInstant(), connectionDetails.validUntil.toInstant())
                delay(validationDelay)
                commandProgressTimeoutJob?.cancel()
                // Replacing the state drops the contents, so later callbacks that look for
                // contents find none.
                state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                view?.cloudBoxxBleCancelEverything()
            }
        }
    }

    /**
     * Every flag starts as false (bluetoothAvailable as true) and resolution as pending, so
     * canProceed stays false until the view has reported its checks.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            with(RentalContractEndpoints) { backendClient.getRentalContractStepBluetooth(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractBluetoothAction = args.rentalContractBluetoothAction,
            ) }.fold(
                { error ->
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
            ) { rentalContractBluetooth ->
                state = ScreenState.ScreenStateWithContents.Updated(
                    RentalContractBluetoothScreenContents(
                        rentalContractBluetooth = rentalContractBluetooth,
                        bluetoothAvailable = true,
                        bluetoothEnabled = false,
                        bluetoothPermissionsGranted = false,
                        locationPermissionGranted = false,
                        locationSettingsOk = false,
                        locationSettingsResolutionPending = true,
                        cloudBoxxBleStatus1ByteList = null,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                    ),
                )
                initiateConnectionExpirationJob()
                view?.checkSystemRequirements()
            }
        }
    }

    /**
     * The byte at index 2 of the last status must be 1 for LOCK or 2 for UNLOCK; a missing list or
     * one shorter than three bytes gives false. For example, a status of [a, b, 2] with action
     * UNLOCK gives true.
     */
    private fun proceedIfCommandProgressSucceeded() {
        val contents = state.requireContents()
        val carIsLocked = when (contents.cloudBoxxBleStatus1ByteList?.getOrNull(2)) {
            1.toByte() -> args.rentalContractBluetoothAction.let { it == RentalContractBluetoothAction.LOCK }
            2.toByte() -> args.rentalContractBluetoothAction.let { it == RentalContractBluetoothAction.UNLOCK }
            else -> false
        }
        // Called after both the SENT update and the status update, because either may arrive
        // first; whichever comes second completes the match. Once progress is SUCCEEDED it is no
        // longer SENT, so repeated statuses cannot run this block again.
        if (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT &&
            carIsLocked
        ) {
            commandProgressTimeoutJob?.cancel()
            // The source is "Contract" plus the capitalized phase path; for example, a pathString
            // of "return" gives "ContractReturn".
            appEventTracker.track(
                appEvent = AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
                properties = mapOf("source" to "Contract${with(StringUtils) { args.rentalContractPhase.pathString.capitalize(Locale.ROOT) }}"),
            )
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents -> oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED) },
                finalizer = { newContents ->
                    when (args.rentalContractBluetoothAction) {
                        // Locking waits for the user to confirm in a dialog, which ends in
                        // onCarIsLockedConfirmed; unlocking moves to the next step at once.
                        RentalContractBluetoothAction.LOCK -> view?.showConfirmCarIsLockedDialog()
                        RentalContractBluetoothAction.UNLOCK -> {
                            navigationController.startScreenStack(
                                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    args.rentalId,
                                    args.rentalContractPhase,
                                    newContents.rentalContractBluetooth.nextStep,
                                ),
                            )
                            view?.finish()
                        }
                    }
                },
            )
        }
    }

    /**
     * bluetoothAvailable is not checked here because onBluetoothChecked already fails the screen
     * when it is false. Location settings count as satisfied once a resolution has been attempted,
     * even if the settings are still not OK.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents &&
            currentState.contents.bluetoothEnabled &&
            currentState.contents.bluetoothPermissionsGranted &&
            currentState.contents.locationPermissionGranted &&
            (currentState.contents.locationSettingsOk || !currentState.contents.locationSettingsResolutionPending)
    }

    /**
     * The timeout starts before scanning, so a scan that never reports back still ends the
     * attempt.
     */
    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        initiateCommandProgressTimeoutJob()
        // The step must carry CloudBoxx connection details; any other kind makes this cast throw.
        val connectionDetails = state.requireContents().rentalContractBluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        view?.bluetoothLeScanStart(connectionDetails.qnr)
    }

    /**
     * Contents change only when one of the three values differs from what is stored.
     */
    fun onBluetoothChecked(bluetoothAvailable: Boolean, bluetoothEnabled: Boolean, bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                bluetoothAvailable != contents.bluetoothAvailable ||
                    bluetoothEnabled != contents.bluetoothEnabled ||
                    bluetoothPermissionsGranted != contents.bluetoothPermissionsGranted
            },
            newContentsProducer = { contents ->
                contents.copy(
                    bluetoothAvailable = bluetoothAvailable,
                    bluetoothEnabled = bluetoothEnabled,
                    bluetoothPermissionsGranted = bluetoothPermissionsGranted,
                )
            },
            finalizer = { newContents ->
                if (!newContents.bluetoothAvailable) {
                    // Without Bluetooth hardware the step cannot work, so the screen goes straight
                    // to its failed state.
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                }
            },
        )
    }

    fun onBluetoothLeScanFailed() {
        logger.logException(RuntimeException("Bluetooth LE scan failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Connecting leads to onCloudBoxxBleInitialized, which sends the command.
     */
    fun onBluetoothLeScanFoundDevice() {
        view?.cloudBoxxBleConnect()
    }

    fun onBluetoothPermissionsChecked(bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> bluetoothPermissionsGranted != contents.bluetoothPermissionsGranted },
            newContentsProducer = { contents -> contents.copy(bluetoothPermissionsGranted = bluetoothPermissionsGranted) },
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when contents or the owner phone are missing.
     */
    fun onCallOwnerAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone))
    }

    /**
     * Reached from the lock confirmation dialog; navigates to the step's nextStep and closes this
     * screen.
     */
    fun onCarIsLockedConfirmed() {
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractBluetooth.nextStep,
            ),
        )
        view?.finish()
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        logger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Progress moves to SENT only once; the finalizer checks whether a matching status has already
     * arrived.
     */
    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT },
            newContentsProducer = { contents -> contents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT) },
            finalizer = { proceedIfCommandProgressSucceeded() },
        )
    }

    fun onCloudBoxxBleConnected() {
        logger.logException(RuntimeException("CloudBoxx BLE device connected"))
    }

    /**
     * After SUCCEEDED the device disconnecting is expected, so it is neither logged nor treated as
     * a failure.
     */
    fun onCloudBoxxBleDisconnected() {
        if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            logger.logException(RuntimeException("CloudBoxx BLE device disconnected"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        logger.logException(RuntimeException("CloudBoxx BLE device failed to connect"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    // Debug bytes are only shown by the internal keyless testing screen; the contract step ignores them.
    override fun onCloudBoxxBleDebug(debug: ByteArray) = Unit

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        logger.logException(
            RuntimeException("CloudBoxx BLE initialization failed with status: $status"),
        )
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * The command always matches the screen's action: FULL_LOCK for LOCK and FULL_UNLOCK for
     * UNLOCK.
     */
    override fun onCloudBoxxBleInitialized() {
        view?.cloudBoxxBleSendCommand(
            when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                RentalContractBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
            },
        )
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Converted to a List because ByteArray equality compares references, while List equality
        // compares the bytes, which the change check below relies on.
        val status1ByteList = status1.toList()
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> status1ByteList != contents.cloudBoxxBleStatus1ByteList },
            newContentsProducer = { contents -> contents.copy(cloudBoxxBleStatus1ByteList = status1ByteList) },
            finalizer = { proceedIfCommandProgressSucceeded() },
        )
    }

    /**
     * Only the location permission flag changes; all other flags are kept.
     */
    fun onLocationPermissionChecked(locationPermissionGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> locationPermissionGranted != contents.locationPermissionGranted },
            newContentsProducer = { contents -> contents.copy(locationPermissionGranted = locationPermissionGranted) },
        )
    }

    /**
     * A false value still counts for canProceed once a resolution attempt has cleared the pending
     * flag.
     */
    fun onLocationSettingsChecked(locationSettingsOk: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> locationSettingsOk != contents.locationSettingsOk },
            newContentsProducer = { contents -> contents.copy(locationSettingsOk = locationSettingsOk) },
        )
    }

    /**
     * Runs once per reset: after it, the pending flag stays false until bringUpToDate or load sets
     * it back to true.
     */
    fun onLocationSettingsResolutionAttempted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.locationSettingsResolutionPending },
            newContentsProducer = { contents -> contents.copy(locationSettingsResolutionPending = false) },
        )
    }

    /**
     * Stops both timers so nothing fails the screen or ends an attempt while it is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    /**
     * The title is empty; requireNotNull throws when the help support URL is missing.
     */
    fun onReadFaqActionClicked() {
        navigationController.startScreen(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportUrl),
            ),
        )
    }

    /**
     * Every resume, including the first, goes through bringUpToDate, which either loads or
     * re-checks.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bringUpToDate()
    }

    /**
     * The progress HUD covers the backend call; an error only dismisses it with the default error,
     * while success opens the next step returned by the skip call and finishes this screen.
     */
    fun onSkipAction() {
        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            with(RentalContractEndpoints) { backendClient.postRentalContractStepSkip(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                currentStep = args.rentalContractStep,
            ) }.fold(
                { error ->
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                },
            ) { rentalContractAdditional ->
                view?.dismissProgressHUD(ProgressHUD.Result.None)
                navigationController.startScreenStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        rentalContractAdditional.nextStep,
                    ),
                )
                view?.finish()
            }
        }
    }

    fun onWhyBluetoothClicked() {
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(
                        body = L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.body,
                    ),
                ),
            ),
        )
    }

    /**
     * The support phone comes from the loaded contents, or from args when no contents exist. With
     * neither, the default placeholder is shown; otherwise the button calls that number.
     */
    override fun showPlaceholderFailedErrorContents(errorContents: ScreenState.Failed.ErrorContents) {
        (state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone ?: args.supportPhone)
            ?.let { supportPhone ->
                with(L10n.Rental.Contract.Steps.Bluetooth.ErrorState) {
                    showPlaceholder(
                        title,
                        body,
                        Assets.EmptyState.error.drawableResId,
                        null,
                        AbstractButton.Color.BLUE,
                        buttonTitle,
                    ) {
                        callPhonePage.go(supportPhone)
                    }
                }
            } ?: super.showPlaceholderFailedErrorContents(errorContents)
    }

    companion object {
        /**
         * Ten seconds for the whole scan, connect, send and status sequence of one action press.
         */
        private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10000L
    }
}
