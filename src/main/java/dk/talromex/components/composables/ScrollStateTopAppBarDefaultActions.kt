/*
 * Empty actions body invoked with a TopAppBarActionsScope receiver; composing it adds nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object ScrollStateTopAppBarDefaultActions {
    @Composable
    operator fun TopAppBarActionsScope.invoke() {
    }
}
