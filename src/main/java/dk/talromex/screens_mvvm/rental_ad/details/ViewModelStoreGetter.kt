/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading the activity's property
 * again on each invoke call.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        return viewModelStore
    }

}
