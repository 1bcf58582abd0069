/*
 * Shows a series of explanatory steps in a horizontal pager, each with an image, a centred title
 * and a description, with a dot indicator below and one fixed button in the bottom bar. The page
 * index lives in two places, the view model's contents.currentPage and the Compose PagerState, and
 * two effects keep them in step: one scrolls the pager when the contents change, the other reports
 * swipes back to the view model. The button closes the screen on a step marked isLast and
 * otherwise hands the click to the view model.
 */
package dk.talromex.screens.howitworks

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class HowItWorksActivity : Hilt_HowItWorksActivity<HowItWorksScreenArgs, HowItWorksScreenContents, HowItWorksViewModel>() {

    override val argsClass = HowItWorksScreenArgs::class.java
    /**
     * Activity-scoped view model from the viewModels() delegate; it is created lazily on first
     * access, so it survives configuration changes together with the page index it holds.
     */
    override val viewModel: HowItWorksViewModel by viewModels()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HowItWorksStepsPager(
        pagerState: PagerState,
        steps: List<HowItWorksStep>,
        modifier: Modifier = Modifier,
    ) {
        // The page index indexes steps directly, so the pager's page count must never exceed
        // steps.size or steps[page] throws.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
        ) { page ->
            val step = steps[page]
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A null contentDescription marks the image as decorative for accessibility; the
                // fixed 220dp height keeps the text below at the same position on every page.
                AsyncImage(
                    step.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    height = 220.dp,
                    contentScale = ContentScale.Fit,
                )
                // Only the text column scrolls, so a long description scrolls under the fixed
                // image instead of pushing it off the page.
                Column(
                    modifier = Modifier
                        .padding(vertical = SpacingTokens.spacing2)
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = SpacingTokens.spacing6)
                            .align(Alignment.CenterHorizontally),
                        text = step.title,
                        style = TalroMexTheme.typography.titleMBrand.copy(
                            color = TalroMexTheme.colors.foregroundGray100,
                            textAlign = TextAlign.Center,
                        ),
                    )
                    Text(
                        modifier = Modifier
                            .padding(
                                start = SpacingTokens.spacing5,
                                top = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing5,
                            )
                            .align(Alignment.CenterHorizontally),
                        text = step.description,
                        style = TalroMexTheme.typography.bodyM.copy(textAlign = TextAlign.Center),
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HowItWorksStepsPagerNavigation(pagerState: PagerState, steps: List<HowItWorksStep>) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // The indicator reads position from the same pagerState as the pager, so its dots
            // follow swipes and animations, while its dot count comes from steps.size.
            HorizontalPagerIndicator(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
                    .align(Alignment.Center),
                pagerState = pagerState,
                pageCount = steps.size,
                dotWidth = 10.dp,
            )
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The bottom bar indexes howItWorksSteps with contents.currentPage, so the contents must
        // always hold a valid index into a non-empty step list.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            screenStateToScreenWorkInProgressIndication = { screenState -> screenState.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    title = {
                        Spacer(modifier = Modifier.weight(1f))
                    },
                    navigationActions = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.close, contentDescription = L10n.Shared.close)
                    },
                )
            },
            bottomBar = { screenState ->
                val contents = screenState.contents
                val currentStep = contents.howItWorksSteps[contents.currentPage]
                val nextButtonText = if (currentStep.isLast) L10n.Shared.close else L10n.Shared.next

                FixedButton(
                    text = nextButtonText,
                    onClick = {
                        if (currentStep.isLast) {
                            // Reached only when the step shown in the bottom bar has isLast set,
                            // which is also when the label reads close instead of next.
                            navigate(ScreenNavigation.Finish)
                        } else {
                            // The pager does not move here; it moves only if the view model
                            // changes contents.currentPage, which restarts the effect keyed on
                            // currentPage below.
                            viewModel.onNextButtonClicked()
                        }
                    },
                    loading = false,
                )
            },
        ) { innerPaddingModifier, screenState ->
            val contents = screenState.contents
            val howItWorksSteps = contents.howItWorksSteps
            val currentPage = contents.currentPage
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
            ) {
                // initialPage is read only when this state is first remembered; every later change
                // of contents.currentPage reaches the pager through the LaunchedEffect below
                // instead.
                val pagerState = rememberPagerState(
                    initialPage = contents.currentPage,
                    pageCount = { howItWorksSteps.size },
                )
                HowItWorksStepsPager(
                    pagerState = pagerState,
                    steps = howItWorksSteps,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
                HowItWorksStepsPagerNavigation(pagerState = pagerState, steps = howItWorksSteps)
                // Keyed on currentPage, so the effect restarts on each change of the contents and
                // cancels any running animation. For example, after the view model moves
                // currentPage from 0 to 1, this animates the pager to page 1. After a swipe the
                // view model already reports the pager's own page, so the call targets the page
                // that is already showing.
                LaunchedEffect(key1 = pagerState, key2 = currentPage) {
                    pagerState.animateScrollToPage(currentPage)
                }
                // Keyed only on pagerState, so this collection runs for as long as the state is
                // kept. snapshotFlow emits the starting page first, then each distinct later value
                // of pagerState.currentPage, so every page change, whether from a swipe or an
                // animation, is passed on to the view model.
                LaunchedEffect(key1 = pagerState) {
                    snapshotFlow { pagerState.currentPage }.collect { currentPageValue ->
                        viewModel.onCurrentPageChanged(currentPageValue)
                    }
                }
            }
        }
    }
}
