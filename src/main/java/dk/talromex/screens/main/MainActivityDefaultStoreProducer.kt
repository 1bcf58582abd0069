package dk.talromex.screens.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View models stored here share the activity's store and live as long as it.
 */
class MainActivityDefaultStoreProducer(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
