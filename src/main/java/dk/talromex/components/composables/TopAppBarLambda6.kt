package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object TopAppBarLambda6 {
    @Composable
    operator fun TopAppBarTitleScope.invoke() {
        // Fixed title text, identical to TopAppBarLambda4 but a separate instance.
        TopAppBarTitle(text = "TopAppBar")
    }
}
