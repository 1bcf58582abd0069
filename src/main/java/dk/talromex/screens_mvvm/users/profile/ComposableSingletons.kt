/*
 * Holds four lambdas for the renter status invalidation prompt: confirm and cancel button labels,
 * a title and a body. Each is built once by c_2.c with a fixed key and false, then cast to its
 * function type. Each runs its content unless the masked changed bits match and composer.s()
 * returns true, in which case it calls composer.A() instead.
 */
package dk.talromex.screens_mvvm.users.profile

import a1.e2_2
import c1.i_2
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2

object `ComposableSingletons$EditProfileActivityKt` {
    // Confirm button label of the renter status invalidation prompt
    internal val lambda_1: Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985553436,
        false,
        { scope: Button2Scope, composer: i_2?, changed: Int ->
            var dirty = changed
            // When changed has no bits in 0xE, they are filled from composer.N(scope), which gives
            // 4 if it returns true and 2 otherwise; for example, changed 0 becomes 4 or 2.
            if ((dirty and 0xE) == 0) {
                dirty = dirty or (
                    if (composer!!.N(scope)
                    ) 4
                    else
                        2
                    )
            }
            // The test is (dirty and 0x5B) xor 0x12; for example, dirty 2 gives 0x10, which is
            // nonzero, so the content runs without calling s().
            if ((dirty and 0x5B xor 0x12) != 0 || !composer!!.s()) {
                // Shifting left by 6 and masking with 0x380 moves dirty's bits 1–3 to bits 7–9;
                // for example, dirty 4 becomes 0x100.
                scope.Button2Text_iJQMabo(
                    L10n.Profile.Edit.RenterStatusInvalidationPrompt.confirm,
                    TalroMexTheme.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
                    composer,
                    dirty shl 6 and 0x380,
                    0
                )
            } else {
                composer.A()
            }
        }
    ) as Function3<Button2Scope, i_2, Int, Unit>

    // Cancel button label of the renter status invalidation prompt
    internal val lambda_2: Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985553150,
        false,
        { scope: Button2Scope, composer: i_2?, changed: Int ->
            var dirty = changed
            // The changed-bit handling is the same as the confirm label's, and only the label
            // string differs.
            if ((dirty and 0xE) == 0) {
                dirty = dirty or (
                    if (composer!!.N(scope)
                    ) 4
                    else
                        2
                    )
            }
            if ((dirty and 0x5B xor 0x12) != 0 || !composer!!.s()) {
                scope.Button2Text_iJQMabo(
                    L10n.Shared.cancel,
                    TalroMexTheme.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
                    composer,
                    dirty shl 6 and 0x380,
                    0
                )
            } else {
                composer.A()
            }
        }
    ) as Function3<Button2Scope, i_2, Int, Unit>

    // Title of the renter status invalidation prompt
    internal val lambda_3: Function2<i_2, Int, Unit> = c_2.c(
        -985554338,
        false,
        { composer: i_2?, changed: Int ->
            if ((changed and 0xB xor 2) != 0 || !composer!!.s()) {
                // Only the title string and composer vary here, and the remaining arguments are
                // fixed nulls, zeros and false.
                e2_2.c(
                    L10n.Profile.Edit.RenterStatusInvalidationPrompt.title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534
                )
            } else {
                composer.A()
            }
        }
    ) as Function2<i_2, Int, Unit>

    // Body text of the renter status invalidation prompt
    internal val lambda_4: Function2<i_2, Int, Unit> = c_2.c(
        -985554378,
        false,
        { composer: i_2?, changed: Int ->
            if ((changed and 0xB xor 2) != 0 || !composer!!.s()) {
                // The body string comes from body() called with L10n.App.name, and the rest of the
                // call matches the title's.
                e2_2.c(
                    L10n.Profile.Edit.RenterStatusInvalidationPrompt.body(
                        L10n.App.name
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534
                )
            } else {
                composer.A()
            }
        }
    ) as Function2<i_2, Int, Unit>
}
