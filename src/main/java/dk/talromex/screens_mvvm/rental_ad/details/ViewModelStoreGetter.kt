package dk.talromex.screens_mvvm.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.l0_2

/**
 * Reads the store from the activity on each call, not when constructed.
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<l0_2> {
    override operator fun invoke(): l0_2 {
        val viewModelStore: l0_2 = activity.getViewModelStore()
        return viewModelStore
    }

}
