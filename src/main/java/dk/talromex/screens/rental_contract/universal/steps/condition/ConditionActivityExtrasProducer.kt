package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies CreationExtras for viewModels(), preferring the given extrasProducer */
class ConditionActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    // Falls back to the activity's default CreationExtras.
    override fun invoke(): CreationExtras {
        // Only a null extrasProducer reaches the fallback; otherwise its extras are returned
        // as-is, not merged with the activity defaults.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
