package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.Luggage
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.SelectLuggageBottomSheet: lists every luggage size with the
 * current one checked; a tap picks it and closes the sheet.
 */
class SelectLuggageBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<SelectLuggageBottomSheetPresenter.View>() {

    private var luggage: Luggage = Luggage.SMALL

    fun setLuggage(luggage: Luggage) {
        this.luggage = luggage
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The adapter marks the checked row by its position, which is the enum order.
        view?.showLuggageOptions(Luggage.entries, luggage.ordinal)
    }

    fun onLuggageOptionClicked(luggageOption: Luggage) {
        luggage = luggageOption
        // The arguments carry the pick, so a recreated sheet shows it checked.
        view?.updateArgs(luggageOption)
        view?.closeWithSelectedLuggageOption(luggageOption)
    }

    interface View : BottomSheetPresenter.View {
        fun showLuggageOptions(luggageOptions: List<Luggage>, selectedLuggageNum: Int)
        fun closeWithSelectedLuggageOption(luggageOption: Luggage)
        fun updateArgs(luggage: Luggage)
    }
}
