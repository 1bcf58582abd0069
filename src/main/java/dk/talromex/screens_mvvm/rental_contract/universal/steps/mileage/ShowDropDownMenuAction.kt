/*
 * Sets the shared showDropDownMenu state to true on each call. Nothing here ever resets it to
 * false.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class ShowDropDownMenuAction(private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = true
    }
}
