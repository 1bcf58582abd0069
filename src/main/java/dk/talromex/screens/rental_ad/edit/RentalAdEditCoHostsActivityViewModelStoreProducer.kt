package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store to its `viewModels` delegate.
 */
class RentalAdEditCoHostsActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        // The store is read from the activity only when this is invoked, not at construction.
        return activity.viewModelStore
    }

}
