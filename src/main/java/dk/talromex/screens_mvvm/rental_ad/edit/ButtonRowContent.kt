/*
 * Fills the edit-profile button row: a Button2_t6yy7ic call wired to OnKeylessClick only when the
 * profile is keyless, then always one wired to OnCalendarClick, both with the row scope and the
 * same two theme colors.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import c1.i_2

import dk.talromex.components.composables.buttons.Button2_t6yy7ic
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.ScreenViewModel

internal class ButtonRowContent(
    private val contents: RentalAdEditProfileScreenContents,
    private val viewModel: ScreenViewModel<*, *>
) : Function3<ButtonRowScope, i_2, Int, Unit> {

    override fun invoke(buttonRow: ButtonRowScope, composer: i_2, changed: Int) {
        // When bits 1 to 3 of changed are clear, they are filled from composer.N(buttonRow), 0b100
        // if true and 0b10 if false; otherwise changed is kept as is. For example, changed 0b10000
        // with N false gives 0b10010.
        val changed1 = changed or when {
            (changed and 0b1110) == 0 -> {
                if (composer.N(buttonRow)) 0b100 else 0b10
            }
            else -> changed
        }
        // Only a masked value of 0b10010 lets composer.s() decide whether composer.A() runs
        // instead, while changed1 0b10 masks to 0b10 and always runs the body.
        if ((changed1 and 0b1011011) != 0b10010 || !composer.s()) {
            composer.e(-2082589504)
            if (contents.rentalAdEditProfile.keyless) {
                Button2_t6yy7ic(
                    buttonRow,
                    OnKeylessClick(viewModel),
                    TalroMexTheme.getColors(composer, 8).backgroundPlain_0d7_KjU,
                    TalroMexTheme.getColors(composer, 8).separator_0d7_KjU,
                    `ComposableSingletons$RentalAdEditProfileViewKt`.lambda_2,
                    composer,
                    changed1 and 0b1110 or 0x6000,
                    0
                )
            }
            composer.K()

            Button2_t6yy7ic(
                buttonRow,
                OnCalendarClick(viewModel),
                TalroMexTheme.getColors(composer, 8).backgroundPlain_0d7_KjU,
                TalroMexTheme.getColors(composer, 8).separator_0d7_KjU,
                `ComposableSingletons$RentalAdEditProfileViewKt`.lambda_3,
                composer,
                changed1 and 0b1110 or 0x6000,
                0
            )
        } else {
            composer.A()
        }
    }
}
