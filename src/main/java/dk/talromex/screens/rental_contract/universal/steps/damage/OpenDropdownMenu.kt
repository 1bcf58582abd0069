/*
 * Callable object that shows a dropdown by writing true into the shared visibility state it holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class OpenDropdownMenu(
    private val showDropdownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDropdownMenu.value = true
    }
}
