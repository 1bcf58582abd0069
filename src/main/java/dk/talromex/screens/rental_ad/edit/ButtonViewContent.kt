/*
 * Renders a button element of the co-hosts edit screen by picking the secondary or primary medium
 * button from the element's style. Both variants fill the available width and show the element's
 * action title. Both forward clicks to the activity's view model with the element itself, so the
 * view model decides what the button does.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Button
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

// Cell content showing a full-width button in the style of the element.
private class ButtonViewContent(
    private val buttonElement: Button,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        // DEFAULT maps to the secondary blue button and PRIMARY maps to the primary blue button.
        when (buttonElement.style) {
            Button.Style.DEFAULT -> {
                // The click lambda is remembered with activity and buttonElement as keys. It
                // survives recompositions and is rebuilt only when either key changes, and
                // viewModel is read at click time rather than at composition.
                SecondaryMediumButton(
                    onClick = remember(activity, buttonElement) {
                        { activity.viewModel.onButtonElementClicked(buttonElement) }
                    },
                    text = buttonElement.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Button.Style.PRIMARY -> {
                // The click handling is the same as in the default branch; only the button
                // composable and its color style differ.
                PrimaryMediumButton(
                    onClick = remember(activity, buttonElement) {
                        { activity.viewModel.onButtonElementClicked(buttonElement) }
                    },
                    text = buttonElement.actionTitle,
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
