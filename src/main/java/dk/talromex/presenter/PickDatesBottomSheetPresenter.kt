package dk.talromex.presenter

import androidx.lifecycle.p_2
import org.threeten.bp.LocalDate
import javax.inject.Inject

class PickDatesBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<PickDatesBottomSheetPresenter.View>() {

    /**
     * Must be assigned before onResume. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preselectedDates: List<LocalDate>

    override fun onResume(owner: p_2) {
        super.onResume(owner)
        view?.showContents(preselectedDates)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(preselectedDates: List<LocalDate>)
    }
}
