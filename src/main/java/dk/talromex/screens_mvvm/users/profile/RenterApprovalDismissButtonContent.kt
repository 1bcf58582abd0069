/*
 * Composable content for the renter-approval dialog's dismiss button. It draws a Button2 on the
 * theme's plain background, labelled by the shared lambda_2 content. Its click runs
 * RenterApprovalDismissButtonAction, which calls the view model's dismiss handler.
 */
package dk.talromex.screens_mvvm.users.profile

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Kt
import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class RenterApprovalDismissButtonContent(private val viewModel: EditProfileViewModel) :
    Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0xb xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // A new action object is built on every run of this branch, which happens when
            // (changed and 0xb) is not 2 or when s() returns false.
            Button2Kt.Button2_Y0xEhic(
                RenterApprovalDismissButtonAction(viewModel),
                null,
                TalroMexTheme.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                0L,
                false,
                `ComposableSingletons$EditProfileActivityKt`.lambda_2,
                composer,
                196608,
                26,
            )
        }
    }
}
