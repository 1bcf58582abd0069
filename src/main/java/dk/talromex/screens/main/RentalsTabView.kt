/*
 * Draws the rentals tab from the view model's state. ScreenScaffold hands over the contents, and
 * the LazyColumn lists a placeholder, the header items, and then each section's title followed by
 * its rentals. After the list, the stored rentalContractPost picks which contract dialog to show.
 * Clicks inside cells and dialogs call back into RentalsTabViewModel. The view model then
 * navigates or changes the contents, and this view redraws from those contents.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.rental.UserRentalActionsView
import dk.talromex.screens.composables.rental.UserRentalCell
import dk.talromex.utils.L10n

/**
 * Rentals tab: header cards (on a red band), then one titled section per rental group, and the
 * rental contract dialogs when the backend asks for a confirmation or blocks the contract.
 */
@Composable
fun RentalsTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    viewModel: RentalsTabViewModel,
) {
    // One state object is shared by the top bar and the list, so the bar sees the list's scroll
    // position.
    val lazyListState = rememberLazyListState()
    ScreenScaffold(
        viewModel = viewModel,
        messageChannel = null,
        topBar = {
            TopAppBar(
                title = { TopAppBarTitleContent(viewModel)(this) },
                lazyListState = lazyListState,
                actions = { TopAppBarActionsContent(avatarMenuAction)(this) },
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // The list is built only from these contents, and a reload in the view model replaces them
        // as a whole.
        val userRentals = contents.userRentals

        // The background is applied before the padding, so the plain color also fills the padded
        // area under the bars.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
        ) {
            // The placeholder shows only when there are neither headers nor sections.
            if (userRentals.headers.isEmpty() && userRentals.sections.isEmpty()) {
                // A fixed key keeps the placeholder item's identity while it stays on screen.
                item(key = KEY_ITEM_PLACEHOLDER) {
                    ScreenPlaceholder(
                        illustration = Assets.EmptyState.rentals,
                        title = L10n.Rentals.Mine.noDataTitle,
                    )
                }
            }
            // Header keys come from each header's identifier through HeaderItemKey. LazyColumn
            // throws on duplicate keys, so identifiers must be unique across the whole list.
            items(
                count = userRentals.headers.size,
                key = HeaderItemKey({ (it as UserRentals.Header).identifier }, userRentals.headers),
            ) { index ->
                HeaderItemContent(userRentals.headers, viewModel)(this, index)
            }
            // Sections are shown in the order the backend returns them. Each section adds one
            // unkeyed title item, keyed by position, and then its rentals.
            userRentals.sections.forEach { section ->
                item {
                    // The section title gets the view model, so taps inside it go to the same
                    // callbacks as the cells.
                    SectionTitleItemContent(section, viewModel)(this)
                }
                // Rental keys share one LazyColumn with the header keys and the other sections'
                // keys, so an identifier repeated anywhere in the list would clash.
                items(
                    count = section.rentals.size,
                    key = RentalItemKey({ (it as UserRentals.Section.Rental).identifier }, section.rentals),
                ) { index ->
                    RentalItemContent(section.rentals, viewModel)(this, index)
                }
            }
        }

        // A dialog appears only for Blocked or for Startable with a warning; it is drawn after the
        // list, so it sits on top of it.
        when (val rentalContractPost = contents.rentalContractPost) {
            is RentalContractPost.Blocked -> RentalContractBlockedAlertDialog(viewModel, rentalContractPost)
            is RentalContractPost.Startable -> RentalContractWarningAlertDialog(viewModel, rentalContractPost)
            // With no post stored, no dialog is drawn. A stored Blocked post keeps its dialog on
            // every redraw until onRentalContractAlertDialogDismissed clears it.
            null -> Unit
        }
    }
}

/**
 * A header about one rental uses the rental cell; a helper header shows its title and actions.
 * Both sit on a card over the red band.
 */
@Composable
internal fun HeaderCell(
    header: UserRentals.Header,
    viewModel: RentalsTabViewModel,
) {
    // Both header kinds use the same card style and band, so helpers and rental headers line up
    // visually.
    val style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain)
    // The red color is on the modifier around the cell, while the card itself stays plain, giving
    // the band behind the cards.
    val modifier = Modifier.background(TalroMexTheme.colors.backgroundRed10)
    when (header) {
        is UserRentals.Header.Helper -> {
            Cell(style = style, modifier = modifier) {
                // Stacks the helper's title above its row of actions.
                Column {
                    Text(text = header.title, style = TalroMexTheme.typography.bodyMStrong)
                    // Helper actions go to onUserRentalActionClicked, which calls, posts a
                    // contract, navigates or opens search depending on the action kind.
                    UserRentalActionsView(
                        actions = header.actions,
                        onUserRentalActionClicked = viewModel::onUserRentalActionClicked,
                    )
                }
            }
        }

        is UserRentals.Header.Rental -> {
            // The header itself is passed as the rental. A tap on the cell opens the booking
            // screen for its id, and action taps go through the same dispatcher as helper actions.
            UserRentalCell(
                style = style,
                onUserRentalActionClicked = viewModel::onUserRentalActionClicked,
                onUserRentalClicked = viewModel::onUserRentalClicked,
                userRental = header,
                modifier = modifier,
            )
        }
    }
}

/**
 * Outside dismissal and both buttons close the dialog; nothing is started.
 */
@Composable
internal fun RentalContractBlockedAlertDialog(
    viewModel: RentalsTabViewModel,
    blockedRentalContractPost: RentalContractPost.Blocked,
) {
    // Dismissing from outside and pressing OK both call the same handler, which clears the stored
    // action and post, so the dialog closes and does not return.
    AlertDialog(
        onDismissRequest = viewModel::onRentalContractAlertDialogDismissed,
        containerColor = TalroMexTheme.colors.backgroundPlain,
        confirmButton = {
            SecondaryMediumButton(
                onClick = viewModel::onRentalContractAlertDialogDismissed,
                text = L10n.Shared.ok,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        },
        title = { Text(text = blockedRentalContractPost.title) },
        text = { Text(text = blockedRentalContractPost.message, style = TalroMexTheme.typography.bodyM) },
    )
}

/**
 * The warning asks the user to confirm before the contract flow starts.
 */
@Composable
internal fun RentalContractWarningAlertDialog(
    viewModel: RentalsTabViewModel,
    startable: RentalContractPost.Startable,
) {
    // A Startable post without a warningAlert shows no dialog at all.
    startable.warningAlert?.let { warningAlert ->
        AlertDialog(
            onDismissRequest = viewModel::onRentalContractAlertDialogDismissed,
            containerColor = TalroMexTheme.colors.backgroundPlain,
            confirmButton = {
                SecondaryMediumButton(
                    onClick = viewModel::onContinueRentalContractActionClicked,
                    text = warningAlert.continueTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            dismissButton = {
                SecondaryMediumButton(
                    onClick = viewModel::onRentalContractAlertDialogDismissed,
                    text = warningAlert.closeTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            title = { Text(text = warningAlert.title) },
            text = { Text(text = warningAlert.message, style = TalroMexTheme.typography.bodyM) },
        )
    }
}

/**
 * This is the only string key in the list, so it must not match any header or rental identifier
 * key.
 */
private const val KEY_ITEM_PLACEHOLDER = "KEY_ITEM_PLACEHOLDER"
