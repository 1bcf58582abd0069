/*
 * Runs one rental contract step that locks or unlocks a car over Bluetooth LE through a CloudBoxx
 * device, then moves the contract on to the next step. Resuming the screen loads or refreshes the
 * step from the backend and asks the view to check system requirements, which report back through
 * the Checked callbacks. The action button starts a BLE scan, and each listener callback moves the
 * exchange forward: found device, connect, initialize, send command, then command sent and status
 * 1 received. Two coroutine jobs share the screen state, a command timeout and a
 * connection-details expiry, and both are cancelled on pause.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

/**
 * Acts both as the screen presenter and as the CloudBoxx BLE listener, so device callbacks change
 * the same state the view renders.
 */
class RentalContractBluetoothPresenter @Inject constructor(
    private val appEventTracker: AppEventTracker,
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenView>(),
    CloudBoxxBleListener {
    /**
     * Started on each action button click; it fails the command if scanning, connecting and
     * sending do not finish within COMMAND_PROGRESS_TIMEOUT_IN_MILLIS.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Turns the screen into a failure once the CloudBoxx connection details pass their validUntil
     * time.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Called on every resume; onPause cancelled the expiry job, so it must be started again here.
     * Without contents it does a full load. Otherwise it keeps the fetched step and
     * bluetoothPermissionsGranted and resets the other flags to the defaults load uses, then
     * re-runs the system checks so fresh values replace them.
     */
    private fun bringUpToDate() {
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        } else {
            state = ScreenState.ScreenStateWithContents.Updated(
                state.requireContents().copy(
                    bluetoothAvailable = true,
                    bluetoothEnabled = false,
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

    /**
     * Shared by every failure path: timeout, scan failure, failed connect, initialization failure,
     * disconnect and send failure.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        commandProgressTimeoutJob?.cancel()

        // Without contents, for example after the connection details expired, there is nothing to reset.
        if (state !is ScreenState.ScreenStateWithContents) return
        // Once the command has SUCCEEDED, a late disconnect or timeout leaves the contents alone
        // and shows no error dialog.
        if (state.requireContents().cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    true
                },
                newContentsProducer = { existingContents ->
                    existingContents.copy(cloudBoxxBleStatus1ByteList = null, cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING)
                },
                finalizer = {
                    view?.cloudBoxxBleCancelEverything()
                    view?.showBluetoothCommandErrorDialog(state.requireContents().rentalContractBluetooth.carRegistrationNumber)
                },
            )
        }
    }

    /**
     * Covers the whole path from scan to status 1 in one timer, so no single BLE step has its own
     * timeout.
     */
    private fun initiateCommandProgressTimeoutJob() {
        commandProgressTimeoutJob =
            presenterCoroutineScope.launch {
                delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
                // Logs the last progress reached, PENDING or SENT, so the stage that stalled can
                // be told apart.
                val errorMessage = "CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}"
                ErrorLogger.logException(RuntimeException(errorMessage))
                handleCloudBoxxBleCommandProgressInterrupted()
            }
    }

    /**
     * Needs CloudBoxx connection details in the current contents; in any other case no expiry job
     * is started.
     */
    private fun initiateConnectionExpirationJob() {
        val connectionDetails =
            state.contentsOrNull()?.rentalContractBluetooth?.connectionDetails
                as? RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails ?: return
        connectionExpirationJob =
            presenterCoroutineScope.launch {
                val now = BackendDateTime.now().toInstant()
                // For example, a backend time of 12:00:00 and validUntil 12:05:00 give 300000 ms.
                val millisecondsUntilExpiration = ChronoUnit.MILLIS.between(now, connectionDetails.validUntil.toInstant())
                // If validUntil has already passed, the value is zero or negative and delay
                // returns at once, so the screen fails straight away.
                delay(millisecondsUntilExpiration)
                commandProgressTimeoutJob?.cancel()
                // Cancels the command timeout first so that it cannot fire later and show an error
                // dialog on top of the failed state.
                state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
            }
    }

    /**
     * Fetches the step for the rental, phase and action in the screen args.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepBluetooth(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractBluetoothAction = args.rentalContractBluetoothAction,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // These defaults keep canProceed false until the Checked methods report real
                    // values.
                    val contents =
                        RentalContractBluetoothScreenContents(
                            rentalContractBluetooth = response.result,
                            bluetoothAvailable = true,
                            bluetoothEnabled = false,
                            bluetoothPermissionsGranted = false,
                            locationPermissionGranted = false,
                            locationSettingsOk = false,
                            locationSettingsResolutionPending = true,
                            cloudBoxxBleStatus1ByteList = null,
                            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                        )
                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                    initiateConnectionExpirationJob()
                    view?.checkSystemRequirements()
                }
                is Response.Failure -> {
                    // On failure no contents exist, so neither the expiry job nor the system
                    // checks are started.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Called both after the command is SENT and after each new status 1, so success is reached
     * only when both have happened, in either order. The lock byte must match the requested
     * action: with UNLOCK, a status saying locked gives false.
     */
    private fun proceedIfCommandProgressSucceeded() {
        val existingContents = state.requireContents()
        // Byte 2 of status 1 holds the lock state: 1 when locked, 2 when unlocked.
        val cloudBoxxLockCommand = existingContents.cloudBoxxBleStatus1ByteList?.getOrNull(2)
        val shouldProceed =
            when (cloudBoxxLockCommand) {
                1.toByte() -> {
                    when (args.rentalContractBluetoothAction) {
                        RentalContractBluetoothAction.LOCK -> true
                        RentalContractBluetoothAction.UNLOCK -> false
                    }
                }
                2.toByte() -> {
                    when (args.rentalContractBluetoothAction) {
                        RentalContractBluetoothAction.LOCK -> false
                        RentalContractBluetoothAction.UNLOCK -> true
                    }
                }
                else -> false
            }

        // Setting SUCCEEDED here is what makes the later disconnect and timeout handlers leave the
        // contents alone.
        if (existingContents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && shouldProceed) {
            appEventTracker.track(
                AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
                mapOf("source" to ("Contract" + with(StringUtils) { args.rentalContractPhase.pathString.capitalize(Locale.ROOT) })),
            )
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { existingContents ->
                    existingContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
                },
                finalizer = { existingContents ->
                    when (args.rentalContractBluetoothAction) {
                        // For LOCK the screen waits until the user confirms in
                        // onCarIsLockedConfirmed before moving on.
                        RentalContractBluetoothAction.LOCK -> view?.showConfirmCarIsLockedDialog()
                        RentalContractBluetoothAction.UNLOCK -> {
                            // For UNLOCK the screen replaces the stack with the next contract step
                            // at once and closes itself.
                            navigationController.startScreenStack(
                                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = existingContents.rentalContractBluetooth.nextStep,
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
     * True only with contents, Bluetooth enabled and location permission granted, and with
     * location settings either OK or no longer awaiting resolution. For example, settings not OK
     * after onLocationSettingsResolutionAttempted still allow proceeding.
     */
    override fun canProceed(): Boolean {
        return (state as? ScreenState.ScreenStateWithContents<RentalContractBluetoothScreenContents>)?.contents?.let {
            it.bluetoothEnabled &&
            it.locationPermissionGranted &&
            (it.locationSettingsOk || !it.locationSettingsResolutionPending)
        } ?: false
    }

    /**
     * Marks the update as started and arms the timeout before scanning, so a scan that never
     * reports back still ends in the interrupted handler.
     */
    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        initiateCommandProgressTimeoutJob()
        // A hard cast: with any other kind of connection details this throws a ClassCastException.
        val connectionDetails = state.requireContents().rentalContractBluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        // The qnr from the connection details is what the view scans for.
        view?.bluetoothLeScanStart(connectionDetails.qnr)
    }

    /**
     * The checker skips the update when none of the three flags changed.
     */
    fun onBluetoothChecked(
        bluetoothAvailable: Boolean,
        bluetoothEnabled: Boolean,
        bluetoothPermissionsGranted: Boolean,
    ) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                bluetoothAvailable != existingContents.bluetoothAvailable ||
                    bluetoothEnabled != existingContents.bluetoothEnabled ||
                    bluetoothPermissionsGranted != existingContents.bluetoothPermissionsGranted
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(
                    bluetoothAvailable = bluetoothAvailable,
                    bluetoothEnabled = bluetoothEnabled,
                    bluetoothPermissionsGranted = bluetoothPermissionsGranted,
                )
            },
            finalizer = { existingContents ->
                if (!existingContents.bluetoothAvailable) {
                    // Bluetooth being unavailable cannot be fixed on this screen, so the screen
                    // fails instead of waiting.
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                }
            },
        )
    }

    fun onBluetoothLeScanFailed() {
        ErrorLogger.logException(RuntimeException("Bluetooth LE scan failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Connecting is left to the view; onCloudBoxxBleInitialized follows once the device is ready.
     */
    fun onBluetoothLeScanFoundDevice() {
        view?.cloudBoxxBleConnect()
    }

    fun onBluetoothPermissionsChecked(bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                bluetoothPermissionsGranted != existingContents.bluetoothPermissionsGranted
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(bluetoothPermissionsGranted = bluetoothPermissionsGranted)
            },
        )
    }

    /**
     * requireNotNull throws if the step carries no help section or owner phone.
     */
    fun onCallOwnerAction() {
        val ownerPhone = state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.ownerPhone
        callPhonePage.go(requireNotNull(ownerPhone))
    }

    fun onCallSupportAction() {
        val supportPhone = state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone
        callPhonePage.go(requireNotNull(supportPhone))
    }

    /**
     * Reached after the LOCK confirmation dialog; it reads nextStep from the step that is
     * currently loaded.
     */
    fun onCarIsLockedConfirmed() {
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractBluetooth.nextStep,
            ),
        )
        view?.finish()
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        ErrorLogger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * The checker filters out a repeated SENT callback, so the success check runs once for that
     * transition.
     */
    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                existingContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
            },
            finalizer = {
                proceedIfCommandProgressSucceeded()
            },
        )
    }

    /**
     * Only writes to the error log; the state does not change.
     */
    fun onCloudBoxxBleConnected() {
        ErrorLogger.logException(RuntimeException("CloudBoxx BLE device connected"))
    }

    /**
     * A disconnect after SUCCEEDED is expected once the job is done, so it is neither logged nor
     * treated as a failure.
     */
    fun onCloudBoxxBleDisconnected() {
        if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            ErrorLogger.logException(RuntimeException("CloudBoxx BLE device disconnected"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        ErrorLogger.logException(RuntimeException("CloudBoxx BLE device failed to connect"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Debug bytes from the device are ignored.
     */
    override fun onCloudBoxxBleDebug(debug: ByteArray) = Unit

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        ErrorLogger.logException(RuntimeException("CloudBoxx BLE initialization failed with status: $status"))
        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Sends the full command that matches the requested action: FULL_LOCK for LOCK and FULL_UNLOCK
     * for UNLOCK.
     */
    override fun onCloudBoxxBleInitialized() {
        val cloudBoxxBleCommand =
            when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                RentalContractBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
            }
        view?.cloudBoxxBleSendCommand(cloudBoxxBleCommand)
    }

    /**
     * ByteArray uses reference equality, so it is turned into a List to compare by content. An
     * identical repeat status therefore does not start another success check.
     */
    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                status1.toList() != existingContents.cloudBoxxBleStatus1ByteList
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(cloudBoxxBleStatus1ByteList = status1.toList())
            },
            finalizer = {
                proceedIfCommandProgressSucceeded()
            },
        )
    }

    fun onLocationPermissionChecked(locationPermissionGranted: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                locationPermissionGranted != existingContents.locationPermissionGranted
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(locationPermissionGranted = locationPermissionGranted)
            },
        )
    }

    fun onLocationSettingsChecked(locationSettingsOk: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                locationSettingsOk != existingContents.locationSettingsOk
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(locationSettingsOk = locationSettingsOk)
            },
        )
    }

    /**
     * Flips the pending flag to false only once. Together with canProceed, this lets the user go
     * on after a settings resolution was tried, even if it did not succeed.
     */
    fun onLocationSettingsResolutionAttempted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { existingContents ->
                existingContents.locationSettingsResolutionPending
            },
            newContentsProducer = { existingContents ->
                existingContents.copy(locationSettingsResolutionPending = false)
            },
        )
    }

    /**
     * Cancelling here keeps both timers from changing state while the screen is in the background;
     * onResume restarts only the expiry job.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    fun onReadFaqActionClicked() {
        // requireNotNull throws if the step has no support URL.
        val url = state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportUrl
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", requireNotNull(url)))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bringUpToDate()
    }

    /**
     * Lets the user move to the next step without Bluetooth. The next step comes from the skip
     * response, not from the loaded step, so skipping also works when loading failed.
     */
    fun onSkipAction() {
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = args.rentalContractStep,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = response.result.nextStep,
                        ),
                    )
                    view?.finish()
                }
                is Response.Failure -> {
                    // On failure the screen stays put, and the progress indicator ends with the
                    // default error.
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    /**
     * Shows a fixed explanation from localized strings; the state is not touched.
     */
    fun onWhyBluetoothClicked() {
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.body))),
        )
    }

    /**
     * Prefers the support phone from the loaded step and falls back to the one in args, which
     * still exists when loading failed. With neither, the default failure placeholder is shown.
     */
    override fun showPlaceholderFailedErrorContents(errorContents: ScreenState.Failed.ErrorContents) {
        val supportPhone = state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone ?: args.supportPhone

        if (supportPhone != null) {
            showPlaceholder(
                title = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.title,
                description = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.body,
                illustrationResId = Assets.EmptyState.error.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.GREEN,
                ctaTitle = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.buttonTitle,
                ctaListener = { callPhonePage.go(supportPhone) },
            )
        } else {
            super.showPlaceholderFailedErrorContents(errorContents)
        }
    }

    companion object {
        /**
         * Ten seconds for the whole path from scan to status 1.
         */
        private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10_000L
    }
}
