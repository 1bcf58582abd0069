/*
 * Hands ButtonRow a new ButtonRowContent for the same contents and view model, passed through
 * c_2.b together with a fixed integer; which buttons appear is decided inside ButtonRowContent.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2

import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.screens_mvvm.ScreenViewModel

import j1.c_2

internal class ButtonRowSection(
    private val contents: RentalAdEditProfileScreenContents,
    private val viewModel: ScreenViewModel<*, *>
) : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, changed: Int) {
        // For example, changed 0 or 3 always runs the body, and changed 2 runs it only when
        // composer.s() is false.
        if ((changed and 0b1011) != 0b10 || !composer.s()) {
            ButtonRow(
                null,
                c_2.b(
                    composer,
                    -819902353,
                    true,
                    ButtonRowContent(contents, viewModel)
                ) as Function3<ButtonRowScope, i_2, Int, Unit>,
                composer,
                48,
                1
            )
        } else {
            composer.A()
        }
    }
}
