/*
 * Returns the activity's own view-model store on each call, for use as a store producer.
 */
package dk.talromex.screens.api

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class BasicApiScreenActivityStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
