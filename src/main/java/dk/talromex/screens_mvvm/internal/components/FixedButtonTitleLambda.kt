/*
 * Shows the "Text only" section title through one shared instance. When flag bits 1–3 are clear,
 * invoke folds in the receiver's change status. It skips through composer.A() when the masked
 * flags equal 18 and composer.s() is true, and otherwise calls Title.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2
import dk.talromex.components.composables.SectionTitleScope
import kotlin.jvm.internal.Lambda

internal class `ComposableSingletons$FixedButtonExamplesViewKt$1` : Lambda<Unit>(3), Function3<SectionTitleScope, i_2, Int, Unit> {

    override fun invoke(sectionTitle: SectionTitleScope, composer: i_2, changed: Int) {
        var flags = changed
        if ((flags and 14) == 0) {
            flags = flags or (if (composer.N(sectionTitle)) 4 else 2)
        }
        if ((flags and 91) == 18 && composer.s()) {
            composer.A()
        } else {
            sectionTitle.Title("Text only", null, composer, ((flags shl 6) and 896) or 6, 2)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FixedButtonExamplesViewKt$1`()
    }
}
