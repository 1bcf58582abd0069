package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity

import c3.a_2

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> a_2?)?,
    private val viewModelOwner: ComponentActivity
) : () -> a_2 {
    override fun invoke(): a_2 {
        // The producer's result wins. The owner's default extras apply when there is no producer
        // or it returns null.
        return extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
    }
}
