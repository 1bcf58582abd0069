/*
 * Lets the user pick extra mileage from a list. The options, the selected option and the free
 * mileage travel in the fragment arguments as two JSON strings and an int. setupArgs parses them
 * into the presenter, and the presenter hands them back through showContents, which fills the
 * adapter. A tap on a row goes to the presenter, not to the caller. The caller's callback reaches
 * the presenter only through the copy setupArgs makes.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.presenter.ExtraMileageBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.ExtraMileageOptionsAdapter
import dk.talromex.view.widget.component.BottomSheet

/**
 * Bottom sheet to pick the extra kilometers of a rental booking (one checkbox row per option).
 */
@AndroidEntryPoint(BottomSheet::class)
class ExtraMileageBottomSheet :
    Hilt_ExtraMileageBottomSheet<
            CodeBuiltInnerContentsBinding<RecyclerView>,
            ExtraMileageBottomSheetPresenter,
            ExtraMileageBottomSheetPresenter.View,
            >(),
    ExtraMileageBottomSheetPresenter.View {

    /**
     * Created in onViewCreated; showContents writes to it, so it must not run before then.
     */
    private lateinit var adapter: ExtraMileageOptionsAdapter

    /**
     * Must be set before the sheet is shown; it is not stored in the arguments.
     */
    var selectedExtraMileageOptionChangedListener: ((ExtraMileageOption) -> Unit)? = null
        /**
         * The renamed JVM setter keeps the property from clashing with the
         * setSelectedExtraMileageOptionChangedListener function below, which has the same JVM
         * signature.
         */
        @JvmName("assignSelectedExtraMileageOptionChangedListener") set

    fun setSelectedExtraMileageOptionChangedListener(listener: (ExtraMileageOption) -> Unit) {
        selectedExtraMileageOptionChangedListener = listener
    }

    /**
     * Adds a non-scrolling RecyclerView to the sheet's container; its root is the list the adapter
     * is set on.
     */
    override fun inflateInnerContentsBinding() =
        CodeBuiltInnerContentsBinding.list(fragmentBinding.innerContentsLayoutContainer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ExtraMileageOptionsAdapter(presenter::onExtraMileageOptionChanged)
        innerContentsBinding.root.adapter = adapter
    }

    override fun setupArgs() {
        super.setupArgs()
        with(requireArguments()) {
            // readValue takes the target type from the presenter property. A missing key, for
            // example on a sheet made without newInstance, makes requireNotNull throw
            // IllegalArgumentException.
            presenter.extraMileageOptions = objectMapper.readValue(requireNotNull(getString(ARG_EXTRA_MILEAGE_OPTIONS)))
            presenter.selectedExtraMileageOption = objectMapper.readValue(requireNotNull(getString(ARG_SELECTED_EXTRA_MILEAGE_OPTION)))
            presenter.freeMileage = getInt(ARG_FREE_MILEAGE)
            // The callback is copied at this moment, so setting it later does not reach the
            // presenter; on a recreated sheet it is null.
            presenter.selectedExtraMileageOptionChangedListener = selectedExtraMileageOptionChangedListener
        }
    }

    override fun showContents(
        extraMileageOptions: List<ExtraMileageOption>,
        selectedExtraMileageOption: ExtraMileageOption,
        freeMileage: Int,
    ) {
        adapter.freeMileage = freeMileage
        adapter.extraMileageOptions = extraMileageOptions
        adapter.selectedExtraMileageOption = selectedExtraMileageOption
    }

    companion object {
        private const val ARG_EXTRA_MILEAGE_OPTIONS = "ARG_EXTRA_MILEAGE_OPTIONS"
        private const val ARG_SELECTED_EXTRA_MILEAGE_OPTION = "ARG_SELECTED_EXTRA_MILEAGE_OPTION"
        private const val ARG_FREE_MILEAGE = "ARG_FREE_MILEAGE"

        fun newInstance(
            extraMileageOptions: List<ExtraMileageOption>,
            selectedExtraMileageOption: ExtraMileageOption,
            freeMileage: Int,
            objectMapper: ObjectMapper,
        ) = ExtraMileageBottomSheet().apply {
            arguments = BottomSheet.prepareArgs(title = L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.title).apply {
                // The sheet's own objectMapper reads these strings back in setupArgs, so both
                // mappers must agree on how an ExtraMileageOption is written.
                putString(ARG_EXTRA_MILEAGE_OPTIONS, objectMapper.writeValueAsString(extraMileageOptions))
                putString(ARG_SELECTED_EXTRA_MILEAGE_OPTION, objectMapper.writeValueAsString(selectedExtraMileageOption))
                putInt(ARG_FREE_MILEAGE, freeMileage)
            }
        }
    }
}
