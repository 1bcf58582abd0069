package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$LicensePlateExamplesViewKt` {
    /**
     * A single shared instance that composes LicensePlateExamplesView with no arguments.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        LicensePlateExamplesView()
    }
}
