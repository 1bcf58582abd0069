/*
 * Draws the first button of the booking-cancelled confirmation. The button uses the plain
 * background color and a fixed content lambda from the activity's singletons. Pressing it runs an
 * action that calls onCancelBookingConfirmationDialogDismissed on the view model.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Kt
import dk.talromex.components.theme.TalroMexTheme

internal class BookingCancelledConfirmationFirstButton(
    private val viewModel: BookingDetailViewModel,
    private val dirty: Int
) : Function2<i_2?, Int, Unit> {
    override fun invoke(p1: i_2?, p2: Int) {
        val composer = p1!!
        // (p2 and 0xb) xor 0x2 is evaluated left to right. For p2 = 2 it gives 0, so the body runs
        // only when s() is false. For p2 = 3 it gives 1, and the body always runs.
        if ((p2 and 0xb xor 0x2) != 0 || !composer.s()) {
            val viewModel = viewModel
            composer.e(-3686930)
            val invalid = composer.N(viewModel)
            var rememberedValue = composer.f()
            // A new dismiss action is built and handed to G only when N reports true for the view
            // model or f returns the same object as i_2.a.a(). Otherwise the object from f is
            // reused, and the cast below requires it to be a Function0.
            if (invalid || rememberedValue === i_2.a.a()) {
                rememberedValue = BookingCancelledConfirmationFirstDismissAction(viewModel)
                composer.G(rememberedValue)
            }
            composer.K()
            Button2Kt.Button2_Y0xEhic(
                rememberedValue as Function0<Unit>,
                null,
                TalroMexTheme.INSTANCE.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                0L,
                false,
                `ComposableSingletons$BookingDetailActivityKt`.INSTANCE.`getLambda_1$app_amovensRelease`(),
                composer,
                196608,
                26,
            )
        } else {
            composer.A()
        }
    }
}
