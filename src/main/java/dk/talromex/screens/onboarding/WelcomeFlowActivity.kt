/*
 * Runs an onboarding flow as a horizontal pager of welcome step pages, each showing an image, a
 * headline and body text, with a bottom area that is either a page indicator plus a forward arrow
 * or, on the last page, a pair of consent choices. The view model owns the page list and the
 * current page index, and the pager is kept in step with that index both ways: index changes
 * animate the pager, and each settled page is reported back. The forward arrow and both consent
 * choices only notify the view model. Finishing the activity then starts the main screen with
 * empty arguments.
 */
package dk.talromex.screens.onboarding

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.systemBarsPadding

/**
 * Screen activity that binds the generic base to this screen's args, contents and view model
 * types, with Hilt supplying its dependencies.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
@OptIn(ExperimentalFoundationApi::class)
internal class WelcomeFlowActivity : Hilt_WelcomeFlowActivity<WelcomeFlowScreenArgs, WelcomeFlowScreenContents, WelcomeFlowViewModel>() {
    /**
     * Activity-scoped view model; every user action in this screen is forwarded to it rather than
     * handled locally.
     */
    override val viewModel: WelcomeFlowViewModel by viewModels()
    /**
     * Hands the base class the class object of this screen's argument type.
     */
    override val argsClass: Class<WelcomeFlowScreenArgs> = WelcomeFlowScreenArgs::class.java

    /**
     * Builds the screen from the contents that ScreenScaffold passes in: a pager that takes all
     * spare height, and a bottom area picked from the view model's page index.
     */
    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
        ) { padding, contents ->
            val currentPageIndex = contents.contents.currentPageIndex
            // List order defines pager order, so the view model's index and the pager's page
            // numbers refer to positions in this list.
            val welcomeStepPages = contents.contents.welcomeStepPages
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(paddingValues = padding),
            ) {
                // initialPage is only read when the state is first created; later index changes
                // reach the pager through the LaunchedEffect below. pageCount is a lambda, so it
                // reads the current list size whenever the pager asks for it.
                val pagerState = rememberPagerState(initialPage = currentPageIndex, pageCount = { welcomeStepPages.size })

                // weight(1f) lets the pager fill whatever height the bottom area leaves over.
                WelcomeStepPagesPager(
                    pagerState = pagerState,
                    welcomeStepPages = welcomeStepPages,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = true),
                )

                // The choice follows the view model's index, not the pager's visible page, so the
                // consent buttons appear only after a settled page has been reported and the index
                // updated. With seven pages, lastIndex is 6.
                if (currentPageIndex == welcomeStepPages.lastIndex) {
                    ConsentButtons()
                } else {
                    WelcomeStepPagesNavigation(
                        pagerState = pagerState,
                        welcomeStepPages = welcomeStepPages,
                    )
                }

                // Keep the pager and the view model's page index in sync in both directions.
                LaunchedEffect(pagerState, currentPageIndex) { pagerState.animateScrollToPage(page = currentPageIndex) }
                // Keyed only on pagerState, so this collection keeps running while the index
                // changes. snapshotFlow emits the initial settled page and then only changed
                // values, and settledPage changes only once a swipe or an animation has come to
                // rest. The view model's new index then restarts the effect above, which animates
                // to the page the pager is already on.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.settledPage }
                        .collect { pageNo -> viewModel.onCurrentPageIndexChanged(pageNo) }
                }
            }
        }
    }

    @Composable
    private fun WelcomeStepPagesPager(
        pagerState: PagerState,
        welcomeStepPages: List<WelcomeStepPage>,
        modifier: Modifier = Modifier,
    ) {
        // Each page is chosen by index from the list, so the pager's page count and this list must
        // agree in size.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            pageContent = { pageIndex ->
                val currentWelcomeStepPage = welcomeStepPages[pageIndex]

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The when expressions here and below have no else branch, so every
                    // WelcomeStepPage value needs its own entry here for the image and in both
                    // texts. The image takes half the page width and is scaled to fit.
                    Image(
                        painter = painterResource(
                            id = when (currentWelcomeStepPage) {
                                WelcomeStepPage.WELCOME -> Assets.Welcome.welcome
                                WelcomeStepPage.STRATEGY -> Assets.Welcome.strategy
                                WelcomeStepPage.RENTAL -> Assets.Welcome.rental
                                WelcomeStepPage.KEYLESS -> Assets.Welcome.keyless
                                WelcomeStepPage.LEASING -> Assets.Welcome.leasing
                                WelcomeStepPage.RIDESHARING -> Assets.Welcome.ridesharing
                                WelcomeStepPage.MARKETING -> Assets.Welcome.marketing
                            }.drawableResId,
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        contentScale = ContentScale.Fit,
                    )

                    // The text block scrolls on its own, so long headlines or body texts stay
                    // reachable on short screens without moving the pager.
                    Column(
                        modifier = Modifier
                            .padding(vertical = SpacingTokens.spacing2)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Text(
                            text =
                            when (currentWelcomeStepPage) {
                                WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.headline
                                WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.headline
                                WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.headline
                                WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.headline
                                WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.headline
                                WelcomeStepPage.RIDESHARING -> L10n.Onboarding.Ridesharing.headline
                                WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.headline
                            },
                            modifier = Modifier
                                .padding(horizontal = SpacingTokens.spacing6)
                                .align(alignment = Alignment.CenterHorizontally),
                            style =
                            TalroMexTheme.typography.titleMBrand.copy(
                                color = TalroMexTheme.colors.foregroundGray100,
                                textAlign = TextAlign.Center,
                            ),
                        )
                        // Most body texts take the app name as a format argument; the STRATEGY and
                        // RENTAL texts are plain strings.
                        Text(
                            text =
                            when (currentWelcomeStepPage) {
                                WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.bodyText(L10n.App.name)
                                WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.bodyText
                                WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.bodyText
                                WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.bodyText(L10n.App.name)
                                WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.bodyText(L10n.App.name)
                                WelcomeStepPage.RIDESHARING -> L10n.Onboarding.Ridesharing.bodyText(L10n.App.name)
                                WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.bodyText(L10n.App.name)
                            },
                            modifier = Modifier
                                .padding(
                                    start = SpacingTokens.spacing5,
                                    top = SpacingTokens.spacing4,
                                    end = SpacingTokens.spacing5,
                                )
                                .align(alignment = Alignment.CenterHorizontally),
                            style = TitleDefaults.style.copy(textAlign = TextAlign.Center),
                        )
                    }
                }
            },
        )
    }

    /**
     * Bottom area for every page except the last: dots centred at the bottom and a forward arrow
     * at the right end, both inside one full-width box.
     */
    @Composable
    private fun WelcomeStepPagesNavigation(
        pagerState: PagerState,
        welcomeStepPages: List<WelcomeStepPage>,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator reads pagerState directly, so its dots track the pager during a swipe
            // rather than waiting for the view model.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = welcomeStepPages.size,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
                    .align(alignment = Alignment.BottomCenter),
                dotWidth = 10.dp,
            )

            // The back arrow from the top bar, turned 180 degrees to point forward. A tap only
            // asks the view model to advance, and the pager moves once the new index comes back
            // through the effect in ScreenView. Its ripple is unbounded and can spread past the 60
            // dp box.
            Image(
                painter = painterResource(id = Assets.Navigation.TopBar.back.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(size = 60.dp)
                    .rotate(degrees = 180f)
                    .align(alignment = Alignment.CenterEnd)
                    .clickable(
                        interactionSource = null,
                        indication = ripple(bounded = false),
                        onClick = { viewModel.onNextButtonClicked() },
                    ),
                contentScale = ContentScale.Inside,
            )
        }
    }

    /**
     * Last-page choices: the primary button calls onProceed(true) and the text link below it calls
     * onProceed(false).
     */
    @Composable
    private fun ConsentButtons() {
        Column {
            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            ) {

                PrimaryMediumButton(
                    onClick = { viewModel.onProceed(true) },
                    text = L10n.Onboarding.Marketing.Actions.yes,
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                )
            }

            // Modifier order matters: the outer horizontal padding lies outside the clip and the
            // click area, and the inner vertical padding lies inside, so the ripple follows the
            // theme's outer shape and the tap target includes the space above and below the text.
            Text(
                text = L10n.Onboarding.Marketing.Actions.no,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4)
                    .clip(TalroMexTheme.shapes.outer)
                    .clickable(onClick = { viewModel.onProceed(false) })
                    .padding(top = SpacingTokens.spacing3, bottom = SpacingTokens.spacing2),
                style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
            )
        }
    }

    /**
     * Runs after any call to finish, so leaving this screen by that route always starts the main
     * screen with empty arguments.
     */
    override fun finish() {
        super.finish()
        navigate(screenNavigation = ScreenNavigation.Start(args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS))
    }
}
