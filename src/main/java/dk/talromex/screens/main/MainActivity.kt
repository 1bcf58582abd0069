package dk.talromex.screens.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.data.local.LocaleProvider
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Main screen: a navigation host with one destination per server-driven user tab and a bottom
 * navigation bar with the unread-message badge. Each tab draws its own screen with its own view
 * model (see [MainActivityTalroMexNavGraphTabContent]); this activity keeps the one shown last so
 * that resumes and activity results reach it.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class MainActivity : Hilt_MainActivity<MainScreenArgs, MainScreenContents, MainViewModel>() {

    override val argsClass: Class<MainScreenArgs> = MainScreenArgs::class.java

    override val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * View model of the tab shown last. It stays null until a tab has been composed.
     */
    internal var activeTabSubscreenViewModel: ScreenViewModel<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WebView content debugging is on for every build configuration except RELEASE.
        WebView.setWebContentsDebuggingEnabled(environmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE)
    }

    override fun onResume() {
        super.onResume()
        // Only the tab view model last recorded by tabSubscreenViewModels is resumed.
        lifecycleScope.launch { resumeActiveTabSubscreen(this@MainActivity) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates the stored intent so later reads of intent see these args, not the launch ones.
        setIntent(intent)
        intent.getStringExtra("EXTRA_ARGS")?.let {
            viewModel.onNewArgsReceived(objectMapper.readValue(it, argsClass))
        }
    }

    /**
     * Returns the tab's view model (created with the given args on first use) and records it as the
     * active tab; a tab that becomes the active one is resumed, as the activity's resume does for it.
     */
    internal inline fun <SubArgs : ScreenArgs, reified SubViewModel : ScreenViewModel<SubArgs, *>> tabSubscreenViewModels(subArgs: SubArgs): SubViewModel =
        subscreenViewModels<SubArgs, SubViewModel>(subArgs).also {
            if (activeTabSubscreenViewModel !== it) {
                activeTabSubscreenViewModel = it
                it.onResume()
            }
        }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val talroMexAppStateHolder = rememberTalroMexAppStateHolder()
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        val postNotificationsPermissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

        // The nav host and the bottom bar appear only once contents with tabs have loaded.
        val contents = state.contentsOrNull() ?: return

        Scaffold(
            containerColor = TalroMexTheme.colors.backgroundPlain,
            bottomBar = {
                MainBottomNavigation(
                    contents = contents,
                    onUserTabClicked = viewModel::onUserTabSelected,
                )
            },
        ) { innerPadding ->
            // Routes are the tab types, so they are unique. The graph starts at the first tab; the
            // selected one is reached through navigateToRoute below.
            NavHost(
                navController = talroMexAppStateHolder.navController,
                startDestination = MainScreenConstants.ROUTE,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                navigation(startDestination = contents.userTabs.tabs.first().route, route = MainScreenConstants.ROUTE) {
                    contents.userTabs.tabs.forEach { tab ->
                        composable(tab.route) { entry ->
                            MainActivityTalroMexNavGraphTabContent(tab, this@MainActivity)(this, entry)
                        }
                    }
                }
            }
        }

        LaunchedEffect(contents.selectedUserTab.route) {
            talroMexAppStateHolder.navigateToRoute(contents.selectedUserTab.route)
        }
        LaunchedEffect(contents.userTabs) {
            setUpUserConsentIfNeeded(contents, this@MainActivity)
        }
        LaunchedEffect(contents.requestPostNotificationsPermission) {
            if (contents.requestPostNotificationsPermission) {
                requestPostNotificationsPermissionIfNeeded(contents, postNotificationsPermissionState)
                viewModel.onPostNotificationsPermissionRequested()
            }
        }
        LaunchedEffect(contents.destination) {
            contents.destination?.let { viewModel.onDestinationHandled(it) }
        }

        FraudBottomSheet(contents.bottomSheetContent)
    }

    @Composable
    private fun MainBottomNavigation(contents: MainScreenContents, onUserTabClicked: (UserTabs.Tab) -> Unit) {
        Column {
            // The search tabs show no divider above the bottom bar. Every other tab does.
            val selectedUserTab = contents.selectedUserTab
            if (selectedUserTab !is UserTabs.Tab.SearchRentalTab && selectedUserTab !is UserTabs.Tab.SearchRidesharingTab) {
                Divider()
            }
            NavigationBar(
                modifier = Modifier.navigationBarsPadding(),
                containerColor = TalroMexTheme.colors.backgroundBar,
            ) {
                MainNavigationBarTabs(
                    userTabs = contents.userTabs,
                    activity = this@MainActivity,
                    unreadMessageCount = contents.unreadMessageCount,
                    selectedUserTab = selectedUserTab,
                    onUserTabClicked = onUserTabClicked,
                )
            }
        }
    }

    /**
     * One bottom bar entry: the tab icon with the unread badge on the inbox tab, and the tab name.
     */
    @Composable
    internal fun RowScope.UserTabView(userTab: UserTabs.Tab, unreadMessageCount: Int, selected: Boolean, onClick: () -> Unit) {
        val color = if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray70
        NavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = {
                BadgedBox(badge = { UserTabBadge(userTab, unreadMessageCount) }) {
                    UserTabIcon(userTab, color)
                }
            },
            label = {
                Text(
                    text = userTab.name,
                    maxLines = 1,
                    style = TalroMexTheme.typography.bodyXs,
                    color = color,
                )
            },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent),
        )
    }

    /**
     * The user's avatar in the top bar of every tab; a tap opens the account screen. The rounded
     * default avatar shows while loading, on error and when the user has no picture.
     */
    @Composable
    internal fun AvatarAction() {
        val avatarUrl = viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull()?.userTabs?.avatarUrl
        val defaultAvatar = painterResource(Assets.Avatar.Rounded.w48.drawableResId)
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(avatarUrl?.toString()).build(),
            contentDescription = null, // not really a content-ful composable
            placeholder = defaultAvatar,
            error = defaultAvatar,
            fallback = defaultAvatar,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(TopAppBarDefaults.imageActionSize)
                .clip(TalroMexTheme.shapes.circle)
                .border(width = 2.dp, color = TalroMexTheme.colors.backgroundPlain, shape = TalroMexTheme.shapes.circle)
                .clickableSingle { viewModel.onAvatarClicked() },
        )
    }

    @Composable
    private fun FraudBottomSheet(bottomSheetContent: MainScreenContents.BottomSheetContent?) {
        when (bottomSheetContent) {
            MainScreenContents.BottomSheetContent.Fraud -> {
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onFraudDialogDismissed,
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    title = L10n.FraudModal.Title.removed,
                    paragraphs = listOf(
                        Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                        Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.Detail.WeRemovedInfo.rideOffer)),
                        Paragraph(
                            title = L10n.FraudModal.Detail.OnlineDescription.title,
                            content = Paragraph.Content.BulletList(
                                listOf(
                                    L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                    L10n.FraudModal.Detail.OnlineDescription.bullet2,
                                ),
                            ),
                        ),
                    ),
                ) {
                    PrimaryMediumButton(
                        onClick = { finish() },
                        text = L10n.FraudModal.cta,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        modifier = Modifier.padding(SpacingTokens.spacing4),
                    )
                }
            }

            null -> Unit
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        val tabs = viewModel.stateFlow.value.contentsOrNull()?.userTabs?.tabs ?: return
        // Request codes 1000..1099 carry a route position of the offer-ride tab in the last two
        // digits, so 1003 becomes position 3. 9999 (a new via point) is passed on unchanged. A
        // cleared location (result code 1065) removes the waypoint at that position.
        if (requestCode == 9999 || requestCode in 1000..1099) {
            val position = if (requestCode == 9999) 9999 else requestCode - 1000
            tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.OfferRideTab }?.let {
                val offerRideTabViewModel = subscreenViewModels<OfferRideTabScreenArgs, OfferRideTabViewModel>(OfferRideTabScreenArgs(it.name))
                when (resultCode) {
                    RESULT_OK -> offerRideTabViewModel.onUpdateWaypoint(position, objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), WaypointLocationResultTypeReference()).geocodedWaypoint)
                    1065 -> offerRideTabViewModel.onUpdateWaypoint(position, null)
                }
            }
            return
        }
        if (resultCode != RESULT_OK) return
        // Results with unlisted request codes are ignored; each goes to the tab that asked for it,
        // if the current tabs include it.
        when (requestCode) {
            // Selected date times go to the offer-ride tab.
            91 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.OfferRideTab }?.let {
                subscreenViewModels<OfferRideTabScreenArgs, OfferRideTabViewModel>(OfferRideTabScreenArgs(it.name))
                    .onDateTimesSelected(objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MultiDateSingleTimePickerScreenResult::class.java).dateTimes)
            }
            // Phone verification before creating a rental ad, from the your-cars tab.
            2450 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.YourCarsTab }?.let {
                tabSubscreenViewModels<YourCarsTabScreenArgs, YourCarsTabViewModel>(YourCarsTabScreenArgs(it.name)).onCreateRentalAdPhoneVerificationCompleted()
            }
            // Same result from the list-your-car tab.
            2853 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.ListCarTab }?.let {
                tabSubscreenViewModels<ListYourCarTabScreenArgs, ListYourCarTabViewModel>(ListYourCarTabScreenArgs).onCreateRentalAdPhoneVerificationCompleted()
            }
            // 3411, 3412 and 3413 set the from point, to point and time of the rideshare search.
            3411 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }?.let {
                tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs)
                    .onWhereFromChanged(objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), WhereFromLocationResultTypeReference()).geocodedWaypoint)
            }
            3412 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }?.let {
                tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs)
                    .onWhereToChanged(objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), WhereToLocationResultTypeReference()).geocodedWaypoint)
            }
            3413 -> tabs.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }?.let {
                tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs)
                    .onWhenDateTimeChanged(objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), DateAndTimePickerScreenResult::class.java).dateTime)
            }
        }
    }
}
