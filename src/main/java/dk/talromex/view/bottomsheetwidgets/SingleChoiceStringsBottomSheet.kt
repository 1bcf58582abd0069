/*
 * A bottom sheet that shows a list of strings as single choices, marks one position, and passes
 * row taps and the action button to its presenter. newInstance writes the choices as one JSON
 * string with the ObjectMapper it is given. It stores that string with the selected position and
 * the base title, action text and style in the arguments. setupArgs parses the JSON back into a
 * list and gives it, the position and selectedPositionListener to the presenter, which answers
 * through showContents to fill the adapter.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetSingleChoiceStringsInnerContentsBinding
import dk.talromex.presenter.SingleChoiceStringsBottomSheetPresenter
import dk.talromex.view.recycler.adapter.SingleChoiceStringsAdapter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell

@AndroidEntryPoint(BottomSheet::class)
class SingleChoiceStringsBottomSheet :
    Hilt_SingleChoiceStringsBottomSheet<
            BottomSheetSingleChoiceStringsInnerContentsBinding,
            SingleChoiceStringsBottomSheetPresenter,
            SingleChoiceStringsBottomSheetPresenter.View,
            >(),
    SingleChoiceStringsBottomSheetPresenter.View {
    /**
     * Created in onViewCreated; showContents uses it, so a call before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SingleChoiceStringsAdapter

    override fun inflateInnerContentsBinding(): BottomSheetSingleChoiceStringsInnerContentsBinding =
        BottomSheetSingleChoiceStringsInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row taps go straight to the presenter as a position index.
        adapter = SingleChoiceStringsAdapter(presenter::onPositionSelected)
        innerContentsBinding.positionsListView.adapter = adapter

        // The lambda calls presenter on every click rather than binding the presenter once
        // here.
        actionListener = {
            presenter.onActionClicked()
        }
    }

    override fun setupArgs() {
        super.setupArgs()
        requireArguments().let { args ->
            presenter.apply {
                // Round trip: the choices Small and Large are stored as the JSON array text
                // ["Small","Large"] and read back into an equal list. readValue takes the
                // List<String> target type from its type argument.
                setStringChoices(
                    objectMapper.readValue<List<String>>(
                        args[ARG_STRING_CHOICES] as String
                    )
                )
                // Must match the putInt in prepareArgs; a missing key gives null and the cast
                // throws.
                setSelectedPosition(args[ARG_SELECTED_POSITION] as Int)
                // If the caller never assigned the listener (as after the system recreates the
                // sheet), its default does nothing.
                setSelectedPositionListener(this@SingleChoiceStringsBottomSheet.selectedPositionListener)
            }
        }
    }

    override fun showContents(stringChoices: List<String>, selectedPosition: Int) {
        // The position is passed on unchanged: with the choices A and B and position 1, the
        // adapter is told to mark B.
        adapter.items = stringChoices
        adapter.selectedPosition = selectedPosition
    }

    companion object {
        private const val ARG_STRING_CHOICES = "ARG_STRING_CHOICES"
        private const val ARG_SELECTED_POSITION = "ARG_SELECTED_POSITION"

        /**
         * The list is kept as a single JSON string, so the caller supplies the ObjectMapper that
         * writes it, and setupArgs reads it back with a mapper.
         */
        private fun prepareArgs(
            title: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            stringChoices: List<String>,
            selectedPosition: Int,
            objectMapper: ObjectMapper,
        ): Bundle =
            BottomSheet.prepareArgs(title, actionText, actionStyle).apply {
                putString(ARG_STRING_CHOICES, objectMapper.writeValueAsString(stringChoices))
                putInt(ARG_SELECTED_POSITION, selectedPosition)
            }

        /**
         * title, actionText and actionStyle go to the base bundle; dismissListener may be null and
         * is set directly on the new instance.
         */
        fun newInstance(
            title: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            dismissListener: (() -> Unit)?,
            stringChoices: List<String>,
            selectedPosition: Int,
            objectMapper: ObjectMapper,
        ): SingleChoiceStringsBottomSheet =
            SingleChoiceStringsBottomSheet().apply {
                arguments = prepareArgs(
                    title,
                    actionText,
                    actionStyle,
                    stringChoices,
                    selectedPosition,
                    objectMapper
                )
                // Unlike the other values, dismissListener is set on this object rather than in
                // the arguments bundle.
                this.dismissListener = dismissListener
            }
    }

    /**
     * Set by the caller after newInstance; it is not stored in the arguments, so a sheet the system
     * recreates keeps this default, which does nothing.
     */
    var selectedPositionListener: (Int) -> Unit = {}
}
