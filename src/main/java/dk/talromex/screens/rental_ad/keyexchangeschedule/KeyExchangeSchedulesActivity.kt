/*
 * Shows the key exchange times for a rental ad: a title, instructions, an optional notice about
 * several cars, and one tappable cell per day. The activity gets its view model and hands it to
 * ScreenScaffold, which passes the content lambda the inner padding and the current state with its
 * contents. Tapping a day sends that day back through onDayClicked. The only state the screen
 * keeps itself is the scroll position, which the top bar and the column share.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.presentation.availabilityTextRepresentation
import dk.talromex.presentation.toPresentationString
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The annotation lets Hilt inject this activity, while the superclass ties together the argument,
 * contents and view model types that the screen works with.
 */
@AndroidEntryPoint(ScreenActivity::class)
class KeyExchangeSchedulesActivity :
    Hilt_KeyExchangeSchedulesActivity<KeyExchangeSchedulesScreenArgs, KeyExchangeSchedulesScreenContents, KeyExchangeSchedulesViewModel>() {

    override val argsClass = KeyExchangeSchedulesScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: KeyExchangeSchedulesViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // This single scroll state goes to both the top bar and the column, so the bar can follow
        // how far the content has scrolled.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { _ ->
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    }
                )
            }
        ) { innerPadding, screenStateWithContents ->
            val data = screenStateWithContents.contents.keyExchangeSchedule

            // The background is set before the inner padding, so it fills behind the bars. The
            // padding is applied outside the scroll, and the navigation bar inset inside it, so
            // the last cell can scroll clear of the navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .navigationBarsPadding()
            ) {
                Cell(
                    style = Cell.Style.Regular(bottomPadding = SpacingTokens.spacing5),
                    content = {
                        Text(text = L10n.KeyExchange.title, style = TalroMexTheme.typography.titleL)
                    }
                )
                Cell(
                    style = Cell.Style.Regular(bottomPadding = SpacingTokens.spacing0),
                    content = {
                        Text(text = L10n.KeyExchange.Instructions.content, style = TalroMexTheme.typography.bodyM)
                    }
                )
                // The gray notice appears only when the contents report more than one car.
                if (data.multipleCars) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.GRAY,
                        body = L10n.KeyExchange.Instructions.multipleCars
                    )
                }
                Spacer(modifier = Modifier.height(SpacingTokens.spacing3))
                // Each day gets one outline cell that passes that same day object to the view
                // model when clicked; an empty list leaves just the two spacers.
                data.days.forEach { day ->
                    Cell(
                        style = Cell.Style.Outline(false),
                        onClick = { viewModel.onDayClicked(day) },
                        content = {
                            Title(day.dayName.toPresentationString())
                            Text(text = day.availabilityTextRepresentation(), style = TalroMexTheme.typography.bodyS)
                        }
                    )
                }
                Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            }
        }
    }
}
