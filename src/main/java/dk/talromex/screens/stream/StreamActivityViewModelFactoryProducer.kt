/*
 * Supplies the activity's default ViewModel factory through a no-argument function.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StreamActivityViewModelFactoryProducer(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property on each call and does not cache it.
     */
    override operator fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
