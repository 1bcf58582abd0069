package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.ExtraMileageBottomSheet: the extra mileage options of a
 * rental booking with the current one checked; a tap picks one and closes the sheet.
 */
class ExtraMileageBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<ExtraMileageBottomSheetPresenter.View>() {

    var extraMileageOptions: List<ExtraMileageOption> = emptyList()
    lateinit var selectedExtraMileageOption: ExtraMileageOption

    /**
     * Included kilometers, shown on the zero-distance option.
     */
    var freeMileage: Int = -1
    var selectedExtraMileageOptionChangedListener: ((ExtraMileageOption) -> Unit)? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(extraMileageOptions, selectedExtraMileageOption, freeMileage)
    }

    fun onExtraMileageOptionChanged(extraMileageOption: ExtraMileageOption) {
        selectedExtraMileageOption = extraMileageOption
        selectedExtraMileageOptionChangedListener?.invoke(extraMileageOption)
        view?.dismiss()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(
            extraMileageOptions: List<ExtraMileageOption>,
            selectedExtraMileageOption: ExtraMileageOption,
            freeMileage: Int,
        )

        fun dismiss()
    }
}
