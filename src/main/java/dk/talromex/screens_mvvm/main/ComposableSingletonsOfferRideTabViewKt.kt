/*
 * Provides four shared lambdas, each wrapped by c_2.c with a fixed key and false and then cast
 * back to its function type. Three take a Button2Scope receiver and call Button2Text in
 * foregroundBlue60: the pickup-points dialog's cancel and add labels, and the already-booked
 * button title. The fourth has no receiver and passes the already-booked title to e2_2.c. The
 * three button lambdas share identical $changed arithmetic and differ only in their L10n key.
 */
package dk.talromex.screens_mvvm.main

import a1.e2_2
import c1.i_2
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2

internal object `ComposableSingletons$OfferRideTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985545256, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            // When bits 0xE carry nothing about the receiver, they are filled in from
            // N(button2text): 4 if it returns true, otherwise 2. For example, 0x10 becomes 0x14 or
            // 0x12.
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            // Only a masked value of exactly 0x12 asks s(). For example, 0x12 goes to the s()
            // check, while 0x14 masks to 0x10 (0x04 lies outside 0x5B) and always draws the label.
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                // (($changed shl 6) and 0x380) moves bits 1–3 up to bits 7–9 before passing them
                // on. For example, 0x12 becomes 0x480, which masks to 0x80.
                button2text.Button2Text(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.cancel, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    @JvmField
    internal var lambda_2: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985544871, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                button2text.Button2Text(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.add, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    @JvmField
    internal var lambda_3: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985542801, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                button2text.Button2Text(L10n.Ride.SelectDates.AlreadyBooked.buttonTitle, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * Has no receiver, so no bits are filled in first. $changed is tested with mask 0xB against 2
     * directly.
     */
    @JvmField
    internal var lambda_4: Function2<i_2, Int, Unit> = c_2.c(
        -985543593, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                // Only the title and the composer vary here; every other argument, including
                // 65534, is a fixed constant.
                e2_2.c(L10n.Ride.SelectDates.AlreadyBooked.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534)
            } else {
                `$composer`!!.A()
            }
        }) as Function2<i_2, Int, Unit>
}
