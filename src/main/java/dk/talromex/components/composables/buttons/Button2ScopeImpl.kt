/*
 * Turns any RowScope into a Button2Scope by delegating every RowScope call.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.RowScope

internal class Button2ScopeImpl(private val rowScope: RowScope) : RowScope by rowScope, Button2Scope
