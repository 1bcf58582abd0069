package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Lambdas 2 to 4 build identical buttons but are separate values. Editing one does not change the
 * others.
 */
object ComposableSingletonsRentalAdEditCalendarBlockActivity {
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        Title(text = L10n.RentalAd.OwnerCalendar.Event.Create.Unavailable.allDay)
    }

    /**
     * Blue secondary style with the shared "change" text. Keep lambda-3 and lambda-4 in step if
     * the buttons should stay uniform.
     */
    internal val lambda2: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }

    internal val lambda3: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }

    internal val lambda4: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}
