/*
 * Supplies the activity's ViewModelStore through a no-argument function, reading it on each call.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StreamActivityViewModelStoreProducer(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
