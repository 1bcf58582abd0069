/*
 * Holds ready-made composable slot lambdas as single shared instances in one object, so every use
 * gets the same value instead of a new lambda. Four of them are empty and draw nothing when
 * invoked. Two draw fixed icons whose tint, and for the close icon the shape and background, are
 * read from TalroMexTheme when the lambda runs inside a composition.
 */
package dk.talromex.components.composables.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cell.CellContentScope
import cell.CellScope
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * Shared composable lambdas used as slot contents by the input cells.
 */
internal object `ComposableSingletons$InputCellKt` {
    /**
     * Empty content slot; invoking it emits no UI.
     */
    internal val lambda_1: @Composable CellContentScope.() -> Unit = {}

    /**
     * Also empty, but its receiver is CellScope rather than CellContentScope, so it fits a
     * different slot type from the other empty lambdas.
     */
    internal val lambda_2: @Composable CellScope.() -> Unit = {}

    /**
     * Same type and empty body as lambda_1, kept as a separate instance.
     */
    internal val lambda_3: @Composable CellContentScope.() -> Unit = {}

    /**
     * Another empty CellContentScope slot, separate from lambda_1 and lambda_3.
     */
    internal val lambda_4: @Composable CellContentScope.() -> Unit = {}

    // Route destination icon tinted blue.
    internal val lambda_5: @Composable CellContentScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Ride.Route.To.w24.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    }

    // Close icon on a round gray background.
    internal val lambda_6: @Composable CellContentScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Navigation.TopBar.close.drawableResId),
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(TalroMexTheme.shapes.circle).background(TalroMexTheme.colors.backgroundGray10),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
        )
    }
}
