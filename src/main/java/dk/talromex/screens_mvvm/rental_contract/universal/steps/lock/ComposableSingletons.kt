/*
 * Holds five shared lambdas for the lock GSM step. The first draws the top bar title. The next two
 * draw the confirm and cancel labels of the car-is-locked dialog in the theme's blue 60 foreground
 * color. The last two pass that dialog's title and body strings to e2_2.c. Each lambda first
 * checks its $changed flags against a mask, then either calls only A() or draws its localized
 * text.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import a1.e2_2
import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2

// Composable lambdas of the lock GSM step, created once and shared.
public object `ComposableSingletons$RentalContractLockGsmActivityKt` {
    internal val `lambda-1`: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> =
        c_2.c(-985531303, false) {
                titleScope: TalroMexTopAppBarTitleScope, `$composer`: i_2, `$changed`: Int ->
            var `$changed` = `$changed`
            // When the bits masked by 14 are all unset, they are filled from N(titleScope): 4 if
            // it returns true, else 2, so $changed 0 with false becomes 2.
            if (((`$changed` and 14) == 0)) {
                `$changed` = `$changed` or (if (`$composer`.N(titleScope)) 4 else 2)
            }
            // Skip when nothing changed and the composer allows skipping
            if (((`$changed` and 91) == 18) && `$composer`.s()) {
                `$composer`.A()
            } else {
                // Tracing $changed 2: the skip test fails because 2 and 91 is 2, not 18, so this
                // branch runs and passes (2 shl 9) and 7168, which is 1024.
                titleScope.Title(L10n.Rental.Contract.Steps.LockGsm.INSTANCE.getTitle(), null, null, `$composer`,
                        (`$changed` shl 9) and 7168, 6)
            }
        } as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>

    /**
     * Confirm label of the car-is-locked dialog, with the same flag handling as lambda-1 except
     * that the flags are shifted by 6 and masked with 896, so $changed 2 passes 128.
     */
    internal val `lambda-2`: Function3<Button2Scope, i_2, Int, Unit> =
        c_2.c(-985534533, false) {
                buttonScope: Button2Scope, `$composer`: i_2, `$changed`: Int ->
            var `$changed` = `$changed`
            if (((`$changed` and 14) == 0)) {
                `$changed` = `$changed` or (if (`$composer`.N(buttonScope)) 4 else 2)
            }
            if (((`$changed` and 91) == 18) && `$composer`.s()) {
                `$composer`.A()
            } else {
                buttonScope.`Button2Text-iJQMabo`(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.INSTANCE.getConfirm(), TalroMexTheme.INSTANCE.getColors(`$composer`, 8).`getForegroundBlue60-0d7_KjU`(),
                        `$composer`, (`$changed` shl 6) and 896, 0)
            }
        } as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * Cancel label, identical to lambda-2 apart from the string, so both buttons always share
     * color and flag handling.
     */
    internal val `lambda-3`: Function3<Button2Scope, i_2, Int, Unit> =
        c_2.c(-985542191, false) {
                buttonScope: Button2Scope, `$composer`: i_2, `$changed`: Int ->
            var `$changed` = `$changed`
            if (((`$changed` and 14) == 0)) {
                `$changed` = `$changed` or (if (`$composer`.N(buttonScope)) 4 else 2)
            }
            if (((`$changed` and 91) == 18) && `$composer`.s()) {
                `$composer`.A()
            } else {
                buttonScope.`Button2Text-iJQMabo`(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.INSTANCE.getCancel(), TalroMexTheme.INSTANCE.getColors(`$composer`, 8).`getForegroundBlue60-0d7_KjU`(),
                        `$composer`, (`$changed` shl 6) and 896, 0)
            }
        } as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * Dialog title text; with no scope parameter there is no N check, and the skip test compares
     * the mask 11 against 2 instead of 91 against 18.
     */
    internal val `lambda-4`: Function2<i_2, Int, Unit> = c_2.c(-985535296, false) {
            `$composer`: i_2, `$changed`: Int ->
        if (((`$changed` and 11) == 2) && `$composer`.s()) {
            `$composer`.A()
        } else {
            e2_2.c(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.INSTANCE.getTitle(), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534)
        }
    } as Function2<i_2, Int, Unit>

    /**
     * Dialog body text, built like lambda-4: every argument except the string, the composer and
     * the trailing 65534 is null, zero or false.
     */
    internal val `lambda-5`: Function2<i_2, Int, Unit> = c_2.c(-985535328, false) {
            `$composer`: i_2, `$changed`: Int ->
        if (((`$changed` and 11) == 2) && `$composer`.s()) {
            `$composer`.A()
        } else {
            e2_2.c(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.INSTANCE.getBody(), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534)
        }
    } as Function2<i_2, Int, Unit>
}
