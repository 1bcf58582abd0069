/*
 * Holds two fixed QuickFilter composable lambdas that differ only in isSelected. This gives a
 * selected and an unselected rendering with the same title and arrow-down icon.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.ImageReference

object `ComposableSingletons$QuickFilterKt` {
    internal val lambda_1: @Composable () -> Unit = {
        QuickFilter(
            isSelected = true,
            title = "QuickFilter",
            icon = ImageReference.Local(Assets.Rental.SearchResults.arrowDown)
        )
    }

    /**
     * Same as lambda_1, except that isSelected is false.
     */
    internal val lambda_2: @Composable () -> Unit = {
        QuickFilter(
            isSelected = false,
            title = "QuickFilter",
            icon = ImageReference.Local(Assets.Rental.SearchResults.arrowDown)
        )
    }
}
