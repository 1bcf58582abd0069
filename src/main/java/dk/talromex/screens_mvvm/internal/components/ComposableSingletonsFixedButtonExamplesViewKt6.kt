/*
 * Emits the section title "Text (with start content)" through SectionTitleScope.Title. content.A()
 * is called instead when the dirty test and content.s() both allow.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2
import dk.talromex.components.composables.SectionTitleScope
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFixedButtonExamplesViewKt6 : Lambda<Unit>(3), Function3<SectionTitleScope, i_2, Int, Unit> {
    override fun invoke(sectionTitle: SectionTitleScope, content: i_2, changed: Int) {
        var dirty: Int
        if (changed and 14 == 0) {
            dirty = changed or (if (content.N(sectionTitle)) 4 else 2)
        } else {
            dirty = changed
        }
        if (dirty and 91 xor 18 != 0 || !content.s()) {
            // With dirty 18, the flags become 1152 masked to 128, then or 6 gives 134.
            sectionTitle.Title("Text (with start content)", null, content, dirty shl 6 and 896 or 6, 2)
        } else {
            content.A()
        }
    }
}
