/*
 * Returns the activity's ViewModelStore on each call, so an instance can be passed wherever a
 * store-producing function is expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
