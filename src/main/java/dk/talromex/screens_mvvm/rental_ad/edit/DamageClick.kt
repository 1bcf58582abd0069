/*
 * Wraps a view model as a no-argument callback that forwards each call to its damage click
 * handler.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens_mvvm.ScreenViewModel

import kotlin.jvm.functions.Function0

private class DamageClick(private val viewModel: ScreenViewModel<*, *>) : Function0<Unit> {
    override fun invoke() {
        (viewModel as BaseRentalAdEditProfileViewModel).onDamageClicked()
    }
}
