package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object TitleOnlyTopAppBarPreviewTitle {
    @Composable
    operator fun TopAppBarTitleScope.invoke() {
        // Fixed title text, identical to BackTopAppBarPreviewTitle but a separate instance.
        TopAppBarTitle(text = "TopAppBar")
    }
}
