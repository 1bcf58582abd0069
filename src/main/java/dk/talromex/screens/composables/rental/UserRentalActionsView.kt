/*
 * Turns a rental's list of actions into one row of buttons and reports which action was tapped.
 * Each action's color picks the button kind: WHITE gives a secondary button, while GREEN and BLUE
 * both give a primary one. Only contract actions can carry an icon, and only the keyless icon is
 * ever drawn, with a different tint for each button kind. The callback receives the action object
 * itself, so the caller decides what a tap means.
 */
package dk.talromex.screens.composables.rental

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Keeps no state of its own; every button's click hands its own action, unchanged, to
 * onUserRentalActionClicked.
 */
@Composable
fun UserRentalActionsView(
    actions: List<UserRentalAction>,
    onUserRentalActionClicked: (UserRentalAction) -> Unit,
) {
    // On an empty list not even the ButtonRow is composed, so a rental with no actions gets no
    // button area at all.
    if (actions.isNotEmpty()) {
        ButtonRow(Modifier.fillMaxWidth()) {
            // Buttons appear in list order; the safe cast gives a null icon for every action that
            // is not a Contract.
            actions.forEach { action ->
                val icon = (action as? UserRentalAction.Contract)?.icon
                // Colour chooses only the button kind, its style and the icon tint.
                when (action.color) {
                    UserRentalAction.Color.WHITE -> {
                        SecondaryMediumButton(
                            onClick = { onUserRentalActionClicked(action) },
                            text = action.title,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            content = {
                                // Only the keyless icon is drawn; any other icon draws nothing
                                when (icon) {
                                    // The tint is the colour the secondary button passes into its
                                    // content lambda, so the icon matches the button's own content
                                    // colour.
                                    UserRentalAction.Contract.Icon.KEYLESS -> Image(
                                        painter = painterResource(Assets.Account.keyless.drawableResId),
                                        contentDescription = null,
                                        colorFilter = ColorFilter.tint(it)
                                    )

                                    // Non-contract actions land here, so their secondary button
                                    // shows only its text.
                                    null -> {}
                                    else -> {}
                                }.also { }
                            },
                        )
                    }

                    // Both colours share PrimaryButtonStyle.Blue, so a GREEN action and a BLUE
                    // action render with the same button style.
                    UserRentalAction.Color.GREEN, UserRentalAction.Color.BLUE -> {
                        // The icon goes into a separate icon slot rather than the content slot,
                        // and uses the fixed theme colour foregroundGray0 instead of a colour
                        // supplied by the button.
                        PrimaryMediumButton(
                            onClick = { onUserRentalActionClicked(action) },
                            text = action.title,
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            icon = {
                                when (icon) {
                                    // The trailing also makes this when an expression, so it needs
                                    // an else, as in the secondary branch.
                                    UserRentalAction.Contract.Icon.KEYLESS -> Image(
                                        painter = painterResource(Assets.Account.keyless.drawableResId),
                                        contentDescription = null,
                                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0)
                                    )

                                    // Non-contract actions land here, leaving the primary button
                                    // without an image.
                                    null -> {}
                                    else -> {}
                                }.also { }
                            },
                        )
                    }
                }
            }
        }
    }
}
