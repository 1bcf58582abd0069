package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object TopAppBarLambda4 {
    @Composable
    operator fun TopAppBarTitleScope.invoke() {
        // Fixed title text, identical to TopAppBarLambda6 but a separate instance.
        TopAppBarTitle(text = "TopAppBar")
    }
}
