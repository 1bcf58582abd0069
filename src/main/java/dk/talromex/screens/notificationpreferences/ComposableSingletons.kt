/*
 * Holds one cached lambda that draws the notification preferences title by passing its receiver
 * and the localized title from L10n to TopAppBarKt.TopAppBarTitle, with its change flags.
 */
package dk.talromex.screens.notificationpreferences

import M0.l_2
import M0.o_2
import U0.d_2
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.utils.L10n
import s0.f_2

internal object `ComposableSingletons$NotificationPreferencesActivityKt` {
    // Top app bar title content for the notification preferences screen
    internal val `lambda$758648705`: (f_2, l_2, Int) -> Unit = d_2.b(
        758648705,
        false
    ) { receiver: f_2, composer: l_2, changedIn: Int ->
        var changed = changedIn
        // When both the 2 and 4 bits are clear, one of them is set from composer.U(receiver): 4 if
        // it returns true, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.U(receiver)) 4 else 2
        }
        // The first argument is false only when the 1, 2 and 16 bits equal exactly 18; for
        // example, changed = 18 gives false.
        if (composer.n((changed and 19) != 18, changed and 1)) {
            if (o_2.M()) {
                o_2.U(
                    758648705,
                    changed,
                    -1,
                    "dk.talromex.screens.notificationpreferences.ComposableSingletons\$NotificationPreferencesActivityKt.lambda\$758648705.<anonymous> (NotificationPreferencesActivity.kt:51)"
                )
            }
            // Masking with 14 forwards only the 2, 4 and 8 bits of changed; for example, 23
            // becomes 6.
            TopAppBarKt.TopAppBarTitle(
                receiver,
                L10n.NotificationPreferences.INSTANCE.getTitle(),
                null,
                null,
                composer,
                changed and 14,
                6
            )
            if (o_2.M()) {
                o_2.T()
            }
        } else {
            composer.L()
        }
    }
}
