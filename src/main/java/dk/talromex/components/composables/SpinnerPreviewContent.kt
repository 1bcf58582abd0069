package dk.talromex.components.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpinnerPreviewContent {
    /**
     * Both size calls take 42.dp; the spinner's own argument is 10.dp.
     */
    internal val spinnerIn42DpSquare: @Composable () -> Unit = {
        Spinner(
            modifier = Modifier.width(42.dp).height(42.dp),
            10.dp
        )
    }
}
