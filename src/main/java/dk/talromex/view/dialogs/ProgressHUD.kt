/*
 * Shows a full-screen loading dialog as one shared instance, driven through companion functions.
 * show() removes any earlier HUD, raises a nesting counter and adds a new fragment that cannot be
 * cancelled. Each dismiss() lowers the counter, and only the call that brings it to zero replaces
 * the spinner with the result's text or image. When the HUD is visible, success and error results
 * stay on screen for a delay before removal. The stored completion runs after that delay or when
 * the user cancels, so show() and dismiss() calls must come in matching pairs.
 */
package dk.talromex.view.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dk.talromex.R
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.core.text.isNotEmpty
import dk.talromex.databinding.DialogProgressHudBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.view.base.BoundDialogFragment
import dk.talromex.view.widget.SpinnerView

class ProgressHUD : BoundDialogFragment<DialogProgressHudBinding>() {

    /**
     * Set by dismiss(). onCancel runs it and clears it, so a later delayed finish finds nothing
     * left to call.
     */
    private var completion: (() -> Unit)? = null

    override fun inflateFragmentBinding(container: ViewGroup?): DialogProgressHudBinding {
        return DialogProgressHudBinding.inflate(layoutInflater, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        completion?.invoke()
        completion = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ProgressHUD style supplies the dialog's look in place of the default dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ProgressHUD)
    }

    override fun onResume() {
        super.onResume()

        // The spinner is reset to loading on every resume, so a HUD that comes back to the
        // foreground shows the spinner again.
        fragmentBinding.spinnerView.setColor(color(R.color.gm_gray0))
        fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
    }

    companion object {
        private const val TAG = "PROGRESS_HUD"
        private const val DEFAULT_ERROR_DISMISS_DELAY_MILLIS: Long = 3000
        private const val DEFAULT_SUCCESS_DISMISS_DELAY_MILLIS: Long = 500

        /**
         * Shared by every caller in the process. activityCount counts show() calls that have no
         * matching dismiss() yet.
         */
        private var currentHUD: ProgressHUD? = null
        private var activityCount = 0

        fun show(manager: FragmentManager) {
            // The counter is not reset here. For example, show, show, dismiss leaves the count at
            // 1 with the spinner still up, and only the second dismiss shows the result.
            dismissIfAny()

            activityCount += 1

            currentHUD = ProgressHUD().apply {
                // While loading, back presses and outside taps cannot close the HUD.
                isCancelable = false
                show(manager, TAG)
            }
        }

        private fun dismissIfAny() = currentHUD?.dismissAllowingStateLoss()

        fun dismiss(result: Result, completion: (() -> Unit)? = null) {
            // For example, SuccessMessage waits 500 ms, both error kinds wait 3000 ms, and None
            // waits 0.
            val dismissDelayMillis = when (result) {
                is Result.None -> 0L
                is Result.CustomError -> DEFAULT_ERROR_DISMISS_DELAY_MILLIS
                is Result.DefaultError -> DEFAULT_ERROR_DISMISS_DELAY_MILLIS
                is Result.SuccessImage -> DEFAULT_SUCCESS_DISMISS_DELAY_MILLIS
                is Result.SuccessMessage -> DEFAULT_SUCCESS_DISMISS_DELAY_MILLIS
            }
            dismiss(result, dismissDelayMillis, completion)
        }

        fun dismiss(result: Result, dismissDelayMillis: Long, completion: (() -> Unit)? = null) {
            // A dismiss() with no matching show() is ignored, so the count never goes below zero.
            if (activityCount <= 0)
                return

            activityCount -= 1
            if (activityCount > 0)
                return

            // This lets the user tap away a shown result, which goes through onCancel and runs the
            // completion early. A CustomError stays until its delay ends.
            currentHUD?.isCancelable = when (result) {
                Result.None -> true
                is Result.CustomError -> false
                is Result.DefaultError -> true
                is Result.SuccessImage -> true
                is Result.SuccessMessage -> true
            }

            currentHUD?.run {
                // With a delay the result stays on screen before the HUD goes away
                fun finalizeDismiss(cancelable: Boolean) {
                    if (cancelable) {
                        view?.postDelayed({
                            // If the user already cancelled during the delay, the fragment is no
                            // longer added and must not be dismissed again.
                            if (isAdded) dismissAllowingStateLoss()
                            // If a new show() raised the count during the delay, currentHUD now
                            // refers to the newer HUD and is kept.
                            if (activityCount == 0) currentHUD = null
                            this.completion?.invoke()
                        }, dismissDelayMillis)
                    } else {
                        // A HUD whose show() is still pending already has its fragment manager, so
                        // the removal is queued after the add. A HUD whose host is gone (detached)
                        // has none, and dismissing it would throw IllegalStateException.
                        @Suppress("DEPRECATION")
                        val hasFragmentManager = fragmentManager != null
                        if (hasFragmentManager) dismissAllowingStateLoss()
                        if (activityCount == 0) currentHUD = null
                        this.completion?.invoke()
                    }
                }

                val cancelable: Boolean

                val text: String?
                val asset: Asset?

                when (result) {
                    is Result.None -> {
                        text = null
                        asset = null
                        // With nothing to display, this leads to the immediate path below, so
                        // dismissDelayMillis is not used.
                        cancelable = false
                    }
                    is Result.CustomError -> {
                        text = result.error
                        asset = Assets.Component.ProgressHUD.error
                        cancelable = true
                    }
                    is Result.DefaultError -> {
                        text = L10n.Error.unknown
                        asset = Assets.Component.ProgressHUD.error
                        cancelable = true
                    }
                    is Result.SuccessImage -> {
                        text = null
                        asset = result.asset
                        cancelable = true
                    }
                    is Result.SuccessMessage -> {
                        text = result.message
                        asset = Assets.Component.ProgressHUD.success
                        cancelable = true
                    }
                }

                this.completion = completion

                // A HUD that is not visible cannot display the result, so it is removed at once
                // with no delay.
                if (isVisible) {
                    fragmentBinding.spinnerView.visibility = View.GONE
                    fragmentBinding.textView.text = text
                    // The text view is hidden unless isNotEmpty holds for the text, which leaves
                    // the image alone for SuccessImage.
                    fragmentBinding.textView.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    fragmentBinding.imageView.setImageDrawable(asset?.getDrawableWithTintColorRes(requireContext(), R.color.gm_gray0))
                    fragmentBinding.imageView.visibility = if (asset != null) View.VISIBLE else View.GONE
                    finalizeDismiss(cancelable)
                } else {
                    finalizeDismiss(false)
                }
            }
        }
    }

    /**
     * Each outcome sets the display delay, whether the user can cancel, and which text and image
     * replace the spinner.
     */
    sealed class Result {
        data object None : Result()
        data object DefaultError : Result() {
            val error: String = L10n.Error.unknown
        }
        data class CustomError(val error: String) : Result()

        data class SuccessImage(val asset: Asset) : Result()
        data class SuccessMessage(val message: String) : Result()
    }
}
