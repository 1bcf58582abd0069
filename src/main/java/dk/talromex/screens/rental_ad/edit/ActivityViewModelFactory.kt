/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a zero-argument
 * function object.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
