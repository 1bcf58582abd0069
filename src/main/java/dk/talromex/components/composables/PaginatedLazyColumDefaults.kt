/*
 * Holds two constant Dp defaults, 42.dp for loadMoreVisibleSize and zero for
 * loadMoreHiddenSpacing.
 */
package dk.talromex.components.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PaginatedLazyColumDefaults {
    val loadMoreVisibleSize: Dp = 42.dp

    val loadMoreHiddenSpacing: Dp = 0.dp
}
