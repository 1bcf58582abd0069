/*
 * A base view model for server-driven screens keeps a second, persisted state
 * (ApiScreenContents.State) beside the regular screen state. It holds the server key/value pairs
 * the user has edited, plus transient UI items such as dialogs, scroll targets, bottom sheets and
 * in-progress uploads. Actions and UI callbacks take a snapshot of that state, write a modified
 * copy through updateApiState, and usually call update(). update() waits 0 or 400 ms, then
 * updateRunner calls the subclass's endpoint with the current key/values and, for paging, the
 * existing model. A successful result is turned into contents by recreateContents, resets the API
 * state from the model's key/values and runs any action the model carries. Every snapshot is read
 * only after awaitInitialized returns.
 */
package dk.talromex.screens.api

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.UploadedImage
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import dk.talromex.screens.ScreenKey
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import dk.talromex.utils.extensions.IOUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import javax.inject.Inject
import javax.inject.Named

/**
 * @param [Args] Arguments for screen creation
 * @param [Model] Model of contents from endpoint
 * @param [Contents] API screen contents
 */
abstract class ApiScreenViewModel<
        Args : ApiScreenArgs,
        Contents: ApiScreenContents<Model>,
        Model> : ScreenViewModel<Args, Contents>() where
        /**
         * The code reads pagination, serverKeyValues and action from Model, so it must satisfy
         * both bounds: it is an ApiScreenModel and also a PaginatedResult of section elements.
         */
        Model: ApiScreenModel<Model>,
        Model : PaginatedResult<Section.SectionElement, Section, Model> {

    // Dependencies
    @Inject
    lateinit var objectMapper: ObjectMapper
    // New upload files are created in this directory by buildFilePath, buildLibraryPicturePath and
    // buildCameraPicturePath, each named from the current time in milliseconds.
    @Inject
    @field:Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY)
    lateinit var picturesDirectoryFile: File

    // Abstract methods
    abstract val endpoint: (ApiScreenServerKeyValues, Model?) -> Effect<BackendClientError<Unit>, Model>

    // State management
    private val apiStateTypeReference: TypeReference<ScreenState<ApiScreenContents.State>> =
        object : TypeReference<ScreenState<ApiScreenContents.State>>() {}
    // Starts as a fresh State. It is replaced by restoreScreenState, and afterwards only
    // updateApiState writes it.
    private val _apiStateFlow: MutableStateFlow<ApiScreenContents.State> = MutableStateFlow(ApiScreenContents.State.newInstance())
    // Read-only view for the UI; handlers read the private flow or this one after
    // awaitInitialized.
    val apiStateFlow: StateFlow<ApiScreenContents.State> get() = _apiStateFlow

    // Flags and jobs
    private var resetPagination: Boolean = true

    // Update status
    private var updateJob: Job? = null
    // The delayed job started by update(). Cancelling it drops a pending (for example debounced)
    // request before it reaches updateRunner.
    private var updateLauncherJob: Job? = null

    // Lazy, so the inner manager is built on first use; subclasses may override this with their
    // own subclass of ApiScreenVMActionManager.
    override val actionManager: ActionManager by lazy { ApiScreenVMActionManager() }

    // region API Action Manager
    @Suppress("WeakerAccess")
    open inner class ApiScreenVMActionManager : BaseVMActionManager() {

        /**
         * Returns whether the action was taken. Most branches launch their work in viewModelScope
         * and return true at once, before that work runs. Submit instead runs submitAction inside
         * this suspend call, so it has finished when true is returned.
         */
        override suspend fun handleAction(action: Action): Boolean = when (action) {
            is Action.Call,
            is Action.ChangePhoneNumber,
            is Action.Complete,
            is Action.Destination,
            is Action.GetDirections,
            is Action.Share,
            is Action.ShowAppRatingPrompt,
            is Action.ShowMessage,
            is Action.UIAction -> {
                // Generic actions are left to BaseVMActionManager, and its answer is returned
                // unchanged.
                super.handleAction(action)
            }
            is Action.ConfirmDialog -> { launchWithApiStateSnapshot(viewModelScope) { handleConfirmDialogAction(this, it, action) }; true }
            is Action.Focus -> { launchWithApiStateSnapshot(viewModelScope) { handleFocusAction(this, it, action) }; true }
            is Action.RentalBookingAccept,
            is Action.RentalBookingCancel,
            is Action.RentalBookingCancellationPolicy,
            is Action.RentalBookingContract,
            is Action.RentalBookingMapDelivery,
            is Action.RentalBookingReject -> {
                // Rental booking actions are reported as not handled here, so an overriding
                // subclass can take them.
                false
            }
            is Action.ScrollToSection -> { launchWithApiStateSnapshot(viewModelScope) { handleScrollToSectionAction(this, it, action) }; true }
            is Action.BottomSheet -> { launchWithApiStateSnapshot(viewModelScope) { handleBottomSheetAction(this, it, action) }; true }
            is Action.SelectDate -> { launchWithApiStateSnapshot(viewModelScope) { handleSelectDateAction(this, it, action) }; true }
            is Action.SelectDateTime -> { launchWithApiStateSnapshot(viewModelScope) { handleSelectDateTimeAction(this, it, action) }; true }
            is Action.SelectRentalPeriod -> { launchWithApiStateSnapshot(viewModelScope) { navigateToRentalPeriodPicker(action, it) }; true }
            is Action.UpdateValue -> {
                // This when is the branch's value, so it must cover every Subaction type. A new
                // subtype will not compile until it gets a branch returning a Boolean.
                when (val subaction = action.subaction) {
                    is Action.UpdateValue.Subaction.Image -> {
                        launchWithApiStateSnapshot(viewModelScope) { handleImageUpdateValueAction(it, action) }
                        true
                    }
                    is Action.UpdateValue.Subaction.ServerValue -> {
                        // The smart-cast subaction is passed along, so the handler gets the
                        // concrete ServerValue type without casting again.
                        launchWithApiStateSnapshot(viewModelScope) { handleServerValueUpdateValueAction(it, action, subaction) }
                        true
                    }
                    is Action.UpdateValue.Subaction.ToggleValue -> {
                        launchWithApiStateSnapshot(viewModelScope) { handleToggleValueAction(it, action, subaction) }
                        true
                    }
                    is Action.UpdateValue.Subaction.ToggleValueInArray -> {
                        launchWithApiStateSnapshot(viewModelScope) { handleToggleValueInArrayAction(it, action, subaction) }
                        true
                    }
                }
            }
            is Action.Submit -> { withApiStateSnapshot { submitAction(action, it) }; true }
            is Action.UploadFile -> { launchWithApiStateSnapshot(viewModelScope) { handleUploadFileAction(it, action) }; true }
            is Action.UploadFromCamera -> { launchWithApiStateSnapshot(viewModelScope) { handleUploadFromCameraAction(it, action) }; true }
            is Action.UploadFromLibrary -> { launchWithApiStateSnapshot(viewModelScope) { handleUploadFromLibraryAction(this, it, action) }; true }
        }

    }
    // endregion

    // region Public API
    /**
     * Waits for [updateLauncherJob] and [updateJob] to finish.
     */
    internal suspend fun awaitUpdateIdle() {
        // The launcher is joined first because it is the one that starts updateJob through
        // updateRunner. updateJob is read only after that join, so the job just started is the one
        // awaited.
        updateLauncherJob?.join()
        updateJob?.join()
    }

    // Clearing activeFileUpload makes a later onActiveFileUploadSelected report an error instead
    // of uploading.
    fun onActiveFileUploadCanceled() {
        launchWithApiStateSnapshot(viewModelScope) {
            updateApiState(it.copy(activeFileUpload = null))
        }
    }

    // Shows the generic error and drops the pending file upload, so no later selection is
    // processed for it.
    fun onActiveFileUploadError() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            emitMessageErrorUnknown()
            updateApiState(apiState.copy(activeFileUpload = null))
        }
    }

    // The selected stream is copied into a new local file, the file is uploaded, and the outcome
    // is stored under the upload's serverKey before a reload.
    fun onActiveFileUploadSelected(
        mimeType: String?,
        selectedFileInputStream: InputStream
    ) {
        launchWithStateSnapshotsRequireContents(viewModelScope) { apiState, state ->
            val activeFileUpload = apiState.activeFileUpload ?: run {
                emitMessageErrorUnknown()
                return@launchWithStateSnapshotsRequireContents
            }
            // The extension comes from mimeType; for example, a PDF selected at time 123456
            // becomes "<picturesDirectory>/123456.pdf".
            val pictureFilePath = buildFilePath(mimeType)
            // filePath must be set here because uploadFile calls requireNotNull on it.
            val newActiveFileUpload = activeFileUpload.copy(filePath = pictureFilePath, stage = ApiScreenContents.State.ActiveFileUpload.Stage.Uploading)
            // The HUD, the Uploading stage and UPDATE_INITIATED are all published before the slow
            // copy and upload start.
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(apiState.copy(activeFileUpload = newActiveFileUpload))
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // An IOException while copying or uploading counts as a failed upload, and a backend
            // error also yields false through uploadFile's fold. In both cases the flow still
            // reaches uploadFileFinished.
            val pictureUploadedSuccessfully = try {
                selectedFileInputStream.use { inputStream ->
                    IOUtils.copy(
                        originInputStream = inputStream,
                        destinationFilePath = pictureFilePath
                    )
                }
                // The updated copy is passed, since only it carries the filePath just written.
                uploadFile(newActiveFileUpload)
            } catch (e: IOException) {
                false
            }
            // This runs in its own launched coroutine, so it takes a fresh snapshot that includes
            // the Uploading stage set above.
            uploadFileFinished(
                pictureUploadedSuccessfully = pictureUploadedSuccessfully,
                serverKey = newActiveFileUpload.serverKey
            )
        }
    }

    // Clearing activePictureUpload makes the later capture or library callbacks report an error
    // instead of uploading.
    fun onActivePictureUploadCanceled() {
        launchWithApiStateSnapshot(viewModelScope) {
            updateApiState(it.copy(activePictureUpload = null))
        }
    }

    // There is no copy step here: uploadPicture sends the file already at
    // activePictureUpload.pictureFilePath.
    fun onActivePictureUploadCaptured() {
        launchWithStateSnapshotsRequireContents(viewModelScope) { apiState, state ->
            val activePictureUpload = apiState.activePictureUpload ?: run {
                emitMessageErrorUnknown()
                return@launchWithStateSnapshotsRequireContents
            }
            val newActivePictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading)
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(apiState.copy(activePictureUpload = newActivePictureUpload))
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The result is false if the backend returns any error.
            val pictureUploadedSuccessfully = uploadPicture(newActivePictureUpload)
            uploadPictureFinished(
                pictureUploadedSuccessfully = pictureUploadedSuccessfully,
                serverKey = newActivePictureUpload.serverKey
            )
        }
    }

    // Shows the generic error and drops the pending picture upload.
    fun onActivePictureUploadError() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            emitMessageErrorUnknown()
            updateApiState(apiState.copy(activePictureUpload = null))
        }
    }

    // Marks that a permission prompt is showing. onCameraPermissionGranted only continues from
    // this stage.
    fun onActivePictureUploadPermissionRequested() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val activePictureUpload = apiState.activePictureUpload
            if (activePictureUpload != null) {
                val newActivePictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested)
                updateApiState(apiState.copy(activePictureUpload = newActivePictureUpload))
            } else {
                emitMessageErrorUnknown()
            }
        }
    }

    // The library stream is copied to the path already chosen for this upload, then uploaded. An
    // IOException counts as a failed upload.
    fun onActivePictureUploadSelectedFromLibrary(selectedPictureInputStream: InputStream) {
        launchWithStateSnapshotsRequireContents(viewModelScope) { apiState, state ->
            val activePictureUpload = apiState.activePictureUpload ?: run {
                emitMessageErrorUnknown()
                return@launchWithStateSnapshotsRequireContents
            }
            val newActivePictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading)
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(apiState.copy(activePictureUpload = newActivePictureUpload))
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val pictureUploadedSuccessfully = try {
                selectedPictureInputStream.use { inputStream ->
                    IOUtils.copy(
                        originInputStream = inputStream,
                        destinationFilePath = activePictureUpload.pictureFilePath
                    )
                }
                // This passes the copy from before the stage change. uploadPicture reads only
                // endpointPath, pictureFilePath and serverKey, which copy() did not change, so the
                // request is the same.
                uploadPicture(activePictureUpload)
            } catch (e: IOException) {
                false
            }
            uploadPictureFinished(
                pictureUploadedSuccessfully = pictureUploadedSuccessfully,
                serverKey = activePictureUpload.serverKey
            )
        }
    }

    // The state is written only when a sheet is open.
    fun onBottomSheetClosed() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            if (apiState.bottomSheetContent != null) {
                updateApiState(apiState.copy(bottomSheetContent = null))
            }
        }
    }

    // Moves the upload to Launch only for a Camera upload still waiting in PermissionRequested. A
    // grant that arrives in any other case is ignored.
    fun onCameraPermissionGranted() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val activePictureUpload = apiState.activePictureUpload
            if (activePictureUpload != null &&
                activePictureUpload.source == ApiScreenContents.State.ActivePictureUpload.Source.Camera &&
                activePictureUpload.stage == ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested) {
                val newActivePictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Launch)
                updateApiState(apiState.copy(activePictureUpload = newActivePictureUpload))
            }
        }
    }

    // The dialog's serverValue is stored under its serverKey, the dialog is hidden, and the screen
    // reloads with the new value.
    fun onConfirmDialogConfirmed(dialog: Action.ConfirmDialog) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy(true) }.also { editor ->
                editor[dialog.serverKey] = dialog.serverValue
            }
            updateApiState(apiState.copy(serverKeyValues = newServerKeyValues))
            // This runs after updateApiState, so its own snapshot already holds the new key/values
            // and it clears only confirmDialog.
            dismissConfirmDialog()
            update()
        }
    }

    // There is no snapshot here: dismissConfirmDialog waits for initialization and reads state
    // itself.
    fun onConfirmDialogDismissed() {
        viewModelScope.launch {
            dismissConfirmDialog()
        }
    }

    // The picker result's payload is parsed back into an Action.SelectDate to recover serverKey
    // and sendOnChange. A payload Jackson cannot read throws inside the launched coroutine.
    fun onDateSelected(result: DatePickerScreenResult) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val selectDate = objectMapper.readValue<Action.SelectDate>(result.payload)
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[selectDate.serverKey] = editor.newValue(result.date.toBackendString())
            }
            updateApiState(apiState.copy(serverKeyValues = newServerKeyValues))
            // The screen reloads only when the action asked for it; otherwise the date is sent
            // with a later update.
            if (selectDate.sendOnChange) {
                update()
            }
        }
    }

    // This is the same flow as onDateSelected, for a combined date and time.
    fun onDateTimeSelected(result: DateAndTimePickerScreenResult) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val selectDateAndTime = objectMapper.readValue<Action.SelectDateTime>(result.payload)
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[selectDateAndTime.serverKey] = editor.newValue(result.dateTime.toBackendString())
            }
            updateApiState(apiState.copy(serverKeyValues = newServerKeyValues))
            if (selectDateAndTime.sendOnChange) {
                update()
            }
        }
    }

    // This is ignored while an update is running or when the current model has no pagination.
    // Otherwise it asks for the next page on top of the existing model.
    fun onLoadMore() {
        launchWithStateSnapshots(viewModelScope) { apiState, state ->
            if (state !is ScreenState.ScreenStateWithContents.Updating && state.requireContents().model.pagination != null) {
                // handleUpdatedModel builds a new State and does not carry this flag over.
                updateApiState(apiState.copy(loadingMore = true))
                // resetPagination = false makes updateRunner pass the current model to the
                // endpoint instead of null.
                update(resetPagination = false)
            }
        }
    }

    // The period is written under the fixed keys start_date_time and end_date_time, and the list
    // is scrolled to the top before the reload.
    fun onRentalPeriodSelected(result: RentalPeriodPickerScreenResult) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor["start_date_time"] = editor.newValue(result.rentalPeriod.fromDateTime.toBackendString())
                editor["end_date_time"] = editor.newValue(result.rentalPeriod.toDateTime.toBackendString())
            }
            updateApiState(apiState.copy(scrollTo = ApiScreenContents.State.ScrollTo.Top, serverKeyValues = newServerKeyValues))
            update()
        }
    }

    override fun onResume() {
        super.onResume()
        launchWithApiStateSnapshot(viewModelScope) {
            val activePictureUpload = it.activePictureUpload
            // A resume during a picture upload does not reload, so the reload cannot race the
            // upload. Otherwise the contents are reloaded from the first page.
            if (activePictureUpload?.stage != ApiScreenContents.State.ActivePictureUpload.Stage.Uploading) {
                update()
            }
        }
    }

    // The persisted API state is moved along with the screen's own. The old key is derived from
    // oldValue exactly the way apiScreenKey derives the new one.
    override fun onScreenKeyChanged(oldValue: ScreenKey, value: ScreenKey) {
        super.onScreenKeyChanged(oldValue, value)
        statePersistence.onScreenKeyChanged(oldScreenKey = ScreenKey("${oldValue}-api"), newScreenKey = apiScreenKey)
    }

    // Called once the UI has scrolled, so the same scroll is not repeated.
    fun onScrollToHandled() {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            if (apiState.scrollTo != null) {
                updateApiState(apiState.copy(scrollTo = null))
            }
        }
    }

    // Stores serverValue under serverKey; reload decides whether the server is asked right away or
    // the value waits for a later update.
    fun onUpdate(
        serverKey: String,
        serverValue: ApiScreenServerValue,
        reload: Boolean
    ) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[serverKey] = serverValue
            }
            updateApiState(apiState.copy(serverKeyValues = newServerKeyValues))
            if (reload) {
                update()
            }
        }
    }

    // The chosen picture is stored as an UploadedImage of type "jpeg" under the result's
    // requestKey, and the pending updateValueAction is cleared.
    fun onUpdateValuePicture(result: SelectPictureFlowScreenResult) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[result.requestKey] = editor.newValue(UploadedImage("jpeg", result.pictureFilePath))
            }
            updateApiState(apiState.copy(updateValueAction = null, serverKeyValues = newServerKeyValues))
            // This reads the snapshot taken before the write above, so it still sees the action
            // that was just cleared.
            val updateValueAction = apiState.updateValueAction
            // With no pending action the screen always reloads; otherwise it reloads only if that
            // action asks to send on change.
            if (updateValueAction == null || updateValueAction.sendOnChange) {
                update()
            }
        }
    }
    // endregion

    // region Background Action handling

    private fun buildFilePath(mimeType: String?): String {
        // Generate new file name and path
        val fileType = mimeType?.let { with(Action.UploadFile.FileType) { it.toFileType() } }
        // This when is an expression without else, so it compiles only while PDF is the only
        // FileType. A new type must get its extension here.
        val extension = when (fileType) {
            null -> ".raw"
            Action.UploadFile.FileType.PDF -> ".pdf"
        }
        // The file name is the current time in milliseconds plus the extension, for example
        // "123456.raw" when mimeType is null.
        val pictureFileName = "${System.currentTimeMillis()}${extension}"
        val pictureFile = File(picturesDirectoryFile, pictureFileName)
        val pictureFilePath = pictureFile.absolutePath
        return pictureFilePath
    }

    internal fun buildLibraryPicturePath(): String {
        // This gives "<millis>-library.jpeg" in the pictures directory; it is internal so the
        // upload action handlers can pick the target path.
        val pictureFileName = String.format("%s-library.jpeg", System.currentTimeMillis())
        val pictureFile = File(picturesDirectoryFile, pictureFileName)
        val pictureFilePath = pictureFile.absolutePath
        return pictureFilePath
    }

    internal fun buildCameraPicturePath(): String {
        // This gives "<millis>-camera.jpeg" in the pictures directory, used as the capture target.
        val pictureFileName = String.format("%s-camera.jpeg", System.currentTimeMillis())
        val pictureFile = File(picturesDirectoryFile, pictureFileName)
        val pictureFilePath = pictureFile.absolutePath
        return pictureFilePath
    }

    // Subclasses map each model returned by the endpoint to screen contents; this is called once
    // per successful update.
    protected abstract fun recreateContents(model: Model): Contents

    // This is used when no API state was persisted; subclasses may seed other defaults.
    protected open fun recreateApiScreenState(): ApiScreenContents.State = ApiScreenContents.State.newInstance()

    // The API state is restored under apiScreenKey. When nothing was stored, the fallback wraps a
    // freshly created state as Updated.
    override suspend fun restoreScreenState() {
        super.restoreScreenState()
        val restoredScreenState = statePersistence.restoreScreenState(
            apiScreenKey,
            { ScreenState.ScreenStateWithContents.Updated(recreateApiScreenState()) },
            apiStateTypeReference
        )
        // This is written straight to the flow, bypassing updateApiState and its awaitInitialized
        // wait.
        _apiStateFlow.value = restoredScreenState.requireContents()
    }

    // Both the screen's own persisted state and the API state under apiScreenKey are removed.
    override fun deleteScreenState() {
        super.deleteScreenState()
        statePersistence.deleteScreenState(apiScreenKey)
    }

    /**
     * Determines unique API screen key based on the regular screen's key.
     */
    private val apiScreenKey: ScreenKey get() = ScreenKey("${screenKey}-api")

    // This does nothing when no dialog is showing.
    private suspend fun dismissConfirmDialog() {
        withApiStateSnapshot { apiState ->
            if (apiState.confirmDialog != null) {
                updateApiState(apiState.copy(confirmDialog = null))
            }
        }
    }

    /**
     * Call this method whenever the API state is modified
     */
    internal suspend fun updateApiState(newApiState: ApiScreenContents.State) {
        // The snapshot is not used. The wrapper only makes the write wait until awaitInitialized
        // returns. The whole State is replaced by newApiState.
        withApiStateSnapshot {
            _apiStateFlow.value = newApiState
        }
    }

    /**
     * Convenience update method, executed inside launchWithApiStateSnapshot.
     * @param debounced Whether to debounce an update or not. This defaults to false.
     */
    internal open fun update(debounced: Boolean = false, resetPagination: Boolean = true) {
        // Each call cancels the pending launcher and starts a new one, so only the last of a burst
        // reaches updateRunner. For example, debounced calls at 0, 100 and 200 ms run once, at
        // about 600 ms.
        launchWithApiStateSnapshot(viewModelScope) {
            updateLauncherJob?.cancel()
            updateLauncherJob = viewModelScope.launch {
                delay(if (debounced) UPDATE_LAUNCHER_TIMEOUT_MILLIS_DEBOUNCED else UPDATE_LAUNCHER_TIMEOUT_MILLIS_IMMEDIATE)
                // This is set only after the delay, so a cancelled launcher never changes it.
                // updateRunner's job reads the field when it starts.
                this@ApiScreenViewModel.resetPagination = resetPagination
                updateRunner()
            }
        }
    }

    // The API state is saved wrapped as Updated under apiScreenKey, the same shape
    // restoreScreenState reads with apiStateTypeReference.
    override fun saveScreenState() {
        super.saveScreenState()
        statePersistence.saveScreenState(apiScreenKey, ScreenState.ScreenStateWithContents.Updated(apiStateFlow.value))
    }

    // Dismissing a HUD with the key "KEY_TRIGGER_SCREEN_RELOAD" reloads the screen; other keys get
    // only the base handling.
    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        when (key) {
            "KEY_TRIGGER_SCREEN_RELOAD" -> {
                update()
            }
        }
    }

    // Every push notification reloads the screen after the base handling.
    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        super.handlePushNotification(pushNotification)
        update()
    }

    // This returns true when the backend accepts the file and false on any backend error. filePath
    // must be set, or requireNotNull throws.
    private suspend fun uploadFile(
        activeFileUpload: ApiScreenContents.State.ActiveFileUpload
    ): Boolean = with(ApiScreenEndpoints) {
        backendClient.uploadFile(
            filePath = requireNotNull(activeFileUpload.filePath),
            path = activeFileUpload.endpointPath,
            serverKey = activeFileUpload.serverKey
        )
    }.fold(
        { false },
        { true }
    )

    // This returns true when the backend accepts the picture and false on any backend error.
    private suspend fun uploadPicture(
        activePictureUpload: ApiScreenContents.State.ActivePictureUpload
    ): Boolean = with(ApiScreenEndpoints) {
        backendClient.uploadPicture(
            path = activePictureUpload.endpointPath,
            pictureFilePath = activePictureUpload.pictureFilePath,
            serverKey = activePictureUpload.serverKey
        )
    }.fold(
        { false },
        { true }
    )

    // The outcome is stored as a Boolean under serverKey, and the upload is cleared, so the reload
    // sends the result to the server with the other key/values.
    private fun uploadFileFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[serverKey] = editor.newValue(pictureUploadedSuccessfully)
            }
            updateApiState(apiState.copy(activeFileUpload = null, serverKeyValues = newServerKeyValues))
            update()
        }
    }

    // This is the picture counterpart of uploadFileFinished: it stores the Boolean outcome, clears
    // activePictureUpload and reloads.
    private fun uploadPictureFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        launchWithApiStateSnapshot(viewModelScope) { apiState ->
            val newServerKeyValues = ApiScreenServerKeyValues.run { apiState.serverKeyValues.copy() }.also { editor ->
                editor[serverKey] = editor.newValue(pictureUploadedSuccessfully)
            }
            updateApiState(apiState.copy(activePictureUpload = null, serverKeyValues = newServerKeyValues))
            update()
        }
    }

    // endregion

    // region ViewModel Snapshot management
    private suspend fun <T> withApiStateSnapshot(block: suspend (ApiScreenContents.State) -> T): T {
        awaitInitialized()
        return block(_apiStateFlow.value)
    }

    // The snapshot is read inside the new coroutine when it runs, not when this is called, so the
    // block sees whatever earlier launches have written by then.
    private fun launchWithApiStateSnapshot(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(ApiScreenContents.State) -> Unit
    ): Job =
        scope.launch(context, start) {
            awaitInitialized()
            block(apiStateFlow.value)
        }

    // The state must already have contents. stateFlow.value is cast to ScreenStateWithContents,
    // and the cast throws if the screen is in a state without contents.
    private fun launchWithStateSnapshotsRequireContents(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(ApiScreenContents.State, ScreenState.ScreenStateWithContents<Contents>) -> Unit
    ): Job = scope.launch(context, start) {
        awaitInitialized()
        block(apiStateFlow.value, stateFlow.value as ScreenState.ScreenStateWithContents<Contents>)
    }

    // Reads both flows right after initialization and passes them to the block.
    private suspend fun <T> withStateSnapshots(block: suspend (ApiScreenContents.State, ScreenState<Contents>) -> T): T {
        awaitInitialized()
        return block(apiStateFlow.value, stateFlow.value)
    }

    // Both snapshots are read inside the launched coroutine, after initialization.
    private fun launchWithStateSnapshots(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(ApiScreenContents.State, ScreenState<Contents>) -> Unit
    ): Job =
        scope.launch(context, start) {
            awaitInitialized()
            block(apiStateFlow.value, stateFlow.value)
        }
    // endregion

    // region Internal Update Methods

    /**
     * The primary update runner method, launches a job which collects the update result and updates the screen state.
     */
    private fun updateRunner() {
        // Any running fetch is cancelled before a new one starts, so a slower, older response
        // cannot overwrite the result of a newer request.
        updateJob?.cancel()
        updateJob = launchWithStateSnapshots(viewModelScope) { apiState, state ->
            val existingModel = state.contentsOrNull()?.model?.takeIf { !resetPagination }
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The Effect is lazy: the request runs only when fold executes it below.
            val endpoint = endpoint(apiState.serverKeyValues, existingModel)
            // On failure an error message is emitted and the screen state moves on with
            // UPDATE_FAILED (contents become outdated, a screen without contents fails). No retry
            // happens here.
            endpoint.fold(
                { emitMessageErrorUnknown(); updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) },
                { model -> handleUpdatedModel(model) }
            )
        }
    }

    // Runs after each successful fetch, in the order below.
    private suspend fun handleUpdatedModel(model: Model) {
        // The HUD is dismissed before the new contents are published.
        dismissProgressHUD()
        val contents = recreateContents(model = model)
        updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        // The API state is rebuilt from the model. Local edits, scroll target, dialogs and uploads
        // are dropped, and the key/values become the model's or empty if it has none.
        val apiState: ApiScreenContents.State = contents.model.run {
            ApiScreenContents.State.newInstance(serverKeyValues = serverKeyValues ?: ApiScreenServerKeyValues())
        }
        updateApiState(apiState)
        // Any action attached to the model runs only after both states are published, so its
        // handlers see the new contents.
        contents.model.action?.let {
            actionManager.onAction(action = it)
        }
    }
    // endregion

    companion object {
        /**
         * The wait before a debounced update; each newer call within it restarts the wait.
         */
        private const val UPDATE_LAUNCHER_TIMEOUT_MILLIS_DEBOUNCED = 400L
        /**
         * Immediate updates still go through the launcher, so a newer call can cancel them before
         * updateRunner runs.
         */
        private const val UPDATE_LAUNCHER_TIMEOUT_MILLIS_IMMEDIATE = 0L
    }
}
