/*
 * Forwards every RowScope member to the wrapped row scope, giving a TopAppBarActionsScope.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal open class TopAppBarActionsScopeImpl(
  private val rowScope: RowScope,
) : RowScope by rowScope, TopAppBarActionsScope {}
