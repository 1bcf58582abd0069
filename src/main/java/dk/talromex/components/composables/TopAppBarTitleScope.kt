/*
 * Sealed column scope, so only classes in this package and module implement it.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.ColumnScope

public sealed interface TopAppBarTitleScope : ColumnScope
