/*
 * Lazy list item holding only a divider, used to separate other items in a lazy list.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider

internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider()
}
