package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Holds one shared no-op composable lambda with a BoxScope receiver. Because it is stored in an object,
 * every use gets the same instance instead of a new empty lambda each time.
 */
object InputRowViewComposables {
    internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {}
}
