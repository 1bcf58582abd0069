/*
 * Renders a rental booking's price breakdown as one scrolling list: an optional pickup/return
 * period row, then for each price section a title, its priced lines and an optional link cell. The
 * contents come from the view model through the screen state that ScreenScaffold hands to its
 * content lambda. A link cell reports to viewModel.onPriceSectionLinkClicked. Whenever the state
 * carries bottom sheet content, BottomSheet draws it, and both ways of closing it report to
 * viewModel.onBottomSheetClosed. One LazyListState is shared by the top bar and the list.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownScreenContents.BottomSheetContent
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownScreenContents.BottomSheetContent.ParagraphItems
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalBookingPriceBreakdownActivity :
    Hilt_RentalBookingPriceBreakdownActivity<RentalBookingPriceBreakdownScreenArgs, RentalBookingPriceBreakdownScreenContents,
            RentalBookingPriceBreakdownViewModel>() {
    /**
     * The view model is obtained through viewModels(), so it is scoped to this activity and
     * outlives configuration changes.
     */
    override val viewModel: RentalBookingPriceBreakdownViewModel by viewModels()
    /**
     * Supplies the argument type as a Class object to satisfy the base class's abstract member.
     */
    override val argsClass: Class<RentalBookingPriceBreakdownScreenArgs> = RentalBookingPriceBreakdownScreenArgs::class.java

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // With skipPartiallyExpanded set to true, the sheet has no half-open state; show() expands
        // it fully.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Only ParagraphItems content composes a sheet; any other value composes nothing here.
        when (bottomSheetContent) {
            is ParagraphItems -> {
                // Closing the sheet by dismissal and by the bottom button both go through
                // onBottomSheetClosed, so the view model decides when the content becomes null.
                // Links inside the paragraphs open a web view screen for the tapped url.
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.title,
                    paragraphs = bottomSheetContent.paragraphs,
                    onLinkClicked = { url -> navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url))) },
                    bottomContent = {
                        SecondaryMediumButton(
                            onClick = { viewModel.onBottomSheetClosed() },
                            text = bottomSheetContent.actionTitle,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                        )
                    }
                )
            }
            // With no content, nothing is composed, so no sheet is on screen.
            null -> Unit
        }
        // Show or hide the sheet whenever its content changes
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                // show() and hide() are suspend functions that animate the sheet, which is why
                // they run inside LaunchedEffect. Because the effect is keyed on the content, it
                // restarts on every change, and a newer change cancels an animation still in
                // progress.
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // Remembered once at this level and passed to both TopAppBar and LazyColumn, so the two
        // observe the same scroll position.
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = RentalBookingPriceBreakdownActivityComposables.topAppBarTitle,
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close
                        )
                    }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The background modifier comes before the inner padding, so the colour fills the
            // whole area, including the padded edges, while the items are inset.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier),
                state = lazyListState,
            ) {
                // When the breakdown has no period, no period item is added, and the list starts
                // with the first price section.
                contents.rentalBookingPriceBreakdown.period?.let { period ->
                    item(key = "period", contentType = "period_view") {
                        SectionTitle(title = period.sectionTitle)
                        // The two cells each have weight 1f, so they split the row evenly: pickup
                        // on the left and return on the right.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Cell(
                                style = Cell.Style.Regular(),
                                modifier = Modifier.weight(1f),
                                content = {
                                    Subtitle(text = period.pickup.title)
                                    Title(text = period.pickup.value)
                                }
                            )
                            // `return` is a Kotlin keyword, so the property name needs backticks.
                            Cell(
                                style = Cell.Style.Regular(),
                                modifier = Modifier.weight(1f),
                                content = {
                                    Subtitle(text = period.`return`.title)
                                    Title(text = period.`return`.value)
                                }
                            )
                        }
                    }
                }

                // Each section adds a title item, one item per line and possibly a link item.
                // Title and link keys are prefixed with section.identifier so they stay distinct
                // across sections. Line keys are line.identifier as is, so they must be unique
                // across every section and must not equal any other key, because LazyColumn
                // rejects duplicate keys.
                contents.rentalBookingPriceBreakdown.priceSections.forEach { section ->
                    item(key = "section_${section.identifier}_title", contentType = "section_title") {
                        SectionTitle(title = section.title)
                    }
                    // Line cells share the "cell" content type with link cells, so Compose can
                    // reuse their layouts for one another while scrolling.
                    items(
                        items = section.lines,
                        key = { line -> line.identifier },
                        contentType = { "cell" }
                    ) { line ->
                        Cell(
                            style = Cell.Style.Standalone(),
                            content = {
                                when (line.style) {
                                    // The line style sets the typography: NORMAL uses bodyM and
                                    // BOLD uses titleS. The price on the trailing side follows the
                                    // same mapping, so a line's title and amount always match.
                                    RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL ->
                                        Text(text = line.title, style = TalroMexTheme.typography.bodyM)
                                    RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD ->
                                        Text(text = line.title, style = TalroMexTheme.typography.titleS)
                                }
                                line.subtitle?.let { Subtitle(text = it) }
                            },
                            trailingContent = {
                                Text(
                                    text = line.price,
                                    style = when (line.style) {
                                        RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL -> TalroMexTheme.typography.bodyM
                                        RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD -> TalroMexTheme.typography.titleS
                                    }
                                )
                            }
                        )
                    }
                    // When a section has no link, no link item is added, so the section ends with
                    // its last line.
                    section.link?.let { link ->
                        item(key = "section_${section.identifier}_link", contentType = "cell") {
                            Cell(
                                style = Cell.Style.Regular(),
                                onClick = {
                                    viewModel.onPriceSectionLinkClicked(link)
                                },
                                content = {
                                    Title(text = link.actionTitle, color = TalroMexTheme.colors.foregroundBlue60)
                                }
                            )
                        }
                    }
                }
            }

            // BottomSheet is composed inside the scaffold content after the list, and it receives
            // the current content on each recomposition so its LaunchedEffect can react to
            // changes.
            BottomSheet(bottomSheetContent = screenStateWithContents.contents.bottomSheetContent)
        }
    }
}
