/*
 * A no-argument callback that writes false into the shared showDropDownMenu state, so any
 * composable reading that state sees the photo menu as closed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ClosePhotoMenuAction(
    val showDropDownMenu: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val it = showDropDownMenu
        it.value = false
    }
}
