/*
 * Reusable composable lambdas for the location selection screen: a reset icon tinted by the
 * caller, a route destination icon and the search field's hint text. Each is stored as a value, so
 * callers can pass it straight into slots that take a composable.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

object SelectLocationActivityComposables {

    /**
     * The tint comes from the caller, and the null contentDescription marks the icon as decorative
     * for accessibility services.
     */
    internal val resetIcon: @Composable (Color) -> Unit = { color ->
        Image(
            painter = painterResource(id = Assets.Ride.Location.reset.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
    }

    /**
     * The BoxScope receiver means this can only be invoked inside a Box content scope, and its
     * tint is fixed to the theme's blue.
     */
    internal val routeToIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = Assets.Ride.Route.To.w24.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    }

    /**
     * It reuses the input cell's text style and changes only the color, so the hint matches typed
     * text in font and size.
     */
    internal val searchLocationHint: @Composable () -> Unit = {
        Text(
            text = L10n.SelectLocation.searchLocationHint,
            style = InputCellDefaults.textStyle.copy(
                color = TalroMexTheme.colors.foregroundGray40
            )
        )
    }
}
