/*
 * Shows the title of one co-host action in a Title, coloured according to the action's color
 * value.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

private class CoHostActionTitle(
    private val action: CoHost.Action,
) {
    @Composable
    operator fun invoke() {
        Title(
            text = action.title,
            color = when (action.color) {
                // DEFAULT keeps the Title's own default color, while RED switches to the theme's
                // red foreground.
                CoHost.Action.Color.DEFAULT -> TitleDefaults.color
                CoHost.Action.Color.RED -> TalroMexTheme.colors.foregroundRed60
            },
        )
    }
}
