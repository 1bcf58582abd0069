/*
 * Provides the factory for subscreen view models, reading the activity's default factory each time
 * it is invoked.
 */
package dk.talromex.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SubscreenViewModelsFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
