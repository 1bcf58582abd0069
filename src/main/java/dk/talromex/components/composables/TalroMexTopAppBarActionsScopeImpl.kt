/*
 * Implements the actions scope by delegating every RowScope member to the wrapped row.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal class TalroMexTopAppBarActionsScopeImpl(
    private val rowScope: RowScope,
) : TalroMexTopAppBarActionsScope, RowScope by rowScope
