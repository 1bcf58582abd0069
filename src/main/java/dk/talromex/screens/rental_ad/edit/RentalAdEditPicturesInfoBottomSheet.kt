/*
 * Shows the pictures info screen as a bottom sheet whose top bar carries a localized title and a
 * close action. The presenter sets the single contents object when it is created. showContents
 * then binds the title, and the close listener set in onViewCreated calls finish. Instances are
 * built through newInstance, so the args are attached as soon as the sheet is constructed.
 */
package dk.talromex.screens.rental_ad.edit

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.databinding.BottomSheetRentalAdEditPicturesInfoInnerContentsBinding
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class RentalAdEditPicturesInfoBottomSheet :
    Hilt_RentalAdEditPicturesInfoBottomSheet<
            RentalAdEditPicturesInfoScreenArgs,
            RentalAdEditPicturesInfoScreenContents,
            BottomSheetRentalAdEditPicturesInfoInnerContentsBinding,
            RentalAdEditPicturesInfoPresenter,
            RentalAdEditPicturesInfoScreenView
            >(),
    RentalAdEditPicturesInfoScreenView {

    override val argsClass: Class<RentalAdEditPicturesInfoScreenArgs>
        get() = RentalAdEditPicturesInfoScreenArgs::class.java

    // An anonymous subclass keeps the full generic ScreenState type at runtime for Jackson, which
    // a plain class literal would lose.
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditPicturesInfoScreenContents>>() {}

    // NONE because the sheet has no action button, which matches the presenter's empty click
    // handler.
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerContentsBinding.bottomSheetTopBar.run {
            // Tapping close on the top bar ends the screen through finish.
            closeActionListener = { finish() }
        }
    }

    override fun inflateInnerContentsBinding(): BottomSheetRentalAdEditPicturesInfoInnerContentsBinding {
        // Passing true attaches the inflated layout straight into the container, so the returned
        // binding is already part of the sheet.
        return BottomSheetRentalAdEditPicturesInfoInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: RentalAdEditPicturesInfoScreenContents) {
        super.showContents(contents)

        // The title is fixed localized text, because the contents object carries no data to
        // display.
        innerContentsBinding.bottomSheetTopBar.bind(
            title = L10n.EditRentalAd.Pictures.InfoSheet.title,
        )
    }

    companion object {

        fun newInstance(
            args: RentalAdEditPicturesInfoScreenArgs,
            objectMapper: ObjectMapper,
        ): RentalAdEditPicturesInfoBottomSheet {

            // Args are applied right after construction, using the given mapper.
            return RentalAdEditPicturesInfoBottomSheet()
                .apply { updateArgs(args, objectMapper) }
        }
    }
}
