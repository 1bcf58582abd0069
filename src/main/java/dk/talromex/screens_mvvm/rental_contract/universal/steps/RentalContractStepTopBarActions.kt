/*
 * Builds the top-bar actions for a rental contract step from the optional
 * RentalContractMenuActions, and sends every tap to a RentalContractStepTopBarActionsListener. A
 * help text action opens a dropdown whose items depend on which contact fields the help data
 * holds, and a skip icon follows it when the step is skippable. The dropdown's open or closed
 * state is kept locally in this composable, so callers only supply the data and the listener.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexDropdownMenu
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Draws nothing when actions is null. The help entry and the skip icon are decided separately, so
 * either one, both or neither may appear.
 */
@Composable
fun TalroMexTopAppBarActionsScope.RentalContractStepTopBarActions(actions: RentalContractMenuActions?, rentalContractStepTopBarActionsListener: RentalContractStepTopBarActionsListener) {
    if (actions != null) {
        val help = actions.help
        // A null help fails all three checks, so the help entry is left out. Otherwise it shows
        // when at least one of owner phone, support phone or support URL is present.
        if (help?.ownerPhone != null || help?.supportPhone != null || help?.supportUrl != null) {
            // Starts closed and is remembered across recompositions. Tapping the help text sets it
            // to true, and a dismiss request sets it back to false.
            val showHelpDropDownMenu = remember { mutableStateOf(value = false) }
            Box(
                modifier = Modifier
                    .wrapContentSize(),
                contentAlignment = Alignment.TopEnd,
            ) {
                // Qualified with the extension receiver so TextAction resolves on the top-bar
                // actions scope, not on the enclosing BoxScope.
                this@RentalContractStepTopBarActions.TextAction(
                    text = L10n.Rental.Contract.Keyless.Help.title,
                    onClick = { showHelpDropDownMenu.value = true },
                )
                // Placed at the bottom centre of the outer box, so the dropdown opens from just
                // below the help text.
                Box(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    // The offset moves the menu right by spacing4, and the negative y value moves
                    // it up by spacing3.
                    TalroMexDropdownMenu(
                        expanded = showHelpDropDownMenu.value,
                        onDismissRequest = { showHelpDropDownMenu.value = false },
                        offset = DpOffset(
                            x = TalroMexSpacings.spacing4,
                            y = -TalroMexSpacings.spacing3,
                        ),
                    ) {
                        // Each item appears only when its field is set, so the menu holds one to
                        // three items, in the order owner call, support call, FAQ.
                        if (help.ownerPhone != null) {
                            DropdownMenuItem(
                                onClick = { rentalContractStepTopBarActionsListener.onCallOwnerAction() },
                            ) {
                                Text(
                                    text = L10n.Rental.Contract.Keyless.Help.Actions.callOwner,
                                    style = TalroMexTheme.typography.bodyMStrong,
                                    color = TalroMexTheme.colors.foregroundGray100,
                                )
                            }
                        }
                        if (help.supportPhone != null) {
                            DropdownMenuItem(
                                onClick = { rentalContractStepTopBarActionsListener.onCallSupportAction() },
                            ) {
                                // Uses the text help provides as the label instead of a fixed
                                // localized string.
                                Text(
                                    text = help.supportPhoneText,
                                    style = TalroMexTheme.typography.bodyMStrong,
                                    color = TalroMexTheme.colors.foregroundGray100,
                                )
                            }
                        }
                        if (help.supportUrl != null) {
                            DropdownMenuItem(
                                onClick = { rentalContractStepTopBarActionsListener.onReadFaqAction() },
                            ) {
                                Text(
                                    text = L10n.Rental.Contract.Keyless.Help.Actions.readFaq,
                                    style = TalroMexTheme.typography.bodyMStrong,
                                    color = TalroMexTheme.colors.foregroundGray100,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Checked whether or not help exists, so a skippable step always gets the skip icon.
        if (actions.skippable) {
            ImageAction(
                asset = Assets.Navigation.TopBar.skip,
                contentDescription = L10n.Rental.Contract.Action.skip,
                onClick = rentalContractStepTopBarActionsListener::onSkipAction,
            )
        }
    }
}
