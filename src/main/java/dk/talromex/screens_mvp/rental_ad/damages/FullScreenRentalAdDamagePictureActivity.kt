/*
 * Shows one rental ad damage picture full screen under a modal transparent toolbar and lets the
 * user delete it from the toolbar menu. The presenter puts the picture from the screen args into
 * state, and showContents loads its URL into the image view. Tapping the delete item calls the
 * presenter, which calls back into finishWithResult. That method writes the result as JSON into
 * the result intent and closes the screen. The presenter must have set state in onCreate before
 * delete is tapped, because it reads the contents back with requireContents.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.databinding.ActivityFullScreenRentalAdDamagePictureInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenContents
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenResult
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenView
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.image.ImageHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as both the screen activity and the view interface that the presenter calls, so
 * finishWithResult is reached through the presenter's view reference.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class FullScreenRentalAdDamagePictureActivity :
    Hilt_FullScreenRentalAdDamagePictureActivity<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents, ActivityFullScreenRentalAdDamagePictureInnerContentsBinding, FullScreenRentalAdDamagePicturePresenter, FullScreenRentalAdDamagePictureScreenView>(),
    FullScreenRentalAdDamagePictureScreenView {

    override val argsClass: Class<FullScreenRentalAdDamagePictureScreenArgs>
        get() = FullScreenRentalAdDamagePictureScreenArgs::class.java

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * The anonymous TypeReference subclass keeps the full generic type ScreenState of this
     * screen's contents for Jackson, which a plain Class object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>> =
        object : TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>>() {}

    /**
     * Uses the transparent-toolbar activity layout, and the inner contents binding is inflated
     * into its container.
     */
    override val activityLayoutRes: Int
        get() = R.layout.activity_screen_transparent_toolbar

    override fun inflateInnerContentsBinding(): ActivityFullScreenRentalAdDamagePictureInnerContentsBinding {
        // Passing true attaches the inflated root to innerContentsLayoutContainer at once, so no
        // separate addView is needed.
        return ActivityFullScreenRentalAdDamagePictureInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: FullScreenRentalAdDamagePictureScreenContents) {
        // The base handling runs first, and then the picture is loaded into this screen's own
        // image view.
        super.showContents(contents)

        val imageView = innerContentsBinding.imageView

        // loadImage is an extension declared inside ImageHelper, so with brings it into scope for
        // the ImageView.
        with(ImageHelper) { imageView.loadImage(
            contents.rentalAdDamagePicture.url
        ) }
    }

    override fun finishWithResult(resultCode: Int, result: FullScreenRentalAdDamagePictureScreenResult) {
        val resultIntent = Intent().apply {
            // The result is stored as a JSON string under EXTRA_RESULT, so the caller must read it
            // back with Jackson into the same result type.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }

        // setResult must come before finish, or the caller would not receive this result code and
        // intent.
        setResult(resultCode, resultIntent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the delete item and still returns the base result, so whether the menu is shown is
        // left to the base class.
        menuInflater.inflate(R.menu.delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the delete item is handled here; every other item, such as toolbar navigation,
        // falls through to the base handler.
        return if (item.itemId == R.id.action_delete) {
            presenter.onDeleteClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
