/*
 * Adapts a ComponentActivity into a no-argument function that returns the activity's default view
 * model factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default ViewModelProvider.Factory for viewModels() */
class ConditionActivityFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * The factory is read from the activity on each call, not cached when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
