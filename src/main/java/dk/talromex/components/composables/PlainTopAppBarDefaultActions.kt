/*
 * Supplies an empty actions body for a TopAppBarActionsScope receiver; composing it adds nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object PlainTopAppBarDefaultActions {
    @Composable
    operator fun TopAppBarActionsScope.invoke() {
    }
}
