/*
 * Runs the avatar-picking screen: it shows either the chosen picture or an add-picture
 * placeholder, and it hands picture selection and upload to the presenter. A tap on the avatar
 * layout asks the presenter to start the picture flow under SELECT_PICTURE_REQUEST_CODE.
 * onActivityResult parses the returned JSON and passes the file path back to the presenter. The
 * presenter updates the contents, which come back through showContents.
 */
package dk.talromex.screens_mvp.upload_avatar

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityUploadAvatarInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.screens.upload_avatar.UploadAvatarScreenContents
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.L10n

import java.io.File

@AndroidEntryPoint(ScreenActivity::class)
class UploadAvatarActivity :
    Hilt_UploadAvatarActivity<
            UploadAvatarScreenArgs,
            UploadAvatarScreenContents,
            ActivityUploadAvatarInnerContentsBinding,
            UploadAvatarPresenter,
            UploadAvatarScreenView>(),
    UploadAvatarScreenView {

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityUploadAvatarInnerContentsBinding {
        // The binding attaches itself to innerContentsLayoutContainer, so its views sit inside the
        // shared screen frame.
        return ActivityUploadAvatarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override val argsClass: Class<UploadAvatarScreenArgs> = UploadAvatarScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type, so Jackson can deserialize the saved
     * state into UploadAvatarScreenContents.
     */
    override val stateTypeReference: TypeReference<ScreenState<UploadAvatarScreenContents>> =
        object : TypeReference<ScreenState<UploadAvatarScreenContents>>() {}

    override fun showContents(contents: UploadAvatarScreenContents) {
        super.showContents(contents)
        val avatarPictureFilePath = contents.avatarPictureFilePath
        // A null path means no picture has been chosen yet. Each branch shows exactly one of the
        // two image views.
        if (avatarPictureFilePath != null) {
            with(ImageHelper) { innerContentsBinding.avatarImageView.loadImage(File(avatarPictureFilePath)) }
            innerContentsBinding.avatarImageView.visibility = View.VISIBLE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.GONE
        } else {
            innerContentsBinding.avatarImageView.visibility = View.GONE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes only reach the superclass.
        if (requestCode == SELECT_PICTURE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    // If an OK result has no EXTRA_RESULT string, requireNotNull throws. Otherwise
                    // the JSON is read into a SelectPictureFlowScreenResult.
                    val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    presenter.onAvatarPictureTaken(result.pictureFilePath)
                }
                // A cancelled selection leaves the current contents and picture unchanged.
                RESULT_CANCELED -> {
                    // Do nothing
                }
                else -> {
                    // Any result code other than OK or cancelled is logged as an exception and
                    // shown to the user as a generic error.
                    logger.logException(RuntimeException("Error obtaining profile picture"))
                    showMessage(L10n.Error.unknown)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.ProfilePicture.title
        innerContentsBinding.avatarPictureLayout.setOnClickListener {
            presenter.onAddAvatarPictureClicked()
        }
        actionButton.title = L10n.ProfilePicture.saveButton
    }

    companion object {
        /**
         * The presenter also uses this code when it starts the flow, so the result can be matched
         * here.
         */
        const val SELECT_PICTURE_REQUEST_CODE = 2323
    }
}
