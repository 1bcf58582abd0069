/*
 * Supplies the activity's ViewModelStore, so the view model is scoped to that activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class RentalAdEditInstantBookingActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read on each call rather than captured at construction.
        return activity.viewModelStore
    }
}
