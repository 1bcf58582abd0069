/*
 * Composable title slot for the top app bar. It shows the localized edit-profile toolbar title
 * when the scroll offset compared with imageHeight is zero or more, and otherwise emits nothing.
 */
package dk.talromex.screens_mvvm.users.profile

import c1.i_2
import c1.o0_2

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import z2.g_2

internal class TopAppBarTitleContent(
    private val scrollOffsetY: o0_2<g_2>,
    private val imageHeight: Float,
) : Lambda<Unit>(3), Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> {
    @Suppress("MagicNumber")
    override fun invoke(scope: TalroMexTopAppBarTitleScope, composer: i_2?, changed: Int) {
        var dirty = changed
        // This is the same scope check as in TopAppBarActionsContent: empty 0xe bits take 4 or 2
        // from composer.N(scope), so changed 0 can never pass the 0x12 test below.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer!!.N(scope)) 4 else 2)
        }
        // The branch skips only when dirty's 0x5b bits equal 0x12. When the title is drawn, dirty
        // shl 9 and 0x1c00 moves the 0xe bits up to 0x1c00; for example, dirty 4 becomes 0x800.
        if ((dirty and 0x5b xor 0x12) == 0 && composer!!.s()) {
            composer.A()
        } else if (g_2.e(scrollOffsetY.value.k(), imageHeight) >= 0) {
            // The title only shows once the header image has been scrolled past
            scope.Title(
                L10n.Profile.Edit.toolbarTitle,
                null,
                null,
                composer,
                dirty shl 9 and 0x1c00,
                6,
            )
        }
    }
}
