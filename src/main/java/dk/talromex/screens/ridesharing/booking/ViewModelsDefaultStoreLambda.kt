/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore].
 */
class ViewModelsDefaultStoreLambda(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Looked up on every invocation rather than captured once.
        return activity.viewModelStore
    }
}
