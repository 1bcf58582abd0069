/*
 * Shows a scrollable rental-rejection screen with a back arrow in the top bar, a section title
 * built from the period text in the screen contents, a fixed explanation text, and a bottom
 * continue button. The continue button hands control to the view model. ScreenScaffold supplies
 * the current state with its contents, plus the padding that keeps the body clear of the bars.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity's dependencies, and ScreenActivity is the base class it extends.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalRejectCalendarActivity : Hilt_RentalRejectCalendarActivity<
    RentalRejectCalendarScreenArgs,
    RentalRejectCalendarScreenContents,
    RentalRejectCalendarViewModel,
>() {
    /**
     * The view model is scoped to this activity, so it survives configuration changes such as
     * rotation.
     */
    override val viewModel by viewModels<RentalRejectCalendarViewModel>()
    override val argsClass: Class<RentalRejectCalendarScreenArgs> = RentalRejectCalendarScreenArgs::class.java

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One remembered scroll state is passed to both the top bar and the scrolling column, and
        // the position survives recomposition.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = rentalRejectCalendarTopBarTitle,
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.back, contentDescription = L10n.Shared.back)
                    },
                )
            },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.`continue`,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The background comes before the padding, so it fills the whole screen, including the
            // padded area. The padding comes before verticalScroll, so the scrolling content stays
            // inside the bars' insets.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                // The title uses the already formatted period string from the contents, not raw
                // dates.
                SectionTitle(
                    title = L10n.Rental.Reject.Calendar.title(contents.formattedPeriod),
                )
                TextCell(
                    text = L10n.Rental.Reject.Calendar.explanation,
                )
            }
        }
    }
}
