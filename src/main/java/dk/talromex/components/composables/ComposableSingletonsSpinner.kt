package dk.talromex.components.composables

import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$SpinnerKt` {
    /**
     * Both M_2 calls take 42.dp; the spinner's own argument is 10.dp.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Spinner(
            modifier = M_2.i(M_2.v(Modifier, 42.dp), 42.dp),
            10.dp
        )
    }
}
