/*
 * Holds a shared lazy-list item lambda that composes only an empty Box with no content.
 */
package dk.talromex.composables.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object SectionViewItemsComposables {

    internal val emptyBoxItem: @Composable LazyItemScope.() -> Unit = {
        Box {}
    }
}
