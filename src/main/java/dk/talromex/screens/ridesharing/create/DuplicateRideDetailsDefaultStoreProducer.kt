/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels made through it are scoped
 * to the activity.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DuplicateRideDetailsDefaultStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
