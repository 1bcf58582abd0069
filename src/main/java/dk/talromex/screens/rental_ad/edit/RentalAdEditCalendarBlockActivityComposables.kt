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
 * The from, to and frequency change buttons are identical but separate values. Editing one does
 * not change the others.
 */
object RentalAdEditCalendarBlockActivityComposables {
    internal val allDayTitle: @Composable ColumnScope.() -> Unit = {
        Title(text = L10n.RentalAd.OwnerCalendar.Event.Create.Unavailable.allDay)
    }

    /**
     * Blue secondary style with the shared "change" text. Keep toChangeButton and
     * frequencyChangeButton in step if the buttons should stay uniform.
     */
    internal val fromChangeButton: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }

    internal val toChangeButton: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }

    internal val frequencyChangeButton: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}
