/*
 * Wraps an activity as a no-argument function that returns its default ViewModel provider factory.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class ViewModelsDefaultFactoryLambda(val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on each call.
        return activity.defaultViewModelProviderFactory
    }
}
