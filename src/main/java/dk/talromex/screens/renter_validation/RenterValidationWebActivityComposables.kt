package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Holds one shared lambda instance instead of creating a new one per use.
 */
object RenterValidationWebActivityComposables {
    // Empty title content for the top app bar
    internal val emptyTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}
}
