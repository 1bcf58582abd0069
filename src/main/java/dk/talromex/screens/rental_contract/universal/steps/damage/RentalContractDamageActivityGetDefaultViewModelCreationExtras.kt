package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Extras from the producer win; the activity's defaults are used when there is no producer or it yields null.
fun ComponentActivity.rentalContractDamageActivityGetDefaultViewModelCreationExtras(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras {
    // The producer is called on every call, so each call may return different extras.
    return extrasProducer?.invoke() ?: defaultViewModelCreationExtras
}
