/*
 * Lazy list item that draws the "CardGroup" section heading followed by a divider, so both scroll
 * together as one item.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.SectionTitle

internal val cardGroupSectionTitleItem: @Composable LazyItemScope.() -> Unit = {
    SectionTitle("CardGroup")
    Divider()
}
