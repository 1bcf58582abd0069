/*
 * Adapts a ComponentActivity into a no-argument function that returns its ViewModelStore, where
 * that activity's view models are kept.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's ViewModelStore for viewModels() */
class ConditionActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * The store is looked up on each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
