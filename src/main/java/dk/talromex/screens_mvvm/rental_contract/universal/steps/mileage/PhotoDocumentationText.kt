/*
 * Writes the photo section text: the L10n current label in regularTitle style, then a subtitle
 * line for the upload outcome. Failed adds the failed text and Uploaded adds the uploaded text.
 * Uploading and any other state add nothing. Each branch calls composer.e with its own number and
 * then composer.K, including the two branches that draw nothing.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import a1.e2_2
import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class PhotoDocumentationText(
    val photoState: RentalContractMileageScreenContentsPhotoState
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // This uses the same skip test as the other two-argument lambdas: with changed 2 and
        // composer.s() true, composer.A() is called and nothing is drawn.
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            val current = L10n.Rental.Contract.Steps.Mileage.Photo.INSTANCE.current
            val theme = TalroMexTheme.INSTANCE
            // All three e2_2.c calls pass the same null and zero defaults and 32766 last; only the
            // text and the typography style differ.
            e2_2.c(
                current, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                theme.getTypography(composer, 8).regularTitle, composer, 0, 0, 32766,
            )
            val state = photoState
            // The state is tested in the order Failed, Uploaded, Uploading, and the final else
            // catches any other subtype under its own composer.e number.
            if (state is RentalContractMileageScreenContentsPhotoState.Failed) {
                composer!!.e(-858459047)
                e2_2.c(
                    L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.INSTANCE.failed, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(composer, 8).subtitle, composer,
                    0, 0, 32766,
                )
                composer.K()
            } else if (state is RentalContractMileageScreenContentsPhotoState.Uploaded) {
                composer!!.e(-858458769)
                e2_2.c(
                    L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.INSTANCE.uploaded, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(composer, 8).subtitle, composer,
                    0, 0, 32766,
                )
                composer.K()
            } else if (state is RentalContractMileageScreenContentsPhotoState.Uploading) {
                // Uploading adds no line here; its only cue is the overlay drawn in
                // PhotoDocumentationImage.
                composer!!.e(-858458488)
                composer.K()
            } else {
                composer!!.e(-858458457)
                composer.K()
            }
        }
    }
}
