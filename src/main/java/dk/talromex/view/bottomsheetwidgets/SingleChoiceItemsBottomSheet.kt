/*
 * Shows a list of choices in a bottom sheet with one position marked, and reports the picked
 * position through a listener. newInstance turns the choices into a JSON string and puts it, with
 * the selected position, into the arguments built by BottomSheet.prepareArgs, where the action
 * text color becomes a button style. setupArgs loads both values into the presenter, together with
 * selectedPositionListener. onViewCreated sends row clicks to presenter.onPositionSelected and the
 * action button to presenter.onActionClicked. The presenter then passes the items and selection to
 * the adapter through showContents.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetSingleChoiceItemsInnerContentsBinding
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.presenter.SingleChoiceItemsBottomSheetPresenter
import dk.talromex.view.recycler.adapter.SingleChoiceItemsAdapter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor

@AndroidEntryPoint(BottomSheet::class)
class SingleChoiceItemsBottomSheet :
    Hilt_SingleChoiceItemsBottomSheet<BottomSheetSingleChoiceItemsInnerContentsBinding, SingleChoiceItemsBottomSheetPresenter, SingleChoiceItemsBottomSheetPresenter.View>(),
    SingleChoiceItemsBottomSheetPresenter.View {
    /**
     * Assigned in onViewCreated. showContents reads it, so calling that method earlier throws an
     * uninitialized-property error.
     */
    private lateinit var adapter: SingleChoiceItemsAdapter
    /**
     * Should be assigned before setupArgs runs, since it is passed to the presenter there. It is not
     * part of the arguments, so a sheet the system recreates keeps this default, which does nothing.
     */
    var selectedPositionListener: (position: Int) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SingleChoiceItemsAdapter(presenter::onPositionSelected)

        innerContentsBinding.positionsListView.adapter = adapter

        actionListener = { presenter.onActionClicked() }
    }

    override fun setupArgs() {
        super.setupArgs()

        requireArguments().run {
            presenter.run {
                // The list is rebuilt from the JSON written in prepareArgs. The target type comes
                // from the presenter's choices property.
                choices = objectMapper.readValue(get(ARG_CHOICES) as String)
                // putInt stored a boxed Int, so the cast matches. If the key were missing, get
                // would return null and this cast would throw.
                selectedPosition = get(ARG_SELECTED_POSITION) as Int
                // The left side resolves to the presenter, which is the innermost receiver. The
                // label is needed to reach the sheet's own listener.
                selectedPositionListener = this@SingleChoiceItemsBottomSheet.selectedPositionListener
            }
        }
    }

    override fun showContents(choices: List<SingleChoiceItem>, selectedPosition: Int) {
        adapter.run {
            items = choices
            this.selectedPosition = selectedPosition
        }
    }

    /**
     * Passing true attaches the inflated list into the base sheet's innerContentsLayoutContainer,
     * so it needs no separate addView.
     */
    override fun inflateInnerContentsBinding() =
        BottomSheetSingleChoiceItemsInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    companion object {
        private const val ARG_CHOICES = "ARG_CHOICES"
        private const val ARG_SELECTED_POSITION = "ARG_SELECTED_POSITION"

        /**
         * The top bar (view.widget.BottomSheetTopBar) has a title line only, so [subtitle] is not
         * shown.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun prepareArgs(
            title: String,
            subtitle: String,
            actionText: String,
            actionTextColor: TextColor,
            choices: List<SingleChoiceItem>,
            selectedPosition: Int,
            objectMapper: ObjectMapper
        ) = BottomSheet.prepareArgs(
            title = title,
            actionText = actionText,
            actionStyle = actionTextColor.toButtonCellStyle()
        ).apply {
            // Choices are stored as JSON text, so SingleChoiceItem must serialize and deserialize
            // cleanly with Jackson for setupArgs to read them back.
            putString(ARG_CHOICES, objectMapper.writeValueAsString(choices))
            putInt(ARG_SELECTED_POSITION, selectedPosition)
        }

        // Callers still pass a subtitle, but prepareArgs drops it. Only the other values reach the
        // arguments.
        fun newInstance(
            title: String,
            subtitle: String,
            actionText: String,
            actionTextColor: TextColor,
            choices: List<SingleChoiceItem>,
            selectedPosition: Int,
            objectMapper: ObjectMapper
        ) = SingleChoiceItemsBottomSheet().apply {
            arguments =
                prepareArgs(
                    title,
                    subtitle,
                    actionText,
                    actionTextColor,
                    choices,
                    selectedPosition,
                    objectMapper
                )
        }
    }
}
