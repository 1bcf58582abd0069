/*
 * Renders the co-host editing screen of a rental ad as one Compose list built from sections of
 * typed elements, and passes the user's taps and typed feedback back to the view model. ScreenView
 * wraps the list in a scaffold with a back-navigation top bar and sends each element to its own
 * composable according to its subtype. The feedback bottom sheet is driven by state: it opens
 * while the screen contents carry a BottomSheetContent and closes when that value becomes null.
 * Each co-host row keeps its own local flag for its dropdown of actions.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet

/**
 * Binds this screen's args, contents and view model types into the shared screen activity base
 * through its generic parameters.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCoHostsActivity : Hilt_RentalAdEditCoHostsActivity<RentalAdEditCoHostsScreenArgs, RentalAdEditCoHostsScreenContents, RentalAdEditCoHostsViewModel>() {

    override val argsClass: Class<RentalAdEditCoHostsScreenArgs> = RentalAdEditCoHostsScreenArgs::class.java
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes such as rotation.
     */
    override val viewModel by viewModels<RentalAdEditCoHostsViewModel>()

    @Composable
    override fun ScreenView(isLoading: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same list state goes to both the TopAppBar and the LazyColumn, so the bar sees the
        // list's actual scroll position.
        val listState = rememberLazyListState()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    lazyListState = listState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents
            // All sections are flattened into a single LazyColumn with no keys or separators, so
            // items are identified by position and sections touch with no gap between them.
            LazyColumn(state = listState, modifier = Modifier.padding(innerPaddingModifier)) {
                // Sections and the elements within them render in the order the contents list
                // them, and every element subtype has its own branch.
                screenContents.rentalAdEditCoHosts.sections.forEach { section ->
                    items(section.elements) { element ->
                        when (element) {
                            is RentalAdEditCoHosts.Section.Element.Button -> ButtonView(element)
                            is RentalAdEditCoHosts.Section.Element.CoHost -> CoHostView(element)
                            is RentalAdEditCoHosts.Section.Element.Explanation -> ExplanationView(element)
                            is RentalAdEditCoHosts.Section.Element.Feedback -> FeedbackView(element)
                            is RentalAdEditCoHosts.Section.Element.Link -> LinkView(element)
                            is RentalAdEditCoHosts.Section.Element.Title -> TitleView(element)
                        }
                    }
                }
            }
            // This runs even when the contents hold no sheet, because a null value must still
            // reach the LaunchedEffect inside so that an open sheet gets hidden.
            BottomSheet(screenContents.bottomSheetContent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        content: RentalAdEditCoHostsScreenContents.BottomSheetContent?
    ) {
        // The sheet state is created outside the null check so it outlives the content toggling;
        // skipPartiallyExpanded makes show() go straight to the full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (content != null) {
            when (content) {
                is RentalAdEditCoHostsScreenContents.BottomSheetContent.Feedback -> {
                    val dialog = content.feedbackDialog

                    // The typed text is remembered only inside the Feedback branch, so it is
                    // cleared once the sheet content becomes null and the branch leaves
                    // composition.
                    var text by remember {
                        mutableStateOf("")
                    }
                    // The send button first reports the close and then sends the current text, so
                    // the sheet is dismissed and the typed feedback is passed on from a single
                    // tap.
                    EditTextScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = dialog.title,
                        value = text,
                        onValueChange = { text = it },
                        placeholder = dialog.placeholder,
                        bottomBar = {
                            SecondaryMediumButton(
                                onClick = {
                                    viewModel.onBottomSheetClosed()
                                    viewModel.onFeedbackSendClicked(text)
                                },
                                text = dialog.cta,
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2
                                    )
                            )
                        }
                    )
                }
            }
        }

        // Keeps the sheet's visibility in sync with the current content
        LaunchedEffect(content) {
            // show() is called only when the sheet is not yet visible, so recompositions with
            // equal Feedback content do not restart the animation. hide() is called only when an
            // expanded state exists, so a sheet that was never shown is left alone.
            when (content) {
                is RentalAdEditCoHostsScreenContents.BottomSheetContent.Feedback -> if (!sheetState.isVisible) {
                    sheetState.show()
                }
                null -> if (sheetState.hasExpandedState) sheetState.hide()
            }
        }
    }

    @Composable
    private fun ButtonView(button: RentalAdEditCoHosts.Section.Element.Button) {
        // A PRIMARY button gets a spacing4 gap above its cell, while DEFAULT adds nothing. Buttons
        // of both styles then render the same way.
        when (button.style) {
            RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT -> Unit
            RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY -> {
                Spacer(Modifier.height(SpacingTokens.spacing4))
            }
        }

        // The click target is the button's text inside a regular cell, and the tapped element
        // itself is handed to the view model.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Text(
                    button.actionTitle,
                    modifier = Modifier.clickable { viewModel.onButtonElementClicked(button) }
                )
            }
        )
    }

    @Composable
    private fun CoHostView(coHost: RentalAdEditCoHosts.Section.Element.CoHost) {
        // The menu flag is keyed on the co-host, so the menu starts closed again whenever the row
        // receives a different element.
        var actionsVisible by remember(coHost) { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // When the co-host has no actions, a null onClick is passed; otherwise the handler
            // only opens the dropdown.
            Cell(
                style = Cell.Style.Regular(),
                onClick = coHost.actions.takeIf { it.isNotEmpty() }?.let { { actionsVisible = true } },
                leadingContent = {
                    CoHostAvatar(coHost)
                },
                content = {
                    CoHostTitle(coHost)
                },
                trailingContent = {
                    if (coHost.icon != null) CoHostIcon(coHost)
                }
            )

            // Anchors the actions menu to the bottom end of the cell
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                // The negative offset moves the menu left by spacing4 and up by spacing3 from the
                // bottom-end anchor. Each item closes the menu before it passes its action to the
                // view model.
                DropdownMenu(
                    expanded = actionsVisible,
                    onDismissRequest = { actionsVisible = false },
                    offset = DpOffset(-SpacingTokens.spacing4, -SpacingTokens.spacing3),
                    content = {
                        coHost.actions.forEach { action ->
                            DropdownMenuItem(
                                text = { Text(action.title) },
                                onClick = {
                                    actionsVisible = false
                                    viewModel.onCoHostElementActionClicked(action)
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    @Composable
    private fun ExplanationView(explanation: RentalAdEditCoHosts.Section.Element.Explanation) {
        // Explanation elements show as plain text cells with no interaction.
        TextCell(explanation.text)
    }

    @Composable
    private fun FeedbackView(feedback: RentalAdEditCoHosts.Section.Element.Feedback) {
        // Feedback renders as a blue card set apart by top padding. Its button reports the element
        // to the view model, which can then supply the Feedback bottom sheet content.
        Cell(
            style = Cell.Style.Card(TalroMexTheme.colors.backgroundBlue5),
            modifier = Modifier.padding(top = SpacingTokens.spacing5),
            content = {
                Title(feedback.title)
                Subtitle(feedback.subtitle)
            },
            bottomContent = {
                PrimaryMediumButton(
                    onClick = { viewModel.onFeedbackElementClicked(feedback) },
                    text = feedback.cta,
                    colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }

    @Composable
    private fun LinkView(link: RentalAdEditCoHosts.Section.Element.Link) {
        // Unlike ButtonView, the whole cell is the click target here, and the link element is
        // passed unchanged to the view model.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onLinkElementClicked(link) },
            content = {
                Text(link.actionTitle)
            }
        )
    }

    @Composable
    private fun TitleView(title: RentalAdEditCoHosts.Section.Element.Title) {
        // Title elements become section headers within the flat list.
        SectionTitle(title.text)
    }
}
