/*
 * Wraps a RowScope as the title scope and delegates all RowScope calls to it.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal class TalroMexTopAppBarTitleScopeImpl(
	private val rowScope: RowScope
) : TalroMexTopAppBarTitleScope, RowScope by rowScope
