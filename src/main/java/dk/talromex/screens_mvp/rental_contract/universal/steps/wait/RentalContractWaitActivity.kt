/*
 * Shows a waiting screen for a rental contract step: a looping animation, a description and a
 * progress bar, all driven by contents the presenter supplies. The animation is started and paused
 * once in onCreate, and each showContents call then resumes or pauses it from the done and error
 * flags. The same call may show a confirmation dialog when the step is done, or an error dialog
 * when it is not. Button taps and dismissals are reported back to the presenter.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.ActivityRentalContractWaitInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenToolbarType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalContractWaitActivity :
    Hilt_RentalContractWaitActivity<
        RentalContractWaitScreenArgs,
        RentalContractWaitScreenContents,
        ActivityRentalContractWaitInnerContentsBinding,
        RentalContractWaitPresenter,
        RentalContractWaitScreenView
    >(), RentalContractWaitScreenView {
    override val argsClass: Class<RentalContractWaitScreenArgs> =
        RentalContractWaitScreenArgs::class.java

    // An anonymous TypeReference subclass keeps the generic ScreenState type available to Jackson
    // at runtime, which a plain Class object cannot do.
    override val stateTypeReference: TypeReference<ScreenState<RentalContractWaitScreenContents>> =
        object : TypeReference<ScreenState<RentalContractWaitScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType =
        ScreenActionButtonType.NONE

    // While contents are updating, the screen stays interactive and shows its busy state in the
    // toolbar.
    override val screenLoadingStateType: ScreenLoadingStateType =
        ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
        )

    override val screenToolbarType =
        ScreenToolbarType.NONE

    // Passing true attaches the inflated layout straight into the inner contents container.
    override fun inflateInnerContentsBinding() =
        ActivityRentalContractWaitInnerContentsBinding.inflate(
            layoutInflater, innerContentsLayoutContainer, true
        )

    override fun showContents(contents: RentalContractWaitScreenContents) {
        // The base class handles its own part of the contents first; the wait-specific views are
        // filled in afterwards.
        super.showContents(contents)
        val rentalContractWait = contents.rentalContractWait
        showAnimation(contents)
        innerContentsBinding.descriptionTextView.text = rentalContractWait.description
        innerContentsBinding.linearProgressIndicator.setProgress(
            rentalContractWait.progress,
            true
        )
        // Every call that meets a dialog's condition builds and shows a new dialog.
        showConfirmationDialog(contents)
        showError(contents)
    }

    private fun showAnimation(contents: RentalContractWaitScreenContents) {
        val rentalContractWait = contents.rentalContractWait
        // The animation runs only while the step is still in progress: done false with no error
        // resumes it, while done true or any error pauses it.
        if (!rentalContractWait.done
            && rentalContractWait.error == null
        ) {
            innerContentsBinding.animatedView.resume()
        } else {
            innerContentsBinding.animatedView.pause()
        }
    }

    private fun showConfirmationDialog(contents: RentalContractWaitScreenContents) {
        val confirmationDialog = contents.rentalContractWait.confirmationDialog
        // This requires done, while showError requires not done, so one call shows at most one of
        // the two dialogs.
        if (contents.rentalContractWait.done
            && confirmationDialog != null
        ) {
            // Not cancelable, so back presses and outside taps cannot close it and the user must
            // pick one of the two buttons the presenter handles.
            AlertDialog
                .Builder(this, R.style.TalromexTheme_AlertDialog)
                .setCancelable(false)
                .setTitle(confirmationDialog.title)
                .setNegativeButton(confirmationDialog.backCta) { _, _ ->
                    presenter.onConfirmationDialogBackCtaClicked()
                }
                .setPositiveButton(confirmationDialog.nextCta) { _, _ ->
                    presenter.onConfirmationDialogNextCtaClicked()
                }
                .show()
        }
    }

    private fun showError(contents: RentalContractWaitScreenContents) {
        val error = contents.rentalContractWait.error
        if (!contents.rentalContractWait.done
            && error != null
        ) {
            AlertDialog
                .Builder(this, R.style.TalromexTheme_AlertDialog)
                .setCancelable(false)
                .setTitle(error.text)
                .setPositiveButton(error.buttonCaption) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .setOnDismissListener {
                    presenter.onErrorDialogDismissed()
                }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The asset is loaded in loop mode and then paused at once, so it stays still until
        // showAnimation resumes it for an in-progress step.
        innerContentsBinding.animatedView.play(
            asset = AnimationAssets.magicLoading,
            loopMode = AnimationAsset.LoopMode.LOOP
        )
        innerContentsBinding.animatedView.pause()
    }
}
