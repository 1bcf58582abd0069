/*
 * Keeps six composable lambdas as shared object values: two spacers for lazy list items, and two
 * title and body pairs. The pairs show localized text from the L10n StopRecurrencesDialog and
 * CalendarHorizonDialog entries. Each body uses the theme's bodyM style. The lambdas share no
 * state and can be used in any order.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalAdEditCalendarActivityKt` {
    /**
     * Draws the same spacer as lambda-4, but the two are separate values, so changing one leaves
     * the other as it is.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing2))
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Title(text = L10n.RentalAd.OwnerCalendar.Actions.StopRecurrencesDialog.title)
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = L10n.RentalAd.OwnerCalendar.Actions.StopRecurrencesDialog.message,
            style = TalroMexTheme.typography.bodyM,
        )
    }

    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing2))
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Title(text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.title)
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        Text(
            text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.description,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
