/*
 * Draws the back action of the booking detail top app bar. It passes the bar's actions scope, the
 * back icon and the localized back label to the activity's ScreenNavigationAction.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import c1.i_2

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.utils.L10n

internal class BookingDetailBackActionContent(
    private val activity: BookingDetailActivity
) : Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit> {
    override fun invoke(p1: TalroMexTopAppBarActionsScope, p2: i_2?, p3: Int) {
        val `$this$TalroMexTopAppBar` = p1
        val composer = p2!!
        var changed = p3
        // When bits 1–3 of changed are all clear, they are filled from N on the scope: 4 when it
        // reports true, 2 otherwise.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.N(`$this$TalroMexTopAppBar`)) 4 else 2)
        }
        if ((changed and 0x5b xor 0x12) != 0 || !composer.s()) {
            // The flags keep bits 1–3 of changed, then add 0x8000 and Asset.$stable shifted left
            // by three.
            activity.ScreenNavigationAction(
                `$this$TalroMexTopAppBar`,
                Assets.Navigation.TopBar.INSTANCE.getBack(),
                L10n.Shared.INSTANCE.getBack(),
                null,
                composer,
                (changed and 0xe) or 0x8000 or (Asset.`$stable` shl 3),
                4
            )
        } else {
            composer.A()
        }
    }
}
