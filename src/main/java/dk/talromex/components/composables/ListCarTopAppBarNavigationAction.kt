/*
 * Supplies a navigation-action lambda showing a "List car" TextAction whose click handler does
 * nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

@JvmField
internal val listCarTopAppBarNavigationAction: @Composable TopAppBarNavigationActionsScope.() -> Unit = {
    TextAction(
        text = "List car",
        onClick = {}
    )
}
