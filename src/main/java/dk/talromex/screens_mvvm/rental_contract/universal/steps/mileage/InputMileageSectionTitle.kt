/*
 * Renders the mileage-input section heading inside a SectionTitleScope, taking its text from
 * contents.rentalContractMileage.sectionTitle, unless the change flags and composer.s() lead to a
 * composer.A() call instead.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import dk.talromex.components.composables.SectionTitleScope
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class InputMileageSectionTitle(
    val contents: RentalContractMileageScreenContents
) : Lambda<Unit>(3), Function3<SectionTitleScope, i_2?, Int, Unit> {
    override fun invoke(
        scope: SectionTitleScope,
        composer: i_2?,
        changed: Int,
    ) {
        var dirty = changed
        // The scope is checked only when bits 1 to 3 of changed (mask 0xe) are all clear:
        // composer.N(scope) returning true adds 4, and false adds 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer!!.N(scope)) 4 else 2)
        }
        // Skip when nothing relevant changed and the composer allows skipping
        if (((dirty and 0x5b) xor 0x12) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Shifting dirty left by 6 and masking with 0x380 keeps only the scope bits for Title;
            // for example, dirty 4 becomes 0x100.
            scope.Title(contents.rentalContractMileage.sectionTitle, null, composer, (dirty shl 6) and 0x380, 2)
        }
    }
}
