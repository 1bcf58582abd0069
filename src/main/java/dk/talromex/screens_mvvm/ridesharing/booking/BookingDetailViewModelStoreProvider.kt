/*
 * Supplies the activity's view model store as a function value.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Provides the activity's [ViewModelStore]. */
class BookingDetailViewModelStoreProvider(private val viewModelsActivity: ComponentActivity) : () -> ViewModelStore {

    /**
     * The store is fetched from the activity on each call.
     */
    override fun invoke(): ViewModelStore = viewModelsActivity.viewModelStore
}
