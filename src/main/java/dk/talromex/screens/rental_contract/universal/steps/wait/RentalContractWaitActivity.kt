/*
 * Shows a waiting screen for a rental contract and redraws it from each contents update the
 * presenter delivers. showContents drives the view: it pauses or resumes a looping animation, sets
 * the description and progress bar, then may open a confirmation or error dialog. Dialog button
 * clicks and dismissals are sent back to the presenter. Only the confirmation dialog is kept in a
 * field, so that repeated updates do not stack copies of it.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.ActivityRentalContractWaitInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument names the real base class, and Hilt generates
 * Hilt_RentalContractWaitActivity as a subclass of it with these type arguments.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalContractWaitActivity :
    Hilt_RentalContractWaitActivity<
        RentalContractWaitScreenArgs,
        RentalContractWaitScreenContents,
        ActivityRentalContractWaitInnerContentsBinding,
        RentalContractWaitPresenter,
        RentalContractWaitScreenView
        >(),
    RentalContractWaitScreenView {

    override val argsClass = RentalContractWaitScreenArgs::class.java
    // The anonymous subclass keeps the full generic type
    // ScreenState<RentalContractWaitScreenContents> past erasure, so Jackson can rebuild the
    // nested contents type.
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractWaitScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    // While updating, the screen stays interactive and the loading state is shown in the toolbar
    // rather than over the content.
    override val screenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR,
    )
    override val screenToolbarType = ScreenToolbarType.NONE

    // Holds the last confirmation dialog built; showConfirmationDialog checks it before building
    // another.
    private var confirmationDialog: AlertDialog? = null

    private fun showAnimation(contents: RentalContractWaitScreenContents) {
        val rentalContractWait = contents.rentalContractWait

        // With done=false and error=null the animation resumes; with done=true, or any error
        // present, it is paused.
        if (rentalContractWait.done || rentalContractWait.error != null) {
            innerContentsBinding.animatedView.pause()
        } else {
            innerContentsBinding.animatedView.resume()
        }
    }

    private fun showConfirmationDialog(contents: RentalContractWaitScreenContents) {
        contents.rentalContractWait.confirmationDialog?.let {
            // The check isShowing != true passes both when no dialog was ever built (null) and
            // when the previous one has closed.
            if (contents.rentalContractWait.done && confirmationDialog?.isShowing != true) {
                confirmationDialog = AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                    .setCancelable(false)
                    .setTitle(it.title)
                    .setNegativeButton(it.backCta) { _, _ -> presenter.onConfirmationDialogBackCtaClicked() }
                    .setPositiveButton(it.nextCta) { _, _ -> presenter.onConfirmationDialogNextCtaClicked() }
                    .show()
            }
        }
    }

    private fun showError(contents: RentalContractWaitScreenContents) {
        contents.rentalContractWait.error?.let {
            // The error dialog is suppressed once the contract is done, so it never shows in the
            // same update as the confirmation dialog, which needs done.
            if (!contents.rentalContractWait.done) {
                // Because it cannot be cancelled, the button's dismiss is the way to close it, and
                // that dismissal then calls the presenter through the dismiss listener.
                AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                    .setCancelable(false)
                    .setTitle(it.text)
                    .setPositiveButton(it.buttonCaption) { di, _ -> di.dismiss() }
                    .setOnDismissListener { presenter.onErrorDialogDismissed() }
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.animatedView.play(
            AnimationAssets.magicLoading,
            AnimationAsset.LoopMode.LOOP,
        )
        // Starts paused; showAnimation resumes it while the contract is still pending
        innerContentsBinding.animatedView.pause()
    }

    // Passing true attaches the inflated layout directly into innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding() = ActivityRentalContractWaitInnerContentsBinding.inflate(
        layoutInflater,
        innerContentsLayoutContainer,
        true,
    )

    override fun showContents(contents: RentalContractWaitScreenContents) {
        super.showContents(contents)
        val rentalContractWait = contents.rentalContractWait
        showAnimation(contents)
        innerContentsBinding.descriptionTextView.text = rentalContractWait.description
        // The two-argument animated setProgress exists only from API 24, so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            innerContentsBinding.linearProgressIndicator.setProgress(rentalContractWait.progress, true)
        } else {
            innerContentsBinding.linearProgressIndicator.setProgress(rentalContractWait.progress)
        }
        // Every showContents call that meets the error dialog's conditions builds and shows a new
        // dialog instance; the confirmation dialog is shown only when none is already showing.
        showConfirmationDialog(contents)
        showError(contents)
    }
}
