/*
 * Exposes LicensePlateExamplesView as a shared composable lambda, content, which takes no
 * arguments.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object LicensePlateExamplesViewComposables {
    internal val content: @Composable () -> Unit = {
        LicensePlateExamplesView()
    }
}
