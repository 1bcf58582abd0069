/*
 * Base ViewModel for screens: it holds the screen's arguments, a state flow that is restored from
 * persistence and saved again, one-shot navigation events, a progress HUD state and dispatch of
 * backend actions. onNewArgsReceived must come first: it stores the args, which derives the screen
 * key and notifies persistence, and on its first call it starts restoring state on the IO
 * dispatcher. The state helpers (withStateSnapshot, updateState and the launch variants) suspend
 * until that restoration finishes and the state has left Initializing. When the ViewModel is
 * cleared, the state is deleted if onScreenFinishing was called and saved otherwise.
 */
package dk.talromex.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.core.logger.Logger
import dk.talromex.navigation.DestinationNavigationManager
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.permissions.PermissionObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import javax.inject.Inject

abstract class ScreenViewModel<Args : ScreenArgs, Contents : ScreenContents> : ViewModel() {
    @Inject
    lateinit var backendClient: BackendClient
    @Inject
    lateinit var statePersistence: ScreenStatePersistence
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var appEventTracker: AppEventTracker
    @Inject
    lateinit var permissionObserver: PermissionObserver
    @Inject
    lateinit var screenMessagingManager: ScreenMessagingManager
    @Inject
    lateinit var destinationNavigationManager: DestinationNavigationManager

    /**
     * Set only by onScreenFinishing; onCleared reads it to choose between deleting and saving the
     * persisted state.
     */
    protected var finishing = false

    private var _configured = false
    val configured: Boolean
        get() = _configured

    /**
     * Backing value for args; reading args before the first assignment throws from requireNotNull.
     */
    private var _args: Args? = null
    var args: Args
        get() = requireNotNull(_args)
        set(value) {
            val oldValue = _args
            // The first assignment, and reassigning an equal value, emit nothing; only a
            // replacement by a different value reaches argsFlow subscribers.
            if (oldValue != null && oldValue != value) {
                viewModelScope.launch {
                    _argsFlow.emit(value)
                }
            }

            _args = value
            // The key is recomputed from the new args, and the screenKey setter then informs
            // persistence.
            screenKey = with(ScreenArgs) { args.toScreenKey() }
        }

    /**
     * Created with no replay and no buffer, so a value emitted while nobody collects is dropped.
     */
    private val _argsFlow = MutableSharedFlow<Args>()
    val argsFlow: SharedFlow<Args> = _argsFlow

    /**
     * Navigation is sent as one-shot events rather than as state, so an event is not replayed to a
     * collector that subscribes later.
     */
    private val _navigationFlow = MutableSharedFlow<ScreenNavigation>()
    val navigationFlow: SharedFlow<ScreenNavigation> = _navigationFlow

    /**
     * Stays Missing until args are first assigned; state saved or restored before then uses this
     * key.
     */
    protected var screenKey: ScreenKey = ScreenKey.Missing
        set(value) {
            val oldValue = field
            field = value
            onScreenKeyChanged(oldValue, field)
        }

    /**
     * A null value means no progress HUD is shown.
     */
    private val _screenProgressHUDStateFlow = MutableStateFlow<ScreenProgressHUDState?>(null)
    val screenProgressHUDStateFlow: StateFlow<ScreenProgressHUDState?>
        get() = _screenProgressHUDStateFlow

    /**
     * Starts as Initializing, which awaitInitialized treats as not ready until restoreScreenState
     * replaces it.
     */
    internal val _stateFlow = MutableStateFlow<ScreenState<Contents>>(ScreenState.Initializing())
    val stateFlow: StateFlow<ScreenState<Contents>>
        get() = _stateFlow

    private var stateRestorationJob: Job? = null

    /**
     * Tells the persistence layer which generic type to deserialize the saved state into.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * Created lazily on first use; subclasses may override it with a manager that extends
     * BaseVMActionManager.
     */
    open val actionManager: ActionManager by lazy {
        BaseVMActionManager()
    }

    fun navigate(screenNavigation: ScreenNavigation) {
        viewModelScope.launch {
            _navigationFlow.emit(screenNavigation)
        }
    }

    fun emitMessage(message: String) {
        screenMessagingManager.emitMessage(message)
    }

    fun emitMessageErrorUnknown() {
        screenMessagingManager.emitMessageErrorUnknown()
    }

    /**
     * The HUD is cleared before the callback, and the callback gets the key of the HUD that was
     * showing, or null if none was.
     */
    suspend fun dismissProgressHUD() {
        val currentScreenProgressHUDState = _screenProgressHUDStateFlow.value
        _screenProgressHUDStateFlow.value = null

        onDismissedProgressHUD(currentScreenProgressHUDState?.key)
    }

    /**
     * Replaces any HUD already shown; the key is handed to onDismissedProgressHUD when this HUD is
     * dismissed.
     */
    fun showProgressHUD(progressHUDState: ProgressHUDState, key: String? = null) {
        _screenProgressHUDStateFlow.value = ScreenProgressHUDState(key, progressHUDState)
    }

    fun onDismissProgressHUD() {
        viewModelScope.launch {
            dismissProgressHUD()
        }
    }

    protected open fun onScreenKeyChanged(oldValue: ScreenKey, value: ScreenKey) {
        statePersistence.onScreenKeyChanged(oldValue, value)
    }

    protected open fun createInitialState(): ScreenState<Contents> {
        return ScreenState.Loading()
    }

    /**
     * Args are updated on every call, but configuration and state restoration run only the first
     * time, guarded by _configured.
     */
    open fun onNewArgsReceived(newArgs: Args) {
        args = newArgs

        viewModelScope.launch {
            if (_configured) {
                return@launch
            }

            _configured = true

            // Any earlier restoration job is awaited first so that two restorations never run at
            // once.
            stateRestorationJob?.join()
            // Restoration runs off the main thread; awaitInitialized joins this job before readers
            // see the state.
            stateRestorationJob = viewModelScope.launch(Dispatchers.IO) {
                restoreScreenState()
            }
        }
    }

    /**
     * Example: if onScreenFinishing was called, the state stored under screenKey is deleted; after
     * a plain configuration change it is saved.
     */
    override fun onCleared() {
        super.onCleared()

        if (finishing) {
            deleteScreenState()
        } else {
            saveScreenState()
        }
    }

    fun onScreenFinishing() {
        finishing = true
    }

    open fun onResume() {
        // Hook for children
    }

    protected open fun deleteScreenState() {
        statePersistence.deleteScreenState(screenKey)
    }

    protected open fun saveScreenState() {
        statePersistence.saveScreenState(
            screenKey = screenKey,
            screenState = _stateFlow.value
        )
    }

    /**
     * createInitialState is passed as the fallback; by default that is Loading, and subclasses may
     * supply another.
     */
    protected open suspend fun restoreScreenState() {
        val restoredState = statePersistence.restoreScreenState(
            screenKey = screenKey,
            screenStateFallback = ::createInitialState,
            screenStateTypeReference = stateTypeReference
        )

        _stateFlow.value = restoredState
    }

    /**
     * The notification is handled only once the state has contents; while loading or in any other
     * state it is dropped.
     */
    fun onPushNotificationReceived(pushNotification: PushNotification) {
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents<*> -> {
                    handlePushNotification(pushNotification)
                }
                else -> Unit
            }
        }
    }

    /**
     * Only the follow-up afterAction, if there is one, is dispatched; with none, nothing happens.
     */
    fun onPhoneNumberVerified(action: Action.ChangePhoneNumber) {
        viewModelScope.launch {
            action.afterAction?.let {
                actionManager.onAction(it)
            }
        }
    }

    /**
     * Waits for initialization first, then writes only when the new state differs from the current
     * one by equals.
     */
    suspend fun updateState(newState: ScreenState<Contents>) {
        withStateSnapshot { state ->
            if (newState != state) {
                _stateFlow.value = newState
            }
        }
    }

    protected open suspend fun handlePushNotification(pushNotification: PushNotification) {
        // Hook for children
    }

    /**
     * If onNewArgsReceived was never called, nothing leaves Initializing and this suspends until
     * some other code sets the state.
     */
    protected suspend fun awaitInitialized() {
        stateRestorationJob?.join()

        _stateFlow.filter { it !is ScreenState.Initializing }.first()
    }

    suspend fun <T> withStateSnapshot(block: suspend (ScreenState<Contents>) -> T): T {
        awaitInitialized()

        return block(_stateFlow.value)
    }

    /**
     * Callers must call this only when the state has contents; any other state makes the cast
     * throw ClassCastException.
     */
    suspend fun <T> withStateSnapshotRequireContents(block: suspend (ScreenState.ScreenStateWithContents<Contents>) -> T): T {
        awaitInitialized()

        @Suppress("UNCHECKED_CAST")
        return block(_stateFlow.value as ScreenState.ScreenStateWithContents<Contents>)
    }

    /**
     * Declared inside the class so the launched block can read this ViewModel's state once it is
     * initialized.
     */
    fun CoroutineScope.launchWithStateSnapshot(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(state: ScreenState<Contents>) -> Unit
    ): Job {
        return launch(context = context, start = start) {
            withStateSnapshot {
                block(it)
            }
        }
    }

    fun CoroutineScope.launchWithStateSnapshotRequireContents(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(snapshot: ScreenState.ScreenStateWithContents<Contents>) -> Unit
    ): Job {
        return launch(context, start) {
                withStateSnapshotRequireContents {
                    block(it)
                }
            }
    }

    /**
     * Only a HUD shown with this exact key finishes the screen when dismissed; any other key or
     * null does nothing here.
     */
    protected open suspend fun onDismissedProgressHUD(key: String?) {
        if (key == "KEY_TRIGGER_SCREEN_FINISH") {
            navigate(ScreenNavigation.Finish)
        }
    }

    /**
     * The checker gates the update: if it returns false, nothing is produced or written and the
     * finalizer does not run.
     */
    suspend fun updateExistingContentsIfNeeded(
        updateNeededChecker: suspend (contents: Contents) -> Boolean,
        newContentsProducer: suspend (contents: Contents) -> Contents,
        newStateProducer: suspend (
            contents: ScreenState.ScreenStateWithContents<Contents>,
            newContents: Contents
        ) -> ScreenState.ScreenStateWithContents<Contents> = { contents, newContents ->
            contents.withNewContents(newContents)
        },
        finalizer: suspend (newContents: Contents) -> Unit = { },
        requireContents: Boolean = true
    ) {
        // With requireContents true, a state without contents throws IllegalArgumentException;
        // with false, such a state is skipped silently.
        withStateSnapshot { state ->
            require(!requireContents || state is ScreenState.ScreenStateWithContents<*>)

            if (state is ScreenState.ScreenStateWithContents<*>) {
                @Suppress("UNCHECKED_CAST")
                state as ScreenState.ScreenStateWithContents<Contents>

                if (updateNeededChecker(state.contents)) {
                    val newContents = newContentsProducer(state.contents)

                    val newState = newStateProducer(state, newContents)
                    // updateState reads the state again and writes only if newState differs, yet
                    // the finalizer below still runs even when nothing was written.
                    updateState(newState)

                    finalizer(newContents)
                }
            }
        }
    }

    /**
     * Inner so it can reach the ViewModel's navigate, showProgressHUD, args, logger and tracker.
     */
    open inner class BaseVMActionManager: ActionManager {
        /**
         * Final so that tracking and logging of unhandled actions always happen; subclasses add
         * behaviour by overriding handleAction.
         */
        final override suspend fun onAction(action: Action): Boolean {
            // Tracking runs before handling and whether or not the action is handled.
            action.trackingInfo?.let {
                appEventTracker.track(
                    eventName = it.eventName,
                    eventProperties = it.eventProperties
                )
            }

            // An unhandled action is only logged as an exception, not thrown; the false result
            // still goes back to the caller.
            return handleAction(action).also {
                if (!it) {
                    val errorMessage = "Can't handle action type ${action::class.simpleName} at ${this::class.simpleName}"

                    val exception = RuntimeException(errorMessage)
                    logger.logException(exception)
                }
            }
        }

        /**
         * The when has no else branch, so adding a new Action subtype fails to compile until it is
         * listed here; the false entries mark types that a subclass must handle.
         */
        protected open suspend fun handleAction(action: Action): Boolean {
            return when (action) {
                is Action.Call -> {
                    navigate(ScreenNavigation.External.CallPhone(action.number))
                    true
                }
                is Action.Destination -> {
                    // Builds the screen stack for the destination, then drops the screens before
                    // one matching the current screen, so that matching screen becomes the root.
                    val existingScreenNavigationStack = destinationNavigationManager.buildDestinationScreenNavigationStack(action.destination)

                    navigate(
                        ScreenNavigation.StartStackForResult(
                            with(ScreenArgs) { existingScreenNavigationStack.dropUntilRootScreen(
                                rootScreenPredicate = { screenArgs ->
                                    args.isSameScreenThan(screenArgs)
                                },
                                rootScreenRelaunch = args.rootScreenRelaunch
                            ) }
                        )
                    )
                    true
                }
                is Action.GetDirections -> {
                    navigate(
                        ScreenNavigation.External.MapDirection(
                            action.coordinates
                        )
                    )
                    true
                }
                is Action.ShowAppRatingPrompt -> {
                    navigate(
                        ScreenNavigation.RequestAppRating
                    )
                    true
                }
                is Action.Share -> {
                    navigate(
                        ScreenNavigation.Share(
                            body = action.body,
                            subject = action.subject
                        )
                    )
                    true
                }
                is Action.ShowMessage -> {
                    // The HUD has no key, so dismissing it does not finish the screen.
                    showProgressHUD(
                        ProgressHUDState.success(action.message)
                    )
                    true
                }
                is Action.ChangePhoneNumber -> {
                    navigate(
                        ScreenNavigation.StartForResult(
                            VerifyPhoneNumberScreenArgs(action),
                            // Request code of the phone number verification screen
                            3956
                        )
                    )
                    true
                }
                is Action.Complete -> {
                    navigate(ScreenNavigation.Complete)
                    true
                }
                is Action.BottomSheet -> false
                is Action.ConfirmDialog -> false
                is Action.Focus -> false
                is Action.RentalBookingAccept -> false
                is Action.RentalBookingCancellationPolicy -> false
                is Action.RentalBookingCancel -> false
                is Action.RentalBookingContract -> false
                is Action.RentalBookingMapDelivery -> false
                is Action.RentalBookingReject -> false
                is Action.ScrollToSection -> false
                is Action.SelectDateTime -> false
                is Action.Submit -> false
                is Action.UIAction -> false
                is Action.UploadFile -> false
                is Action.UploadFromCamera -> false
                is Action.UploadFromLibrary -> false
                is Action.UpdateValue -> false
                is Action.SelectDate -> false
                is Action.SelectRentalPeriod -> false
            }
        }
    }

    /**
     * When an external app cannot be opened, the phone number, coordinates, URL or URI is shown as
     * a message instead; Play Store and image cropping fall back to the generic error.
     */
    fun onExternalScreenNavigationFailed(externalScreenNavigation: ScreenNavigation.External) {
        when (externalScreenNavigation) {
            is ScreenNavigation.External.CallPhone -> {
                screenMessagingManager.emitMessage(externalScreenNavigation.phoneNumber)
            }
            is ScreenNavigation.External.MapDirection -> {
                screenMessagingManager.emitMessage(externalScreenNavigation.coordinates.toString())
            }
            is ScreenNavigation.External.Url -> {
                screenMessagingManager.emitMessage(externalScreenNavigation.url.toString())
            }
            is ScreenNavigation.External.PlayStore -> {
                screenMessagingManager.emitMessageErrorUnknown()
            }
            is ScreenNavigation.External.ViewUri -> {
                screenMessagingManager.emitMessage(externalScreenNavigation.uriString)
            }
            is ScreenNavigation.External.CropImage -> {
                screenMessagingManager.emitMessageErrorUnknown()
            }
        }
    }
}
