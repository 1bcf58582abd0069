/*
 * Bottom-sheet presenter that pushes the preselected dates to its view on every lifecycle resume.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import java.time.LocalDate
import javax.inject.Inject

class PickDatesBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<PickDatesBottomSheetPresenter.View>() {

    /**
     * Must be assigned before the owner resumes, or reading it in `onResume` throws.
     */
    lateinit var preselectedDates: List<LocalDate>

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(preselectedDates)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(preselectedDates: List<LocalDate>)
    }
}
