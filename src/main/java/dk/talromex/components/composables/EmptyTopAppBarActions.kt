/*
 * An actions-scope lambda with an empty body; invoking it draws nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

@JvmField
internal val emptyTopAppBarActions: @Composable TopAppBarActionsScope.() -> Unit = {}
