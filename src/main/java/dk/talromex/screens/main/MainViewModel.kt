package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UnreadNotifier
import dk.talromex.view.utils.NotificationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the main screen: it loads the server-driven bottom tabs (GET users/tabs), keeps the
 * selected tab and the unread message badge (GET streams/unread_count through [UnreadNotifier]),
 * and opens deep links, server destinations and the fraud notice given by the screen args.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val imageClearingInteractor: ImageClearingInteractor,
    private val notificationManager: NotificationManager,
    private val sessionManager: SessionManager,
    private val unreadNotifier: UnreadNotifier,
    private val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<MainScreenArgs, MainScreenContents>(), UnreadNotifier.OnUnreadUpdateListener {

    override val stateTypeReference: TypeReference<ScreenState<MainScreenContents>> =
        object : TypeReference<ScreenState<MainScreenContents>>() {}

    init {
        // Images cached by an earlier session are dropped once per start of the main screen.
        imageClearingInteractor.clearImages()
        unreadNotifier.addOnUnreadUpdateListener(this)
    }

    override fun onCleared() {
        unreadNotifier.removeOnUnreadUpdateListener(this)
        super.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // Tabs are loaded while there are no contents yet; afterwards a resume only refreshes the
        // push token and the unread counter.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load(startup = true)

                is ScreenState.ScreenStateWithContents -> Unit
            }
            sessionManager.updatePushTokenIfNeeded()
            unreadNotifier.updateUnread()
        }
    }

    override fun onNewArgsReceived(newArgs: MainScreenArgs) {
        val wasConfigured = configured
        super.onNewArgsReceived(newArgs)
        // The first args are applied by the initial load; later ones (the activity relaunched with
        // CLEAR_TOP) reload the tabs or select the preferred one, and open their deep link.
        if (wasConfigured) {
            viewModelScope.launchWithStateSnapshot { state ->
                if (newArgs.reloadTabs || state !is ScreenState.ScreenStateWithContents) {
                    load(startup = false)
                } else {
                    updateExistingContentsIfNeeded(
                        { true },
                        { contents ->
                            contents.copy(
                                bottomSheetContent = if (newArgs.showFraudDialog) MainScreenContents.BottomSheetContent.Fraud else contents.bottomSheetContent,
                                selectedUserTab = contents.userTabs.findTab(newArgs.preferredUserTabType?.let { type -> { it.type == type } })
                                    ?: contents.selectedUserTab,
                            )
                        },
                    )
                    openDeepLink(newArgs)
                }
            }
        }
    }

    private suspend fun load(startup: Boolean) {
        withStateSnapshot { state -> updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)) }
        val userTabsMode = userSettingsDataStore.userTabsModeFlow.first()
        with(UserEndpoints) { backendClient.getUserTabs(userTabsMode, startup) }.fold(
            {
                withStateSnapshot { state ->
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            { userTabs ->
                userSettingsDataStore.updateUserTabsMode(userTabs.mode)
                UnreadNotifier.setMode(userTabs.mode)
                withStateSnapshot { state ->
                    val previousTabType = state.contentsOrNull()?.selectedUserTab?.type
                    // The preferred tab of the args wins, then the tab the server selects, then the
                    // tab shown before the reload, then the first tab.
                    val selectedUserTab = userTabs.findTab(args.preferredUserTabType?.let { type -> { it.type == type } })
                        ?: userTabs.findTab(userTabs.selectedTabType?.let { type -> { it.type == type } })
                        ?: userTabs.findTab(previousTabType?.let { type -> { it.type == type } })
                        ?: userTabs.tabs.first()
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            MainScreenContents(
                                bottomSheetContent = if (args.showFraudDialog) MainScreenContents.BottomSheetContent.Fraud else null,
                                destination = userTabs.destination,
                                selectedUserTab = selectedUserTab,
                                userTabs = userTabs,
                                unreadMessageCount = UnreadNotifier.unreadCount,
                                requestPostNotificationsPermission = startup,
                                startup = startup,
                            )
                        )
                    )
                }
                openDeepLink(args)
            },
        )
    }

    private fun UserTabs.findTab(predicate: ((UserTabs.Tab) -> Boolean)?): UserTabs.Tab? =
        predicate?.let { tabs.firstOrNull(it) }

    /**
     * The deep link of the args is resolved by the backend (POST destination) and opened on top of
     * the main screen.
     */
    private suspend fun openDeepLink(args: MainScreenArgs) {
        val deepLinkUrl = args.deepLinkUrl ?: return
        with(OtherEndpoints) { backendClient.postDestination(DestinationRequest.Url(deepLinkUrl)) }.fold(
            { emitMessageErrorUnknown() },
            { response -> openDestination(response.destination) },
        )
    }

    private fun openDestination(destination: Destination) {
        val screenNavigationStack = destinationNavigationManager.buildDestinationScreenNavigationStack(destination)
        navigate(
            ScreenNavigation.StartStackForResult(
                with(ScreenArgs) {
                    screenNavigationStack.dropUntilRootScreen(
                        rootScreenPredicate = { screenArgs -> args.isSameScreenThan(screenArgs) },
                        rootScreenRelaunch = args.rootScreenRelaunch,
                    )
                }
            )
        )
    }

    fun onUserTabSelected(userTab: UserTabs.Tab) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.selectedUserTab != userTab },
                { it.copy(selectedUserTab = userTab) },
            )
        }
    }

    /**
     * Selects the search-rental tab, if the current tabs have one.
     */
    fun onOpenSearchRentalClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.selectedUserTab !is UserTabs.Tab.SearchRentalTab && contents.userTabs.tabs.any { it is UserTabs.Tab.SearchRentalTab } },
                { contents -> contents.copy(selectedUserTab = contents.userTabs.tabs.first { it is UserTabs.Tab.SearchRentalTab }) },
            )
        }
    }

    fun onAvatarClicked() {
        navigate(ScreenNavigation.Start(AccountScreenArgs))
    }

    fun onFraudDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                { it.copy(bottomSheetContent = null) },
            )
        }
    }

    /**
     * A server destination that came with the tabs is opened once and then cleared.
     */
    fun onDestinationHandled(destination: Destination) {
        openDestination(destination)
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.destination != null },
                { it.copy(destination = null) },
            )
        }
    }

    fun onPostNotificationsPermissionRequested() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.requestPostNotificationsPermission },
                { it.copy(requestPostNotificationsPermission = false) },
            )
        }
    }

    override fun onMessageReceived(streamId: Long) {
        viewModelScope.launch { unreadNotifier.updateUnread() }
    }

    override fun onUnreadCounterUpdated(unreadCount: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.unreadMessageCount != unreadCount },
                { it.copy(unreadMessageCount = unreadCount) },
            )
        }
    }
}
