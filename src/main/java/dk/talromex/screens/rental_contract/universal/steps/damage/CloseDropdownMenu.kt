/*
 * Callable object that hides a dropdown by writing false into the shared visibility state it
 * holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class CloseDropdownMenu(
    private val showDropdownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDropdownMenu.value = false
    }
}
