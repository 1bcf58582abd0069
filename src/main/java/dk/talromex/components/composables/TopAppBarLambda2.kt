package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object TopAppBarLambda2 {
    @Composable
    operator fun TopAppBarActionsScope.invoke() {
    }
}
