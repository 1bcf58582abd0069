package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object TopAppBarLambda3 {
    @Composable
    operator fun TopAppBarActionsScope.invoke() {
    }
}
