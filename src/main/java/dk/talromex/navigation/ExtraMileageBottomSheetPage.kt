/*
 * Shows the extra-mileage bottom sheet with the available options, the current choice and the free
 * mileage, and relays each new choice to the caller's callback. The companion also provides an
 * option with zero distance and a zero amount with an empty currency, a -1 value named
 * FREE_MILEAGE_NONE, and the fragment tag.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity as AppActivity

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet
import javax.inject.Inject

class ExtraMileageBottomSheetPage @Inject constructor(
    private val activity: AppActivity,
    private val objectMapper: ObjectMapper
) {

    @Throws(JsonProcessingException::class)
    fun go(
        extraMileageOptions: List<ExtraMileageOption>,
        selectedExtraMileage: ExtraMileageOption,
        freeMileage: Int,
        selectedExtraMileageOptionChangedListener: (ExtraMileageOption) -> Unit
    ) {

        ExtraMileageBottomSheet.newInstance(
            extraMileageOptions,
            selectedExtraMileage,
            freeMileage,
            objectMapper = objectMapper
        ).apply {
            // The listener is attached before show, so it is in place by the time the sheet is
            // displayed; the qualified this makes clear that activity means this class's field
            // rather than a member of the apply receiver.
            setSelectedExtraMileageOptionChangedListener(selectedExtraMileageOptionChangedListener)
            show(this@ExtraMileageBottomSheetPage.activity.supportFragmentManager, TAG)
        }
    }

    companion object {
        val NO_EXTRA_MILEAGE_OPTION: ExtraMileageOption =
            ExtraMileageOption(
                distance = 0,
                price = Money(Money.Amount("0"), "")
            )
        const val FREE_MILEAGE_NONE = -1
        const val TAG = "EXTRA_MILEAGE_BOTTOM_SHEET"
    }

}
