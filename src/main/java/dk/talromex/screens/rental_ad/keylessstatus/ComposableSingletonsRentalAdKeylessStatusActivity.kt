/*
 * Holds six composable lambdas that each render one localized title for a rental ad's keyless
 * status screen: one top app bar title and five Title texts. None of them captures outside state,
 * so each is built once in this object and shared by every caller.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.f_2

object `ComposableSingletons$RentalAdKeylessStatusActivityKt` {
    /**
     * Passes the app name into the status title, so the bar text is formatted with it.
     */
    internal val lambda_1: @Composable (TopAppBarTitleScope.() -> Unit) = {
        TopAppBarTitle(L10n.RentalAd.Keyless.Status.title(L10n.App.name))
    }

    internal val lambda_2: @Composable (f_2.() -> Unit) = {
        Title(L10n.RentalAd.Keyless.Status.Mileage.title)
    }

    /**
     * This lambda and the next three share foregroundBlue60, which sets the help entries apart
     * from the uncolored mileage title.
     */
    internal val lambda_3: @Composable (f_2.() -> Unit) = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Start.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

    internal val lambda_4: @Composable (f_2.() -> Unit) = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Unlock.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

    internal val lambda_5: @Composable (f_2.() -> Unit) = {
        Title(L10n.RentalAd.Keyless.Status.GetHelp.Faq.title, color = TalroMexTheme.colors.foregroundBlue60)
    }

    internal val lambda_6: @Composable (f_2.() -> Unit) = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Contact.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}
