/*
 * Drives a screen that locks or unlocks the CloudBoxx device of a rental ad over Bluetooth LE. On
 * each resume it loads the rental ad from the backend or resets existing contents, then asks the
 * view to check Bluetooth and location requirements; the view reports back through the on…Checked
 * callbacks, and canProceed gates the action button. Clicking the button starts a timeout and a
 * scan, then the chain runs: device found, connect, initialized, send command, command sent, and
 * status1 received. Both of the last two steps call proceedIfCommandProgressSucceeded, which
 * finishes the screen once the reported lock state matches the action. Every failure path goes
 * through handleCloudBoxxBleCommandProgressInterrupted. A command timeout job and a connection
 * expiration job share the presenter's state, and onPause cancels both.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Also acts as the CloudBoxxBleListener, so BLE results arrive here as callbacks rather than as
 * return values.
 */
class RentalAdKeylessBluetoothPresenter @Inject constructor(
  private val appEventTracker: AppEventTracker,
  private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<
  RentalAdKeylessBluetoothScreenArgs,
  RentalAdKeylessBluetoothScreenContents,
  RentalAdKeylessBluetoothScreenView,
  >(), CloudBoxxBleListener {

  /**
   * Started by the action button and cancelled on interruption, on connection expiry and on pause.
   */
  private var commandProgressTimeoutJob: Job? = null
  /**
   * Fails the whole screen when the CloudBoxx connection details reach validUntil.
   */
  private var connectionExpirationJob: Job? = null

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Resume always reloads or resets, because onPause cancelled both jobs and any command in
    // flight is abandoned.
    bringUpToDate()
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    commandProgressTimeoutJob?.cancel()
    connectionExpirationJob?.cancel()
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  // ScreenPresenter

  private fun bringUpToDate() {
    val currentState = state
    // Without contents (first visit or a failed load) the rental ad is fetched; otherwise the
    // fetched rental ad is kept and only the system checks and command progress are reset, so
    // requirements are verified again.
    if (currentState !is ScreenState.ScreenStateWithContents)
      load()
    else {
      val contents = currentState.contents
      state = ScreenState.ScreenStateWithContents.Updated(
        contents.copy(
          bluetoothAvailable = true,
          bluetoothEnabled = false,
          locationPermissionGranted = false,
          locationSettingsOk = false,
          locationSettingsResolutionPending = true,
          cloudBoxxBleStatus1ByteList = null,
          cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
        )
      )
      // Restarted here because onPause cancelled the previous expiration job.
      initiateConnectionExpirationJob()
      // The view answers through onBluetoothChecked, onLocationPermissionChecked,
      // onLocationSettingsChecked and onLocationSettingsResolutionAttempted.
      view?.checkSystemRequirements()
    }
  }

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    Backend.getRentalAdKeylessBluetooth(args.rentalAdId) { response: Response<RentalAdKeylessBluetooth, Unit> ->
      when (response) {
        is Response.Success -> {
          // Every check starts as not satisfied, so canProceed stays false until the view reports
          // real values.
          val contents = RentalAdKeylessBluetoothScreenContents(
            rentalAdKeylessBluetooth = response.result,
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
          state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
      }
    }
  }

  override fun canProceed(): Boolean {
    val currentState = state
    return if (currentState !is ScreenState.ScreenStateWithContents)
      false
    else {
      val contents = currentState.contents
      // For example, Bluetooth enabled and location permission granted, with location settings not
      // ok but the resolution already attempted (pending false), gives true; the same with the
      // resolution still pending gives false.
      contents.bluetoothEnabled &&
        contents.locationPermissionGranted &&
        (contents.locationSettingsOk || !contents.locationSettingsResolutionPending)
    }
  }

  override fun onActionButtonClicked() {
    // The timeout is started before the scan, so a scan or connection that never reports back
    // still ends in an interruption after ten seconds.
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    initiateCommandProgressTimeoutJob()
    val contents = state.requireContents()
    // The `as` cast throws ClassCastException if the connection details are of any other type.
    val cloudBoxxConnectionDetails = contents.rentalAdKeylessBluetooth.connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
    // The view answers with onBluetoothLeScanFoundDevice or onBluetoothLeScanFailed.
    view?.bluetoothLeScanStart(cloudBoxxConnectionDetails.qnr)
  }

  /**
   * Called from both onCloudBoxxBleCommandSent and onCloudBoxxBleStatus1 because the two may
   * arrive in either order; it succeeds only when both have happened. Example: for UNLOCK, status1
   * [a, b, 2] with progress SENT marks SUCCEEDED and finishes the view.
   */
  private fun proceedIfCommandProgressSucceeded() {
    val contents = state.requireContents()
    // Byte 2 of status1 reports the lock state: 1 when locked, 2 when unlocked
    fun matchesAction() = when (contents.cloudBoxxBleStatus1ByteList?.getOrNull(2)) {
      1.toByte() -> when (args.rentalAdKeylessBluetoothAction) {
        RentalAdKeylessBluetoothAction.LOCK -> true
        RentalAdKeylessBluetoothAction.UNLOCK -> false
      }
      2.toByte() -> when (args.rentalAdKeylessBluetoothAction) {
        RentalAdKeylessBluetoothAction.LOCK -> false
        RentalAdKeylessBluetoothAction.UNLOCK -> true
      }
      else -> false
    }
    // getOrNull gives null when no status was received or it has fewer than three bytes, and that
    // counts as no match.
    if (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && matchesAction()) {
      appEventTracker.track(
        AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
        mapOf("source" to "Owner")
      )
      // The checker returns true so the update to SUCCEEDED is always applied.
      updateExistingContentsIfNeeded(
        updateNeededChecker = { true },
        newContentsProducer = { oldContents ->
          oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
        },
        finalizer = { view?.finish() },
      )
    }
  }

  // RentalAdKeylessBluetoothPresenter

  fun onBluetoothChecked(
    bluetoothAvailable: Boolean,
    bluetoothEnabled: Boolean,
    bluetoothPermissionsGranted: Boolean,
  ) = updateExistingContentsIfNeeded(
    updateNeededChecker = { oldContents: RentalAdKeylessBluetoothScreenContents ->
      bluetoothAvailable != oldContents.bluetoothAvailable ||
        bluetoothEnabled != oldContents.bluetoothEnabled ||
        bluetoothPermissionsGranted != oldContents.bluetoothPermissionsGranted
    },
    newContentsProducer = { oldContents ->
      oldContents.copy(
        bluetoothAvailable = bluetoothAvailable,
        bluetoothEnabled = bluetoothEnabled,
        bluetoothPermissionsGranted = bluetoothPermissionsGranted,
      )
    },
    finalizer = { newContents ->
      if (!newContents.bluetoothAvailable)
        state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
    }
  
  )

  /**
   * A failed scan is handled like any other interruption of the command.
   */
  fun onBluetoothLeScanFailed() {
    ErrorLogger.logException(RuntimeException("Bluetooth LE scan failed"))
    handleCloudBoxxBleCommandProgressInterrupted()
  }

  fun onBluetoothLeScanFoundDevice() {
    // Next step of the chain; the view reports back with onCloudBoxxBleConnected,
    // onCloudBoxxBleFailedToConnect or onCloudBoxxBleDisconnected.
    view?.cloudBoxxBleConnect()
  }

  fun onBluetoothPermissionsChecked(
    bluetoothPermissionsGranted: Boolean,
  ) = updateExistingContentsIfNeeded(
    updateNeededChecker = { oldContents -> bluetoothPermissionsGranted != oldContents.bluetoothPermissionsGranted },
    newContentsProducer = { oldContents -> oldContents.copy(bluetoothPermissionsGranted = bluetoothPermissionsGranted) },
  )

  override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
    ErrorLogger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
    handleCloudBoxxBleCommandProgressInterrupted()
  }

  /**
   * Moves progress to SENT only if it is not SENT already, and then checks whether a matching
   * status has already arrived.
   */
  override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
    updateExistingContentsIfNeeded(
      updateNeededChecker = { oldContents -> oldContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT },
      newContentsProducer = { oldContents ->
        oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
      },
      finalizer = { proceedIfCommandProgressSucceeded() },
    )
  }

  fun onCloudBoxxBleConnected() {
    ErrorLogger.logException(RuntimeException("CloudBoxx BLE device connected"))
  }

  fun onCloudBoxxBleDisconnected() {
    // A disconnect after SUCCEEDED is expected once the work is done, so only earlier disconnects
    // count as interruptions.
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
   * Debug payloads are ignored.
   */
  override fun onCloudBoxxBleDebug(debug: ByteArray) = Unit

  override fun onCloudBoxxBleInitializationFailed(status: Int) {
    ErrorLogger.logException(RuntimeException("CloudBoxx BLE initialization failed with status: $status"))
    handleCloudBoxxBleCommandProgressInterrupted()
  }

  override fun onCloudBoxxBleInitialized() {
    // The requested action picks the command: LOCK sends FULL_LOCK and UNLOCK sends FULL_UNLOCK.
    view?.cloudBoxxBleSendCommand(
      when (args.rentalAdKeylessBluetoothAction) {
        RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
        RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
      }
    )
  }

  override fun onCloudBoxxBleStatus1(status1: ByteArray) {
    // Converted to a List so the change check and the contents copy compare bytes by value, which
    // ByteArray equality does not.
    val statusByteList = status1.toList()
    updateExistingContentsIfNeeded(
      updateNeededChecker = { oldContents -> statusByteList != oldContents.cloudBoxxBleStatus1ByteList },
      newContentsProducer = { oldContents -> oldContents.copy(cloudBoxxBleStatus1ByteList = statusByteList) },
      finalizer = { proceedIfCommandProgressSucceeded() },
    )
  }

  fun onLocationPermissionChecked(
    locationPermissionGranted: Boolean,
  ) = updateExistingContentsIfNeeded(
    updateNeededChecker = { oldContents -> locationPermissionGranted != oldContents.locationPermissionGranted },
    newContentsProducer = { oldContents -> oldContents.copy(locationPermissionGranted = locationPermissionGranted) },
  )

  fun onLocationSettingsChecked(
    locationSettingsOk: Boolean,
  ) = updateExistingContentsIfNeeded(
    updateNeededChecker = { oldContents -> locationSettingsOk != oldContents.locationSettingsOk },
    newContentsProducer = { oldContents -> oldContents.copy(locationSettingsOk = locationSettingsOk) },
  )

  /**
   * Clears the pending flag only once; after that, canProceed no longer requires location settings
   * to be ok.
   */
  fun onLocationSettingsResolutionAttempted() = updateExistingContentsIfNeeded(
    updateNeededChecker = { oldContents -> oldContents.locationSettingsResolutionPending },
    newContentsProducer = { oldContents -> oldContents.copy(locationSettingsResolutionPending = false) },
  )

  /**
   * Opens a text bottom sheet that explains why Bluetooth is needed.
   */
  fun onWhyBluetoothClicked() = textBottomSheetPage.go(
    title = L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
    paragraphs = listOf(
      Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet.body)),
    ),
  )

  // Internal

  private fun handleCloudBoxxBleCommandProgressInterrupted() {
    // Stops the pending timeout so it cannot raise a second interruption for the same attempt.
    commandProgressTimeoutJob?.cancel()
    val currentState = state
    // Without contents, for example after the connection details expired, there is nothing to reset.
    if (currentState !is ScreenState.ScreenStateWithContents) return
    // Once the command has SUCCEEDED, late disconnects or timeouts are ignored.
    if (currentState.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
      // Marks the update as failed, then resets progress to PENDING and clears the status so the
      // next button click starts clean; the finalizer tears down the BLE session and shows the
      // error dialog.
      state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      updateExistingContentsIfNeeded(
        updateNeededChecker = { true },
        newContentsProducer = { oldContents ->
          oldContents.copy(
            cloudBoxxBleStatus1ByteList = null,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
          )
        },
        finalizer = {
          view?.cloudBoxxBleCancelEverything()
          view?.showBluetoothCommandErrorDialog()
        },
      )
    }
  }

  private fun initiateCommandProgressTimeoutJob() {
    commandProgressTimeoutJob = presenterCoroutineScope.launch {
      delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
      val contents = state.contentsOrNull()
      // The logged progress shows how far the attempt got, for example PENDING means the command
      // was never sent.
      ErrorLogger.logException(RuntimeException("CloudBoxx BLE command progress interrupted at ${contents?.cloudBoxxBleCommandProgress}"))
      handleCloudBoxxBleCommandProgressInterrupted()
    }
  }

  /**
   * Only CloudBoxx connection details get an expiry timer; other types leave
   * connectionExpirationJob unchanged.
   */
  private fun initiateConnectionExpirationJob() {
    val contents = state.contentsOrNull()
    contents
      ?.rentalAdKeylessBluetooth
      ?.connectionDetails
      ?.let { connectionDetails: RentalAdKeylessBluetooth.ConnectionDetails ->
        when (connectionDetails) {
          is RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails ->
            connectionExpirationJob = presenterCoroutineScope.launch {
              // Fails the screen once the connection details are no longer valid
              val now = BackendDateTime.now()
              // For example, validUntil 90 seconds after now gives 90000; a time already past
              // gives a negative value, and delay returns at once for non-positive values.
              val millis = ChronoUnit.MILLIS.between(
                now.toInstant(),
                connectionDetails.validUntil.toInstant(),
              )
              delay(millis)
              // Cancels the command timeout so it does not run the interruption handling on a
              // screen that has already failed.
              commandProgressTimeoutJob?.cancel()
              state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
            }
          else -> Unit
        }
      }
  }

  // Companion

  companion object {
    /**
     * Ten seconds is the full budget from the button click to success, covering the scan,
     * connection, initialization and command.
     */
    private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10_000L
  }
}
