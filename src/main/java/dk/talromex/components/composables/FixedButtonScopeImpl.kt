/*
 * Wraps a RowScope as a FixedButtonScope, forwarding RowScope calls to it.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal class FixedButtonScopeImpl(
    private val rowScope: RowScope,
) : RowScope by rowScope, FixedButtonScope
