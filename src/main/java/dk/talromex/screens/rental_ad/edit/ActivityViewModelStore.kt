/*
 * Returns the activity's ViewModelStore on each call, as a zero-argument function.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
	override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
