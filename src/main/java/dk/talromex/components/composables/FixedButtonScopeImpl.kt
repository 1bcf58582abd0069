package dk.talromex.components.composables

import s0.RowScope

/**
 * Delegates every RowScope member to rowScope and adds only the FixedButtonScope type.
 */
private class FixedButtonScopeImpl(
    private val rowScope: RowScope,
) : RowScope by rowScope, FixedButtonScope
