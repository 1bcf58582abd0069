/*
 * Builds the top app bar actions for a rental contract step from its menu actions: a help text
 * action that opens a dropdown, and a skip icon. The dropdown lists up to three entries: call the
 * owner, call support and read the FAQ. Each entry appears only when its help field is set.
 * Whether the menu is open is local composition state. Every entry closes the menu before handing
 * the choice to the listener, which carries out the action.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Composable lambda that renders the call-owner label as a Title.
 */
internal val callOwnerTitle: @Composable () -> Unit = {
    Title(L10n.Rental.Contract.Keyless.Help.Actions.callOwner)
}

/**
 * Composable lambda that renders the read-FAQ label as a Title.
 */
internal val readFaqTitle: @Composable () -> Unit = {
    Title(L10n.Rental.Contract.Keyless.Help.Actions.readFaq)
}

/**
 * Null actions render nothing. Otherwise the help and skip actions are decided independently, so
 * either, both or neither may appear.
 */
@Composable
fun TopAppBarActionsScope.RentalContractStepTopBarActions(
    actions: RentalContractMenuActions?,
    rentalContractStepTopBarActionsListener: RentalContractStepTopBarActionsListener,
) {
    actions?.let {
        // The help action is shown only when at least one of the three entries below would appear,
        // so an opened menu is never empty.
        if (it.help?.ownerPhone != null || it.help?.supportPhone != null || it.help?.supportUrl != null) {
            // This state lives inside the if. If every help field becomes null, it leaves
            // composition and starts as closed the next time.
            var showHelpDropDownMenu by remember { mutableStateOf(false) }

            Box(
                Modifier.wrapContentSize(),
            ) {
                // The label resolves TextAction against the top bar scope instead of the enclosing
                // Box scope.
                this@RentalContractStepTopBarActions.TextAction(
                    text = L10n.Rental.Contract.Keyless.Help.title,
                    onClick = { showHelpDropDownMenu = true },
                )

                // The menu is anchored to the bottom end of the help action
                Box(Modifier.align(Alignment.BottomEnd)) {
                    // The negative y offset lifts the menu by spacing3 so it overlaps the bottom
                    // of its anchor.
                    DropdownMenu(
                        expanded = showHelpDropDownMenu,
                        onDismissRequest = { showHelpDropDownMenu = false },
                        offset = DpOffset(0.dp, -SpacingTokens.spacing3),
                    ) {
                        // Each item closes the menu first, then notifies the listener, so the menu
                        // is gone before any follow-up screen or call starts.
                        if (it.help?.ownerPhone != null) {
                            DropdownMenuItem(
                                text = { Text(text = L10n.Rental.Contract.Keyless.Help.Actions.callOwner) },
                                onClick = {
                                    showHelpDropDownMenu = false
                                    rentalContractStepTopBarActionsListener.onCallOwnerAction()
                                },
                            )
                        }
                        // Visibility depends on supportPhone, but the label comes from
                        // supportPhoneText. This item is also styled with explicit theme colour
                        // and typography, unlike the other two.
                        if (it.help?.supportPhone != null) {
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = it.help?.supportPhoneText.orEmpty(),
                                        color = TalroMexTheme.colors.foregroundGray100,
                                        style = TalroMexTheme.typography.bodyMStrong,
                                    )
                                },
                                onClick = {
                                    showHelpDropDownMenu = false
                                    rentalContractStepTopBarActionsListener.onCallSupportAction()
                                },
                            )
                        }
                        // Shown only when a FAQ URL is set; opening it is left to the listener.
                        if (it.help?.supportUrl != null) {
                            DropdownMenuItem(
                                text = { Text(text = L10n.Rental.Contract.Keyless.Help.Actions.readFaq) },
                                onClick = {
                                    showHelpDropDownMenu = false
                                    rentalContractStepTopBarActionsListener.onReadFaqAction()
                                },
                            )
                        }
                    }
                }
            }
        }

        // Depends only on the skippable flag, not on help, and forwards straight to the listener
        // without any confirmation.
        if (it.skippable) {
            ImageAction(
                asset = Assets.Navigation.TopBar.skip,
                contentDescription = L10n.Rental.Contract.Action.skip,
                onClick = {
                    rentalContractStepTopBarActionsListener.onSkipAction()
                },
            )
        }
    }
}
