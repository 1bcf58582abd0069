package dk.talromex.screens.rental_contract.universal.steps.condition

import K0.r0_2
import ab.b
import d1.w0_2

suspend fun flashBorderColor(
    activeBorderColor: w0_2,
    inactiveBorderColor: w0_2,
    borderColor: r0_2<w0_2>,
) {
    borderColor.value = activeBorderColor
    b(500)
    // Ends on inactiveBorderColor, not on the color held before the call.
    borderColor.value = inactiveBorderColor
}
