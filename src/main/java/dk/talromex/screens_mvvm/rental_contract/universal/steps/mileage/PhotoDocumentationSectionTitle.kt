/*
 * Renders the photo section heading inside a SectionTitleScope. It uses the L10n required text
 * when contents.rentalContractMileage.requirePhoto is true and the optional text otherwise.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.utils.L10n
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class PhotoDocumentationSectionTitle(
    val contents: RentalContractMileageScreenContents
) : Lambda<Unit>(3), Function3<SectionTitleScope, i_2?, Int, Unit> {
    override fun invoke(
        scope: SectionTitleScope,
        composer: i_2?,
        changed: Int,
    ) {
        var dirty = changed
        // The change handling matches the mileage heading: clear 0xe bits take 4 or 2 from
        // composer.N(scope), and drawing is skipped only when (dirty and 0x5b) equals 0x12 and
        // composer.s() is true.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer!!.N(scope)) 4 else 2)
        }
        if (((dirty and 0x5b) xor 0x12) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // requirePhoto is read on every call that draws. The flag passed on is (dirty shl 6)
            // and 0x380, so dirty 2 becomes 0x80.
            scope.Title(
                if (contents.rentalContractMileage.requirePhoto) L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.INSTANCE.required
                else L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.INSTANCE.optional,
                null,
                composer,
                (dirty shl 6) and 0x380,
                2,
            )
        }
    }
}
