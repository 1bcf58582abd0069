/*
 * Shows one rental-ad damage picture full screen, in a modal toolbar with a delete action and no
 * action button. The presenter builds the contents from the screen args, and showContents loads
 * the picture's URL into the image view. Tapping delete goes to the presenter, which calls back
 * finishWithResult. That call returns the picture to the caller as a JSON string in the result
 * intent, then closes the screen.
 */
package dk.talromex.screens.rental_ad.damages

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.databinding.ActivityFullScreenRentalAdDamagePictureInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.image.ImageHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class FullScreenRentalAdDamagePictureActivity :
    Hilt_FullScreenRentalAdDamagePictureActivity<
        FullScreenRentalAdDamagePictureScreenArgs,
        FullScreenRentalAdDamagePictureScreenContents,
        ActivityFullScreenRentalAdDamagePictureInnerContentsBinding,
        FullScreenRentalAdDamagePicturePresenter,
        FullScreenRentalAdDamagePictureScreenView,
        >(),
    FullScreenRentalAdDamagePictureScreenView {

    override val argsClass = FullScreenRentalAdDamagePictureScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the generic argument of ScreenState at runtime,
     * which a plain class literal would lose.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.MODAL
    override val activityLayoutRes = R.layout.activity_screen_transparent_toolbar

    override fun finishWithResult(resultCode: Int, result: FullScreenRentalAdDamagePictureScreenResult) {
        val intent = Intent().apply {
            // The caller must read this key and parse the JSON back into the result class; the
            // result code tells it which action was taken.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }
        setResult(resultCode, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the delete item is handled here, and returning true marks the tap as consumed;
        // every other item falls through to the superclass.
        return if (item.itemId == R.id.action_delete) {
            presenter.onDeleteClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun inflateInnerContentsBinding(): ActivityFullScreenRentalAdDamagePictureInnerContentsBinding =
        ActivityFullScreenRentalAdDamagePictureInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: FullScreenRentalAdDamagePictureScreenContents) {
        super.showContents(contents)

        with(innerContentsBinding) {
            // load the picture
            with(ImageHelper) { imageView.loadImage(contents.rentalAdDamagePicture.url) }
        }
    }
}
