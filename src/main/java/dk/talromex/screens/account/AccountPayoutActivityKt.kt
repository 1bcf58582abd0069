/*
 * Holds four composable lambdas, each created once as an object property: a top app bar title for
 * payments, a fixed heading, and two account icons tinted with the theme's gray foreground color.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

// Composable lambdas shared by the screens of AccountPayoutActivity.
@Suppress("PropertyName", "ClassName")
object `ComposableSingletons$AccountPayoutActivityKt` {

    /**
     * Runs with a TopAppBarTitleScope receiver, which is what TopAppBarTitle is called through
     * here.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Account.paymentsTitle)
    }

    /**
     * The heading is a fixed literal rather than an L10n entry, so it does not change with the
     * app's language.
     */
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        Title("Betalingskort")
    }

    /**
     * Takes no receiver, unlike the other lambdas, so it fits any plain composable slot.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Assets.Account.balance.drawableResId),
            contentDescription = L10n.Account.title,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }

    internal val `lambda-4`: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Account.out.drawableResId),
            contentDescription = L10n.Account.title,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }
}
