package dk.talromex.view.bottomsheetwidgets

import androidx.core.view.isVisible

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.domain.model.Paragraph
import dk.talromex.databinding.BottomSheetTextInnerContentsBinding
import dk.talromex.presenter.TextBottomSheetPresenter
import dk.talromex.utils.extensions.formattedString
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell

@AndroidEntryPoint(BottomSheet::class)
class TextBottomSheet : Hilt_TextBottomSheet<BottomSheetTextInnerContentsBinding, TextBottomSheetPresenter,
        TextBottomSheetPresenter.View>(), TextBottomSheetPresenter.View {
    companion object {
        /**
         * The bundle key is "ARG_CONTENT", not the constant's name. prepareArgs and setupArgs both
         * go through this constant.
         */
        private const val ARG_PARAGRAPHS = "ARG_CONTENT"

        /**
         * Builds the shared BottomSheet arguments and adds the paragraphs as a JSON list.
         */
        private fun prepareArgs(
            title: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            subActionText: String,
            subActionStyle: ButtonCell.Style,
            paragraphs: List<Paragraph>,
            objectMapper: ObjectMapper
        ) =
            BottomSheet.prepareArgs(
                title = title,
                actionText = actionText,
                actionStyle = actionStyle,
                subActionText = subActionText,
                subActionStyle = subActionStyle
            ).apply {
                this.putString(ARG_PARAGRAPHS, objectMapper.writeValueAsString(paragraphs))
            }

        /**
         * Creates a new instance.
         *
         * @param title the title of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param actionText the text of the action button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param actionStyle the style of the action button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param actionListener the action listener of the action button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param dismissListener the dismiss listener of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param subActionText the text of the subaction button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param subActionStyle the style of the subaction button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param subActionListener the action listener of the subaction button of the bottom sheet (see [BottomSheet.Companion.prepareArgs])
         * @param paragraphs what paragraphs of texts should be presented in the bottom sheet
         */
        fun newInstance(
            title: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            actionListener: (() -> Unit)?,
            dismissListener: (() -> Unit)?,
            subActionText: String,
            subActionStyle: ButtonCell.Style,
            subActionListener: (() -> Unit)?,
            paragraphs: List<Paragraph>,
            objectMapper: ObjectMapper
        ) =
            TextBottomSheet().apply {
                arguments = prepareArgs(
                    title = title,
                    actionText = actionText,
                    actionStyle = actionStyle,
                    subActionText = subActionText,
                    subActionStyle = subActionStyle,
                    paragraphs = paragraphs,
                    objectMapper = objectMapper
                )
                // Lambdas cannot go into the arguments bundle, so they are set as properties. An
                // instance the system recreates from its arguments will not have them.
                this.actionListener = actionListener
                this.dismissListener = dismissListener
                this.subActionListener = subActionListener
            }
    }

    override fun inflateInnerContentsBinding() = BottomSheetTextInnerContentsBinding.inflate(
        layoutInflater,
        fragmentBinding.innerContentsLayoutContainer,
        true
    )

    override fun setupArgs() {
        super.setupArgs()
        val args = requireArguments()

        // The cast throws if the key is absent. newInstance always writes it, so only instances
        // built elsewhere can lack it.
        presenter.setParagraphs(
            objectMapper.readValue<List<Paragraph>>(args.get(ARG_PARAGRAPHS) as String)
        )
    }

    override fun showContents(paragraphs: List<Paragraph>) {
        // When the fragment has no context, the body is left unchanged.
        context?.let {
            innerContentsBinding.bodyTextView.text = paragraphs.formattedString(it)
            // An empty paragraph list hides the body text view instead of showing blank text.
            innerContentsBinding.bodyTextView.isVisible = paragraphs.isNotEmpty()
        }
    }
}
