/*
 * Bottom sheet for choosing a luggage option. The preselected luggage travels as JSON in the
 * arguments, and setupArgs parses it for the presenter. showLuggageOptions passes the options and
 * the selected index to the adapter. Adapter clicks go to the presenter.
 * closeWithSelectedLuggageOption hands the chosen option to onLuggageSelectedListener and
 * dismisses the sheet. updateArgs rewrites the stored luggage, so a restored sheet starts from the
 * latest choice.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.databinding.BottomSheetSelectLuggageInnerContentsBinding
import dk.talromex.presenter.SelectLuggageBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.SelectLuggageAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class SelectLuggageBottomSheet :
    Hilt_SelectLuggageBottomSheet<BottomSheetSelectLuggageInnerContentsBinding, SelectLuggageBottomSheetPresenter,
            SelectLuggageBottomSheetPresenter.View>(), SelectLuggageBottomSheetPresenter.View {
    companion object {
        private const val ARG_LUGGAGE = "ARG_LUGGAGE"

        fun newInstance(preselectedLuggage: Luggage, objectMapper: ObjectMapper) =
            SelectLuggageBottomSheet().apply {
                arguments = BottomSheet.prepareArgs(L10n.Ride.SelectLuggage.title)
                    .apply {
                        // Serialisation happens here, before the sheet is shown. A
                        // JsonProcessingException from Jackson surfaces to the caller of
                        // newInstance.
                        this.putString(ARG_LUGGAGE, objectMapper.writeValueAsString(preselectedLuggage))
                    }
            }
    }

    override fun inflateInnerContentsBinding() = BottomSheetSelectLuggageInnerContentsBinding.inflate(
        layoutInflater,
        fragmentBinding.innerContentsLayoutContainer,
        true
    )

    /**
     * Set in onViewCreated. Any use before that, including showLuggageOptions, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectLuggageAdapter: SelectLuggageAdapter
    /**
     * Assigned by the caller before a selection is made. It is not kept in the arguments, so a sheet
     * the system recreates keeps this default, which does nothing.
     */
    var onLuggageSelectedListener: (Luggage) -> Unit = {}

    override fun closeWithSelectedLuggageOption(luggageOption: Luggage) {
        // The listener runs before dismiss(), so the caller receives the option before the sheet
        // starts closing.
        onLuggageSelectedListener(luggageOption)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for every view creation, so items from a previous view are not
        // carried over until showLuggageOptions runs again.
        selectLuggageAdapter = SelectLuggageAdapter()

        innerContentsBinding.luggageOptionsListView.adapter = selectLuggageAdapter
        // Clicks are routed to the presenter, not straight to onLuggageSelectedListener.
        selectLuggageAdapter.luggageOptionClickedListener = presenter::onLuggageOptionClicked
    }

    override fun setupArgs() {
        super.setupArgs()
        val args = requireArguments()

        // requireNotNull throws if the key is missing. Both newInstance and updateArgs always
        // store it.
        presenter.setLuggage(objectMapper.readValue<Luggage>(requireNotNull(args.getString(ARG_LUGGAGE))))
    }

    override fun showLuggageOptions(luggageOptions: List<Luggage>, selectedLuggageNum: Int) {
        selectLuggageAdapter.luggageOptions = luggageOptions
        // The index is passed unchanged after the list is set, so the adapter already holds the
        // options it indexes into.
        selectLuggageAdapter.selectedLuggageOptionNum = selectedLuggageNum
    }

    @Throws(JsonProcessingException::class)
    override fun updateArgs(luggage: Luggage) {
        // The arguments are rebuilt from BottomSheet.prepareArgs() with the luggage title plus the new
        // luggage. A later restore therefore reads this luggage.
        arguments = BottomSheet.prepareArgs(L10n.Ride.SelectLuggage.title).apply {
            this.putString(ARG_LUGGAGE, objectMapper.writeValueAsString(luggage))
        }
    }
}
