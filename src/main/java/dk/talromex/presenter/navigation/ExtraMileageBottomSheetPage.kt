/*
 * Opens the extra-mileage picker bottom sheet with the available options, the current choice and
 * the free mileage. It then attaches the caller's selection callback and shows the sheet on the
 * activity's fragment manager under a public tag.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet
import javax.inject.Inject

class ExtraMileageBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        const val TAG = "EXTRA_MILEAGE_BOTTOM_SHEET"

        /**
         * Option meaning no extra mileage, built with a first value of 0 and a Money amount of
         * "0".
         */
        val NO_EXTRA_MILEAGE_OPTION = ExtraMileageOption(0, Money(Money.Amount("0"), ""))

        /**
         * Marker for no free mileage; -1 sits outside any non-negative mileage count.
         */
        const val FREE_MILEAGE_NONE = -1
    }

    fun go(
        extraMileageOptions: List<ExtraMileageOption>,
        selectedExtraMileage: ExtraMileageOption,
        freeMileage: Int,
        selectedExtraMileageOptionChangedListener: (ExtraMileageOption) -> Unit,
    ) {
        // The callback is set on the instance after newInstance returns and before show is called,
        // so the sheet has it when it appears.
        ExtraMileageBottomSheet
            .newInstance(
                extraMileageOptions = extraMileageOptions,
                selectedExtraMileageOption = selectedExtraMileage,
                freeMileage = freeMileage,
                objectMapper = objectMapper
            )
            .also { component ->
                component.selectedExtraMileageOptionChangedListener =
                    selectedExtraMileageOptionChangedListener
            }
            .show(activity.supportFragmentManager, TAG)
    }
}
