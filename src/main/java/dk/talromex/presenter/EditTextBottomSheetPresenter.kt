package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.EditTextBottomSheet: a text field with a placeholder, its
 * initial text and the fixed button under it. The typed text goes from the sheet's button
 * listener straight to the caller.
 */
class EditTextBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<EditTextBottomSheetPresenter.View>() {

    private var placeholder: String = ""
    private var fixedButtonText: String = ""
    private var fixedButtonColor: AbstractButton.Color = AbstractButton.Color.BLUE
    private var message: String = ""

    fun setPlaceholder(placeholder: String) {
        this.placeholder = placeholder
    }

    fun setFixedButtonText(fixedButtonText: String) {
        this.fixedButtonText = fixedButtonText
    }

    fun setFixedButtonColor(fixedButtonColor: AbstractButton.Color) {
        this.fixedButtonColor = fixedButtonColor
    }

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(fixedButtonText, fixedButtonColor, placeholder, message)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(
            buttonText: String,
            buttonColor: AbstractButton.Color,
            placeholder: String,
            message: String,
        )
    }
}
