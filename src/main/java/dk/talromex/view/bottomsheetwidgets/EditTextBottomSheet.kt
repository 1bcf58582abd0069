/*
 * Shows a bottom sheet with a text field and one action button that passes the field's current
 * text, or null when it is blank, to a callback. newInstance stores the title, placeholder, button
 * text, button colour and prefilled message in the arguments Bundle. It sets the action and
 * dismiss callbacks directly on the instance, so they are not kept in the Bundle. setupArgs reads
 * the Bundle back into the presenter, and showContents draws the values it receives.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetEditTextInnerContentsBinding
import dk.talromex.presenter.EditTextBottomSheetPresenter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color

@AndroidEntryPoint(BottomSheet::class)
class EditTextBottomSheet : Hilt_EditTextBottomSheet<BottomSheetEditTextInnerContentsBinding, EditTextBottomSheetPresenter, EditTextBottomSheetPresenter.View>(),
    EditTextBottomSheetPresenter.View {

    /**
     * Held only in memory and set only by newInstance; while it is null, clicking the button has
     * no effect.
     */
    private var fixedButtonListener: ((String?) -> Unit)? = null

    /**
     * Passing true attaches the inflated layout to the base sheet's container right away.
     */
    override fun inflateInnerContentsBinding(): BottomSheetEditTextInnerContentsBinding {
        return BottomSheetEditTextInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    override fun setupArgs() {
        super.setupArgs()
        val arguments = requireArguments()
        // All four values were stored with putSerializable; a missing key gives null, and the cast
        // to non-null String then throws.
        presenter.setPlaceholder(arguments.getSerializable(ARG_EDIT_TEXT_PLACEHOLDER) as String)
        presenter.setFixedButtonText(arguments.getSerializable(ARG_FIXED_BUTTON_TEXT) as String)
        presenter.setFixedButtonColor(arguments.getSerializable(ARG_FIXED_BUTTON_COLOR) as Color)
        presenter.setMessage(arguments.getSerializable(ARG_CONTENT) as String)
    }

    override fun showContents(
        buttonText: String,
        buttonColor: Color,
        placeholder: String,
        message: String,
    ) {
        // When the fragment is not attached, nothing is drawn.
        if (context == null) return
        with(innerContentsBinding) {
            fixedButton.setup(buttonText, buttonColor = buttonColor)
            fixedButton.setOnClickListener {
                // Reads the field at click time. Blank or whitespace-only text becomes null, and
                // other text is passed on untrimmed.
                fixedButtonListener?.invoke(editTextView.text.toString().ifBlank { null })
            }
            editTextView.hint = placeholder
            editTextView.setText(message)
        }
    }

    companion object {
        // ************************************    ARGS    **************************************** //
        private const val ARG_FIXED_BUTTON_TEXT = "ARG_FIXED_BUTTON_TEXT"
        private const val ARG_FIXED_BUTTON_COLOR = "ARG_FIXED_BUTTON_COLOR"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_EDIT_TEXT_PLACEHOLDER = "ARG_EDIT_TEXT_PLACEHOLDER"

        // ********************************************************************************************* //
        private fun prepareArgs(
            title: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            message: String,
        ): Bundle {
            return BottomSheet.prepareArgs(title).apply {
                // Stored as serializables so that they match the getSerializable reads in
                // setupArgs.
                putSerializable(ARG_EDIT_TEXT_PLACEHOLDER, placeholder)
                putSerializable(ARG_FIXED_BUTTON_TEXT, actionText)
                putSerializable(ARG_FIXED_BUTTON_COLOR, actionColor)
                putSerializable(ARG_CONTENT, message)
            }
        }

        fun newInstance(
            title: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            actionListener: ((String?) -> Unit)?,
            dismissListener: (() -> Unit)?,
            message: String,
        ): EditTextBottomSheet {
            return EditTextBottomSheet().apply {
                arguments = prepareArgs(
                    title,
                    placeholder,
                    actionText,
                    actionColor,
                    message,
                )
                // The parameter has the same name, so this. is needed to assign the sheet's own
                // dismissListener property.
                this.dismissListener = dismissListener
                fixedButtonListener = actionListener
            }
        }
    }
}
