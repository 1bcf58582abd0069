/*
 * Wraps a ColumnScope and forwards all its members, so it can serve as TopAppBarTitleScope.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.ColumnScope

internal class TopAppBarTitleScopeImpl(
  private val columnScope: ColumnScope,
) : TopAppBarTitleScope,
  ColumnScope by columnScope {}
