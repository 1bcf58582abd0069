/*
 * Adapts any RowScope into a SectionTitleScope by delegating row behavior.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

private class SectionTitleScopeImpl(rowScope: RowScope) : RowScope by rowScope, SectionTitleScope
