package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Held as a val, so one empty lambda instance is reused.
 */
internal object RentalAdEditProfileActivityComposables {

    // The profile screen shows no top bar actions.
    @Suppress("LambdaName")
    val noTopBarActions: @Composable TopAppBarActionsScope.() -> Unit = {}
}
