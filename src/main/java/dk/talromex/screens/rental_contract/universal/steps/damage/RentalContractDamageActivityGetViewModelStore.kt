/*
 * Returns the activity's view-model store through a screen-specific extension function.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.rentalContractDamageActivityGetViewModelStore(): ViewModelStore {
    return viewModelStore
}
