/*
 * A bound callable reference to onTakePhoto with no arguments; invoke casts the stored receiver to
 * RentalContractMileageViewModel and throws if the receiver has another type.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TakePhotoReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0, viewModel, RentalContractMileageViewModel::class.java, "onTakePhoto", "onTakePhoto()V", 0,
), Function0<Any?> {
    override fun invoke() {
        (receiver as RentalContractMileageViewModel).onTakePhoto()
    }
}
