/*
 * Sealed row scope, so only classes in this package and module implement it.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

public sealed interface TopAppBarActionsScope : RowScope
