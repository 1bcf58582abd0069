/*
 * A bound callable reference that forwards each String it receives to onMileageTextChanged on the
 * stored receiver; the cast in invoke throws if the receiver is not a
 * RentalContractMileageViewModel.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MileageTextChangedReference(
    viewModel: Any?,
) : FunctionReferenceImpl(
    1, viewModel, RentalContractMileageViewModel::class.java, "onMileageTextChanged", "onMileageTextChanged(Ljava/lang/String;)V", 0,
), Function1<String, Any?> {
    override fun invoke(text: String) {
        (receiver as RentalContractMileageViewModel).onMileageTextChanged(text)
    }
}
