/*
 * Exposes the activity's default view-model factory under a screen-specific extension name.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.rentalContractDamageActivityGetDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return defaultViewModelProviderFactory
}
