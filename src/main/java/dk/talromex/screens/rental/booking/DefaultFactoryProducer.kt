/*
 * Supplies the activity's default ViewModel factory, read only when the returned lambda is
 * invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal val ComponentActivity.defaultFactoryProducer: () -> ViewModelProvider.Factory
        get() = { defaultViewModelProviderFactory }
