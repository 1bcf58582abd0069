/*
 * Reuses the actions scope's row delegation, adding only the navigation scope type on top.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal class TopAppBarNavigationActionsScopeImpl(
  rowScope: RowScope,
) : TopAppBarActionsScopeImpl(rowScope),
  TopAppBarNavigationActionsScope
