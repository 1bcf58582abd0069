/*
 * Holds one shared composable lambda that renders an IllustrationTextCell with the
 * Assets.Rental.Contract.keyReturn image and fixed placeholder title and subtitle.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets

internal object `ComposableSingletons$IllustrationTextCellKt` {
    internal val lambda_1: @Composable () -> Unit = {
        IllustrationTextCell(Assets.Rental.Contract.keyReturn, "IllustrationTextCell's title", "IllustrationTextCell's subtitle")
    }
}
