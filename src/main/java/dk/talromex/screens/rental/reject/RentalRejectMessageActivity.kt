/*
 * Shows a Compose screen where the user types a message for rejecting a rental, addressed by the
 * first name held in the screen contents. The view model owns all state: the text area reads
 * `contents.message` and sends every edit to `onMessageChanged`. The bottom button calls
 * `onActionButtonClicked`, and `RentalRejectMessageScreenLogic.canProceed` on the current screen
 * state decides whether it is enabled. A red notice appears below the input whenever
 * `contents.showError` is true.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalRejectMessageActivity :
    Hilt_RentalRejectMessageActivity<RentalRejectMessageScreenArgs, RentalRejectMessageScreenContents, RentalRejectMessageViewModel>() {
    /**
     * The `viewModels` delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes.
     */
    override val viewModel by viewModels<RentalRejectMessageViewModel>()

    override val argsClass = RentalRejectMessageScreenArgs::class.java

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // One remembered scroll state is passed to both the top bar and the column below, so both
        // work from the same scroll position across recompositions.
        val scrollState = rememberScrollState()
        // `imePadding` lifts the content above the soft keyboard while the message is typed, and
        // `statusBarsPadding` keeps it below the status bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding().statusBarsPadding(),
            topBar = {
                TopAppBar(
                    title = rentalRejectMessageTopBarTitle,
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    }
                )
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = L10n.Rental.Reject.Message.cta,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalRejectMessageScreenLogic) { screenState.canProceed }
                )
            }
        ) { innerPadding, screenState ->
            val contents = screenState.contents
            // The background is set before the padding so it also fills the padded area, and the
            // padding is applied outside `verticalScroll`, so the scrolled content stays inside
            // the scaffold's insets.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every text on this screen comes from the same translation group, with the first
                // name inserted into it.
                val translations = L10n.Rental.Reject.Message
                SectionTitle(translations.title(contents.firstName))
                TextCell(text = translations.explanation(contents.firstName))
                // The call order sets the layout: the input comes first, then the error notice
                // under it.
                MessageView(contents)
                ErrorView(contents)
            }
        }
    }

    @Composable
    fun ErrorView(contents: RentalRejectMessageScreenContents) {
        // When `showError` is false, nothing is composed and the notice takes no space.
        if (contents.showError) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                body = L10n.Rental.Reject.Message.missing(contents.firstName)
            )
        }
    }

    @Composable
    fun MessageView(contents: RentalRejectMessageScreenContents) {
        // The text area only shows `contents.message`, so a typed character appears only after the
        // view model puts it back into the screen state.
        InputCell(
            supportingText = {
                val message = contents.message
                TextArea(
                    value = message,
                    onValueChange = viewModel::onMessageChanged
                )
            }
        )
    }
}
