package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Holds one shared no-op composable lambda with a BoxScope receiver. Because it is stored in an object,
 * every use gets the same instance instead of a new empty lambda each time.
 */
object InputRowViewComposables {
    /**
     * The backticked name breaks the property naming rule. The lint check is silenced here,
     * because renaming the property would break every reference to it.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {}
}
