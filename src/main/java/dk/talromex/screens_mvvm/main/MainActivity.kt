/*
 * Hosts the main tabbed screen: it renders a Compose app whose bottom bar and navigation graph are
 * rebuilt from the user tabs held in the main view model's state, plus an avatar action and a
 * fraud bottom sheet. Data flows one way: the view model's state flow feeds the composables, and
 * tab clicks, avatar clicks and back navigation call back into the view model. Lifecycle events
 * and activity results go the other way. New intents become new args, resume is forwarded to the
 * last tab view model, and result codes are routed to per-tab subscreen view models found by
 * matching tab types in the current state.
 */
package dk.talromex.screens_mvvm.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.WindowCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import coil.compose.rememberImagePainter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.theme.TalroMexElevations
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presenter.router.DeepLinkRouter
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import javax.inject.Inject

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class MainActivity : Hilt_MainActivity<MainScreenArgs, MainScreenContents, MainViewModel>() {

    /**
     * Used together with the state type reference to turn the JSON args extra into MainScreenArgs,
     * as onNewIntent does below.
     */
    override val argsClass = MainScreenArgs::class.java
    override val stateTypeReference = object : TypeReference<ScreenState<MainScreenContents>>() {}

    override val viewModel by viewModels<MainViewModel>()

    /**
     * Set only by tabSubscreenViewModels, so it holds whichever tab view model last handled an
     * activity result through that helper; null until then, which makes onResume skip the forward.
     */
    private var activeTabSubscreenViewModel: SubscreenScreenViewModel<*, *>? = null

    @Inject lateinit var deepLinkRouter: DeepLinkRouter
    @Inject lateinit var getAccessTokenInteractor: GetAccessTokenInteractor
    @Inject lateinit var localeProvider: LocaleProvider
    @Inject lateinit var singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
    @Inject lateinit var textBottomSheetPage: TextBottomSheetPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Web content debugging is on for every build configuration except release.
        WebView.setWebContentsDebuggingEnabled(EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE)
        // Draws edge to edge, so system bar insets must be applied by hand; ProvideWindowInsets
        // and navigationBarsPadding below do that.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            TalroMexApp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the tab view model recorded by tabSubscreenViewModels; other tab view
        // models get no resume call from here.
        activeTabSubscreenViewModel?.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see these args rather than the
        // ones the activity was first started with.
        setIntent(intent)
        // The args arrive as a JSON string under the EXTRA_ARGS key and are parsed with the shared
        // object mapper into the args class; the view model then reacts to them in place, without
        // recreating the activity.
        val args: MainScreenArgs = objectMapper.readValue(intent.getStringExtra("EXTRA_ARGS"), argsClass)
        viewModel.onNewArgsReceived(args)
    }

    @Composable
    fun MainBottomNavigationPreview() {
        TalroMexTheme(isSystemInDarkTheme()) {
            MainBottomNavigation(
                systemUiController = rememberSystemUiController(),
                selectedUserTab = UserTabs.Tab.RentalsTab(UserTabs.Tab.Icon.KEY, "Rentals"),
                userTabs = UserTabs(
                    null,
                    null,
                    UserTabs.Mode.RENTAL,
                    listOf(
                        UserTabs.Tab.RentalsTab(UserTabs.Tab.Icon.KEY, "Rentals"),
                        UserTabs.Tab.YourCarsTab(UserTabs.Tab.Icon.CAR, "Your cars"),
                        UserTabs.Tab.InboxTab("rental", UserTabs.Tab.Icon.BUBBLE, "Inbox"),
                        UserTabs.Tab.SearchRentalTab(UserTabs.Tab.Icon.SEARCH, "Search"),
                        UserTabs.Tab.LeasingTab(UserTabs.Tab.Icon.SHINY_CAR, "Leasing"),
                    ),
                ),
                onUserTabClicked = {},
                unreadMessageCount = 1,
            )
        }
    }

    @Composable
    private fun TalroMexApp() {
        ProvideWindowInsets {
            TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                val systemUiController = rememberSystemUiController()

                val talroMexAppStateHolder = rememberTalroMexAppState(
                    systemUiController = systemUiController,
                )

                // Collecting the state flow here recomposes the whole app tree whenever the main
                // view model emits new state.
                val state by viewModel.stateFlow.collectAsState()

                val contents = state.contentsOrNull()
                val userTabs = contents?.userTabs
                // With no loaded contents the unread count falls back to 0, which hides the inbox
                // badge.
                val unreadMessageCount = contents?.unreadMessageCount ?: 0

                // The navigation host and bottom bar exist only once the state carries user tabs;
                // until then, only the fraud dialog effect below is composed.
                userTabs?.let {
                    TalroMexNavHost(
                        talroMexAppState = talroMexAppStateHolder,
                        talroMexNavGraph = { navGraphBuilder ->
                            talroMexNavGraph(navGraphBuilder, systemUiController, userTabs)
                        },
                        navigateUp = { navigateUp(talroMexAppStateHolder, userTabs) },
                        bottomBar = { selectedUserTab ->
                            MainBottomNavigation(
                                systemUiController = systemUiController,
                                selectedUserTab = selectedUserTab,
                                userTabs = userTabs,
                                onUserTabClicked = viewModel::onUserTabSelected,
                                unreadMessageCount = unreadMessageCount,
                            )
                        },
                        onAvatarActionClicked = { AvatarAction() },
                    )
                }

                // Composed unconditionally, so when contents are missing the flag is false and any
                // shown fraud sheet is dismissed.
                FraudDialog(
                    showFraudDialog = contents?.showFraudDialog == true,
                )
            }
        }
    }

    @Composable
    private fun FraudDialog(showFraudDialog: Boolean) {
        // The effect restarts each time the flag changes, so a false to true change shows the
        // sheet and a true to false change only dismisses it.
        LaunchedEffect(showFraudDialog) {
            // Dismissing by id first keeps at most one fraud sheet open when the effect reruns.
            textBottomSheetPage.dismiss("FraudDialog")
            if (showFraudDialog) {
                textBottomSheetPage.go(
                    title = L10n.FraudModal.Title.removed,
                    primaryButtonTitle = L10n.FraudModal.cta,
                    onPrimaryButtonClicked = {
                        finish()
                    },
                    id = "FraudDialog",
                    content = Paragraphs(
                        listOf(
                            Paragraph(content = Content.Body(L10n.FraudModal.body(L10n.App.name))),
                            Paragraph(content = Content.Body(L10n.FraudModal.Detail.WeRemovedInfo.rideOffer)),
                            Paragraph(
                                title = L10n.FraudModal.Detail.OnlineDescription.title,
                                content = Content.BulletList(
                                    listOf(
                                        L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                        L10n.FraudModal.Detail.OnlineDescription.bullet2,
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            }
        }
    }

    @Composable
    private fun AvatarAction() {
        // A circular, clipped, ripple-enabled container whose click is handed to the view model's
        // avatar handler.
        Row(
            modifier = Modifier
                .clip(shape = TalroMexTheme.shapes.circle)
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                ) { viewModel.onAvatarClicked() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Reads the avatar URL from the view model state directly, so the avatar updates on
            // new state without a parameter.
            val avatarUrl = viewModel.stateFlow.collectAsState().value.contentsOrNull()?.userTabs?.avatarUrl
            // The rounded avatar drawable is shown while loading and on error; the fallback, a
            // flat drawable of the theme's default background color, is what the builder supplies
            // for null data.
            val avatarImageState = rememberImagePainter(
                data = avatarUrl,
                builder = {
                    placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                    error(Assets.Avatar.Rounded.w48.drawableResId)
                    fallback(TalroMexTheme.colors.backgroundDefault.toArgb().toDrawable())
                },
            )
            // The 40 dp image gets a 2 dp ring in the container's own background color, then is
            // clipped to a circle and cropped to fill it.
            Image(
                painter = avatarImageState,
                contentDescription = null, // not really a content-ful composable
                modifier = Modifier
                    .size(40.dp, 40.dp)
                    .border(
                        width = 2.dp,
                        color = TalroMexTheme.colors.backgroundPlain,
                        shape = TalroMexTheme.shapes.circle,
                    )
                    .clip(shape = TalroMexTheme.shapes.circle),
                contentScale = ContentScale.Crop,
            )
        }
    }

    private fun talroMexNavGraph(
        talroMexNavGraph: NavGraphBuilder,
        systemUiController: SystemUiController,
        userTabs: UserTabs,
    ){
        with(talroMexNavGraph) {
            // The nested graph is registered under the route "main", and its start destination is
            // the first tab's name; an empty tab list makes first() throw NoSuchElementException.
            navigation(startDestination = userTabs.tabs.first().name, route = "main") {
                // Each tab becomes one destination whose route is the tab name, so tab names must
                // be unique and are also what navigateUp matches against.
                userTabs.tabs.forEach { tab ->
                    composable(tab.name) {
                        MainTab(
                            tab = tab,
                            systemUiController = systemUiController,
                            fullScreenScreenViewModel = viewModel,
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun MainBottomNavigation(
        systemUiController: SystemUiController,
        selectedUserTab: UserTabs.Tab,
        userTabs: UserTabs,
        onUserTabClicked: (UserTabs.Tab) -> Unit,
        backgroundColor: Color = TalroMexTheme.colors.backgroundBar,
        unreadMessageCount: Int,
    ){
        // Runs on every recomposition of the bar, keeping the system navigation bar the same color
        // as the bottom bar.
        systemUiController.setNavigationBarColor(backgroundColor)
        Column(
            modifier = Modifier,
        ) {
            // The divider above the bar is hidden only for the two search tabs, rental and
            // ridesharing; every other tab shows it.
            val shouldDisplayDivider = selectedUserTab !is UserTabs.Tab.SearchRentalTab && selectedUserTab !is UserTabs.Tab.SearchRidesharingTab
            if (shouldDisplayDivider) {
                TalroMexDivider()
            }

            // With drawing edge to edge, navigationBarsPadding lifts the items above the system
            // navigation bar, while the background color still fills behind it.
            BottomNavigation(
                modifier = Modifier
                    .navigationBarsPadding(),
                backgroundColor = backgroundColor,
                elevation = TalroMexElevations.elevation0,
            ) {
                userTabs.tabs.forEach { userTab ->
                    BottomNavigationItem(
                        selected = selectedUserTab.name == userTab.name,
                        onClick = { onUserTabClicked(userTab) },
                        label = {
                            Text(
                                text = userTab.title,
                                maxLines = 1,
                            )
                        },
                        icon = {
                            BadgedBox(
                                badge = {
                                    if (userTab is UserTabs.Tab.InboxTab && unreadMessageCount > 0) {
                                        Badge {
                                            Text(unreadMessageCount.toString())
                                        }
                                    }
                                }
                            ) {
                                // Icons without a drawable resource render no image, and the tab
                                // keeps only its label.
                                userTab.icon.drawableResId?.let {
                                    Image(
                                        painter = painterResource(it),
                                        contentDescription = userTab.name,
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    // Reuses the view model if it already exists; otherwise hands it its args and the full screen view model
    private inline fun <SubArgs : ScreenArgs, reified SubViewModel : SubscreenScreenViewModel<SubArgs, *>> subscreenViewModel(subArgs: SubArgs): SubViewModel {
        // The lazy is keyed by the reified view model class, so the instance comes from the
        // activity's view model store for that type.
        val lazy = viewModels<SubViewModel>()
        return if (lazy.isInitialized()) {
            lazy.value
        } else {
            // When the lazy reports uninitialized, the instance it yields gets its args and a link
            // to the main view model before being returned.
            lazy.value.also {
                it.setArgs(subArgs)
                it.fullScreenScreenViewModel = viewModel
            }
        }
    }

    private inline fun <SubArgs : ScreenArgs, reified SubViewModel : SubscreenScreenViewModel<SubArgs, *>> tabSubscreenViewModels(subArgs: SubArgs): SubViewModel {
        val subViewModel = subscreenViewModel<SubArgs, SubViewModel>(subArgs)
        // Unlike subscreenViewModel, this also records the view model as the one that receives
        // onResume.
        activeTabSubscreenViewModel = subViewModel
        return subViewModel
    }

    private fun navigateUp(talroMexAppStateHolder: TalroMexAppStateHolder, userTabs: UserTabs) {
        // On a successful pop, the selected tab is synced to the route now on top; first throws
        // NoSuchElementException if that route matches no tab name. When nothing can be popped,
        // the activity finishes.
        if (talroMexAppStateHolder.navigateUp()) {
            viewModel.onUserTabSelected(userTabs.tabs.first { it.name == talroMexAppStateHolder.currentRoute })
        } else {
            this.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code is paired with one tab type; a code only acts when the current state
        // contains a tab of that type, and unknown codes are ignored.
        when (requestCode) {
            91 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This branch uses subscreenViewModel rather than tabSubscreenViewModels, so
                    // the offer-ride view model is not recorded for onResume.
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.OfferRideTab }
                    if (args != null) {
                        // requireNotNull throws IllegalArgumentException if the result intent or
                        // its EXTRA_RESULT string is missing, even on RESULT_OK.
                        subscreenViewModel<OfferRideTabScreenArgs, OfferRideTabViewModel>(OfferRideTabScreenArgs(args.name)).onDateTimesSelected(objectMapper.readValue<InterimSaveDateTimesData>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dateTimes)
                    }
                }
            }
            2450 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.YourCarsTab }
                    if (args != null) {
                        tabSubscreenViewModels<YourCarsTabScreenArgs, YourCarsTabViewModel>(YourCarsTabScreenArgs(args.name)).onCreateRentalAdPhoneVerificationCompleted()
                    }
                }
            }
            2550 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.YourCarTab }
                    if (args != null) {
                        // The your-car tab builds its view model args from the tab's rental ad id,
                        // not from its name.
                        tabSubscreenViewModels<RentalAdEditProfileScreenArgs, YourCarTabViewModel>(RentalAdEditProfileScreenArgs(args.rentalAdId)).onCreateRentalAdPhoneVerificationCompleted()
                    }
                }
            }
            4450 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.ListCarTab }
                    if (args != null) {
                        // The list-car and ridesharing search args are passed as the object
                        // itself, with no per-tab data, unlike the offer-ride and your-cars args
                        // built from the tab name.
                        tabSubscreenViewModels<ListYourCarTabScreenArgs, ListYourCarTabViewModel>(ListYourCarTabScreenArgs).onCreateRentalAdPhoneVerificationCompleted()
                    }
                }
            }
            3411 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }
                    if (args != null) {
                        // The three ridesharing search codes differ only in the target:
                        // from-point, to-point or date-time, each parsed from its own result type.
                        tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs).onWhereFromChanged(objectMapper.readValue<InterimSavePointData>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).geocodedWaypoint)
                    }
                }
            }
            3412 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }
                    if (args != null) {
                        tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs).onWhereToChanged(objectMapper.readValue<InterimSavePointData>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).geocodedWaypoint)
                    }
                }
            }
            3413 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.SearchRidesharingTab }
                    if (args != null) {
                        tabSubscreenViewModels<SearchRidesharingTabScreenArgs, SearchRidesharingTabViewModel>(SearchRidesharingTabScreenArgs).onWhenDateTimeChanged(objectMapper.readValue<InterimSaveDateTimeData>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dateTime)
                    }
                }
            }
            // Unlike the branches above, this one looks up the tab before checking the result
            // code, so a non-OK result can still reach the view model.
            9999, in 1000..1099 -> {
                // The waypoint index is the request code minus 1000, so 1003 gives 3 and 1099
                // gives 99, while 9999 is passed through unchanged as its own marker.
                val activityRequestCodeUpdateWaypoint = if (requestCode == 9999) 9999 else requestCode - 1000
                val args = viewModel.state.contentsOrNull()?.userTabs?.tabs?.firstNotNullOfOrNull { it as? UserTabs.Tab.OfferRideTab }
                if (args != null) {

                    subscreenViewModel<OfferRideTabScreenArgs, OfferRideTabViewModel>(OfferRideTabScreenArgs(args.name)).apply {
                        // RESULT_OK updates the waypoint with the parsed point. Result code 1065
                        // updates it with null. Any other result code, including cancel, leaves
                        // the waypoint untouched.
                        if (resultCode == Activity.RESULT_OK) {
                            onUpdateWaypoint(activityRequestCodeUpdateWaypoint, objectMapper.readValue<InterimSaveRideSearchPointData>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).geocodedWaypoint)
                        } else if (resultCode == 1065) {
                            onUpdateWaypoint(activityRequestCodeUpdateWaypoint, null)
                        }
                    }

                }
            }
        }
    }
}
