/*
 * Composable actions slot for the top app bar. It shows the activity's screen navigation action
 * with the shared back icon and the localized back label.
 */
package dk.talromex.screens_mvvm.users.profile

import c1.i_2

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.utils.L10n

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class TopAppBarActionsContent(private val activity: EditProfileActivity) :
    Lambda<Unit>(3), Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit> {
    override fun invoke(scope: TalroMexTopAppBarActionsScope, composer: i_2?, changed: Int) {
        var dirty = changed
        // When the 0xe bits of changed are empty, dirty gains 4 if composer.N(scope) is true and 2
        // otherwise, and its other bits are kept.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer!!.N(scope)) 4 else 2)
        }
        // Only dirty values whose 0x5b bits equal 0x12, such as changed 0x12, can reach A().
        // Changed 0 becomes 4 or 2, and neither matches, so the action is drawn.
        if ((dirty and 0x5b xor 0x12) == 0 && composer!!.s()) {
            composer.A()
        } else {
            activity.ScreenNavigationAction(
                scope,
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
                null,
                composer,
                (dirty and 0xe) or 0x8000 or (Asset.`$stable` shl 3),
                4,
            )
        }
    }
}
