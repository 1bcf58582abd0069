/*
 * Provides the activity's view model store, so subscreen view models share the activity's
 * lifetime.
 */
package dk.talromex.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SubscreenViewModelsStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
