/*
 * Holds composable lambdas that fill slots of the input cell examples: a route icon for a BoxScope
 * slot and several placeholder texts. Each placeholder copies InputCellDefaults.textStyle and
 * overrides only its color. Font and size therefore follow the input cell's default, while the
 * color is read from the current TalroMexTheme when the lambda runs.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal object InputCellExamplesViewComposables {
    /**
     * A null contentDescription makes accessibility services skip the icon. The tint filter
     * recolors the drawable with the theme's blue, whatever colors the drawable itself uses.
     */
    internal val routeToIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Ride.Route.To.w24.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    }

    // Placeholder texts shown in the input cells
    internal val firstTextLinePlaceholder: @Composable () -> Unit = {
        Text(
            "TextLine 1 (placeholder)",
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
        )
    }

    /**
     * This is the only placeholder that uses foregroundGray70; the others use foregroundGray40.
     */
    internal val secondTextLinePlaceholder: @Composable () -> Unit = {
        Text(
            "TextLine 2 (placeholder)",
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray70)
        )
    }

    internal val thirdTextLinePlaceholder: @Composable () -> Unit = {
        Text(
            "TextLine 3 (placeholder)",
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
        )
    }

    internal val textAreaPlaceholder: @Composable () -> Unit = {
        Text(
            "TextArea (placeholder)",
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
        )
    }
}
