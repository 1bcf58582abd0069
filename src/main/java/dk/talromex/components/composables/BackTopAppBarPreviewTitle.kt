package dk.talromex.components.composables

import androidx.compose.runtime.Composable

internal object BackTopAppBarPreviewTitle {
    @Composable
    operator fun TopAppBarTitleScope.invoke() {
        // Fixed title text, identical to TitleOnlyTopAppBarPreviewTitle but a separate instance.
        TopAppBarTitle(text = "TopAppBar")
    }
}
