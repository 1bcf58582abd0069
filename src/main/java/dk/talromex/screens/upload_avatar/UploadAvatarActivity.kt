/*
 * Lets the user pick an avatar picture and shows it. Tapping the picture area asks the presenter
 * to open a picture-selection flow. That flow's result comes back through onActivityResult as a
 * JSON extra, which is parsed and passed to the presenter as a file path. The presenter then
 * pushes new contents into showContents, which shows either the chosen image or the add-picture
 * placeholder. onCreate sets the toolbar title and the action button label.
 */
package dk.talromex.screens.upload_avatar

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.databinding.ActivityUploadAvatarInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.upload_avatar.UploadAvatarScreenConstants.REQUEST_CODE_AVATAR_PICTURE
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.L10n
import java.io.File
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class UploadAvatarActivity :
    Hilt_UploadAvatarActivity<
        UploadAvatarScreenArgs,
        UploadAvatarScreenContents,
        ActivityUploadAvatarInnerContentsBinding,
        UploadAvatarPresenter,
        UploadAvatarScreenView
        >(), UploadAvatarScreenView {

    override val argsClass = UploadAvatarScreenArgs::class.java
    // The anonymous TypeReference subclass keeps the full generic type
    // ScreenState<UploadAvatarScreenContents> for Jackson, which type erasure would otherwise
    // drop.
    override val stateTypeReference = object : TypeReference<ScreenState<UploadAvatarScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the avatar request code is handled; results for any other request code are ignored
        // after the super call.
        when (requestCode) {
            REQUEST_CODE_AVATAR_PICTURE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // On RESULT_OK the result must arrive as a JSON string in the
                        // "EXTRA_RESULT" extra; if data or that extra is missing, requireNotNull
                        // throws instead of passing a null path on.
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        presenter.onAvatarPictureTaken(result.pictureFilePath)
                    }
                    // A cancelled pick leaves the current contents unchanged.
                    RESULT_CANCELED -> {}
                    else -> {
                        // Any result code other than OK or CANCELED is logged and reported to the
                        // user as an unknown error.
                        ErrorLogger.logException(RuntimeException("Error obtaining profile picture"))
                        showMessage(L10n.Error.unknown)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.ProfilePicture.title

        // The whole picture layout is the tap target, both when the placeholder is shown and when
        // a picture is already shown, so the user can choose again.
        innerContentsBinding.avatarPictureLayout.setOnClickListener {
            presenter.onAddAvatarPictureClicked()
        }

        actionButton.title = L10n.ProfilePicture.saveButton
    }

    // Passing true as the last argument attaches the inflated layout directly into
    // innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding(): ActivityUploadAvatarInnerContentsBinding = ActivityUploadAvatarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: UploadAvatarScreenContents) {
        super.showContents(contents)

        val avatarPictureFilePath = contents.avatarPictureFilePath

        // Exactly one of the two views is visible: with a path, the file is loaded and the
        // placeholder hidden; with null, only the placeholder shows.
        if (avatarPictureFilePath != null) {
            with(ImageHelper) {
                innerContentsBinding.avatarImageView.loadImage(File(avatarPictureFilePath))
            }
            innerContentsBinding.avatarImageView.visibility = View.VISIBLE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.GONE
        } else {
            innerContentsBinding.avatarImageView.visibility = View.GONE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.VISIBLE
        }
    }
}
