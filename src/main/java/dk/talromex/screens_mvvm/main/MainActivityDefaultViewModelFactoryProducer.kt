/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory on demand, reading the
 * activity's property on every invoke call instead of holding it.
 */
package dk.talromex.screens_mvvm.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class MainActivityDefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory;
}
