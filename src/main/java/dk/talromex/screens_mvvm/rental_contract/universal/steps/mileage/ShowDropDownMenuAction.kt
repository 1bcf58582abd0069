package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.o0_2

/**
 * Only ever sets true; calling it again while already true leaves it true.
 */
internal class ShowDropDownMenuAction(private val showDropDownMenu: o0_2<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = true
    }
}
