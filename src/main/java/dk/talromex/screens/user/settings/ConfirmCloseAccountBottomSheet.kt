/*
 * Shows a bottom sheet in which the user retypes their email to confirm closing the account, while
 * the presenter holds the state. Edits in the email-repeat cell reach the presenter through a text
 * watcher, and the presenter's contents come back through showContents. The close button asks the
 * presenter to publish a confirmation result and dismiss the sheet. Because the field text and the
 * presenter's emailRepeat are synced both ways, the watcher is detached whenever the view writes
 * the text itself.
 */
package dk.talromex.screens.user.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetConfirmCloseAccountInnerContentsBinding
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class ConfirmCloseAccountBottomSheet :
    Hilt_ConfirmCloseAccountBottomSheet<
        ConfirmCloseAccountScreenArgs,
        ConfirmCloseAccountScreenContents,
        BottomSheetConfirmCloseAccountInnerContentsBinding,
        ConfirmCloseAccountPresenter,
        ConfirmCloseAccountScreenView,
        >(), ConfirmCloseAccountScreenView {

    override val argsClass: Class<ConfirmCloseAccountScreenArgs>
        get() = ConfirmCloseAccountScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ConfirmCloseAccountScreenContents> at runtime, which Jackson needs to rebuild
     * the state with its contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<ConfirmCloseAccountScreenContents>> =
        object : TypeReference<ScreenState<ConfirmCloseAccountScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    /**
     * One instance per fragment, so showContents can remove and re-add this exact watcher; an
     * edit's start and each text change reach the presenter as separate calls.
     */
    private val emailRepeatDelayedTextWatcher: EditionStartedTrackingDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = { presenter.onTextInputStarted() },
            onTextChanged = { presenter.onEmailRepeatChanged(emailRepeat = it) },
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerContentsBinding.bottomSheetTopBar.bind(
            title = L10n.Settings.CloseAccount.ConfirmationBottomSheet.title,
        )
        // The top bar's close action dismisses without setting any result, unlike
        // closeAccountButton.
        innerContentsBinding.bottomSheetTopBar.closeActionListener = { finish() }
        innerContentsBinding.emailRepeatCell.addTextChangedListener(emailRepeatDelayedTextWatcher)
        innerContentsBinding.closeAccountButton.setOnClickListener { presenter.onActionButtonClicked() }
    }

    override fun setResult(
        requestKey: String,
        result: ConfirmCloseAccountScreenResult,
    ) {
        // The result crosses the fragment boundary as a JSON string under EXTRA_RESULT, so whoever
        // listens on requestKey must read that key and parse it with a compatible mapper.
        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(
                "EXTRA_RESULT" to objectMapper.writeValueAsString(result),
            ),
        )
    }

    override fun updateActionButton(enabled: Boolean) {
        super.updateActionButton(enabled = enabled)
        // Mirrors the enabled flag onto the in-sheet close button, on top of what the base class
        // does.
        innerContentsBinding.closeAccountButton.isEnabled = enabled
    }

    /**
     * attachToParent is true, so the inner layout is added straight into the base binding's
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): BottomSheetConfirmCloseAccountInnerContentsBinding =
        BottomSheetConfirmCloseAccountInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true,
        )

    override fun showContents(contents: ConfirmCloseAccountScreenContents) {
        super.showContents(contents)
        // Text is written back only when no edit is in progress and the field differs, so a state
        // update never overwrites typing; after onEmailRepeatChanged the field already holds that
        // text and nothing changes.
        if (!contents.textInputEditionInProgress &&
            contents.emailRepeat != innerContentsBinding.emailRepeatCell.getText()
        ) {
            // Detach the watcher so that setting the text doesn't report a user edit
            innerContentsBinding.emailRepeatCell.removeTextChangedListener(emailRepeatDelayedTextWatcher)
            // The selection is saved before setText and restored afterwards, so the cursor does
            // not jump.
            val start = innerContentsBinding.emailRepeatCell.getSelectionStart()
            val end = innerContentsBinding.emailRepeatCell.getSelectionEnd()
            innerContentsBinding.emailRepeatCell.setText(contents.emailRepeat)
            innerContentsBinding.emailRepeatCell.setSelection(start, end)
            innerContentsBinding.emailRepeatCell.addTextChangedListener(emailRepeatDelayedTextWatcher)
        }
    }

    companion object {
        /**
         * Args are stored through updateArgs with the given mapper right after construction,
         * before the fragment is shown.
         */
        fun newInstance(
            args: ConfirmCloseAccountScreenArgs,
            objectMapper: ObjectMapper,
        ): ConfirmCloseAccountBottomSheet =
            ConfirmCloseAccountBottomSheet().also { fragment ->
                fragment.updateArgs(args, objectMapper)
            }
    }
}
