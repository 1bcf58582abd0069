/*
 * Returns the activity's ViewModel store on each call, tying created ViewModels to that activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
