/*
 * Fills the photo dropdown menu: a retry entry when photoState is Failed, a preview entry when it
 * is Uploaded, and then a take-photo entry. Each entry is built with c_2.b from an action object
 * bound to the activity and a lambda from ComposableSingletons$RentalContractMileageActivityKt.
 * The actions read activity.viewModel only when invoked, not when the menu is built. A state that
 * is none of the three handled subtypes throws before the take-photo entry is drawn.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import a1.c_2
import c1.i_2
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import r0.m_2

internal class PhotoDropdownMenuContent(
    val photoState: RentalContractMileageScreenContentsPhotoState,
    val activity: RentalContractMileageActivity
) : Lambda<Unit>(3), Function3<m_2, i_2?, Int, Unit> {
    override fun invoke(menuScope: m_2, composer: i_2?, changed: Int) {
        // The skip test uses mask 0x51 against 0x10: changed 0x10 with composer.s() true calls
        // composer.A(), while changed 0x11 leaves 1 after the xor and draws.
        if (((changed and 0x51) xor 0x10) == 0 && composer!!.s()) {
            composer.A()
        } else {
            val state = photoState
            // State-specific item: retry for failed uploads, preview for uploaded photos
            if (state is RentalContractMileageScreenContentsPhotoState.Failed) {
                composer!!.e(210305836)
                c_2.b(
                    RetryUploadAction(activity, photoState), null, false, null, null,
                    `ComposableSingletons$RentalContractMileageActivityKt`.INSTANCE.`getLambda_3$app_amovensRelease`(),
                    composer, 196608, 30,
                )
                composer.K()
            } else if (state is RentalContractMileageScreenContentsPhotoState.Uploaded) {
                composer!!.e(210306234)
                c_2.b(
                    PreviewPhotoAction(activity, photoState), null, false, null, null,
                    `ComposableSingletons$RentalContractMileageActivityKt`.INSTANCE.`getLambda_4$app_amovensRelease`(),
                    composer, 196608, 30,
                )
                composer.K()
            } else {
                // Any state other than Failed, Uploaded or Uploading throws
                // NoWhenBranchMatchedException after its composer.e and K pair, so no take-photo
                // entry is drawn for it.
                if (state !is RentalContractMileageScreenContentsPhotoState.Uploading) {
                    composer!!.e(210288427)
                    composer.K()
                    throw NoWhenBranchMatchedException()
                }
                // Uploading has no state-specific entry and gets only the take-photo entry below.
                composer!!.e(210306624)
                composer.K()
            }
            // The take-photo entry follows every branch that does not throw, so it is always the
            // last entry.
            c_2.b(
                TakePhotoAction(activity), null, false, null, null,
                `ComposableSingletons$RentalContractMileageActivityKt`.INSTANCE.`getLambda_5$app_amovensRelease`(),
                composer, 196608, 30,
            )
        }
    }
}
