package dk.talromex.screens_mvvm.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.k0_2

import kotlin.jvm.functions.Function0

/**
 * Reads the activity's default view model factory each time it is invoked, not once.
 */
class MainActivityDefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<k0_2.b_2> {
  override fun invoke(): k0_2.b_2 = activity.getDefaultViewModelProviderFactory();
}
