/*
 * Shows a form for creating or editing a ridesharing car and returns the new car's id to the
 * caller. Edits in the brand-and-model and registration cells, and taps on the picture cell, go to
 * the presenter. A picture chosen elsewhere comes back as JSON in onActivityResult, is decoded,
 * and its file path is passed to the presenter. The presenter's contents come back through
 * showContents, which writes them into the cells. finishWithResult ends the screen with RESULT_OK.
 */
package dk.talromex.screens.ridesharing.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ActivityAddRidesharingCarInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import okhttp3.HttpUrl
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import io.ktor.http.Url
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class AddRidesharingCarActivity :
    Hilt_AddRidesharingCarActivity<AddRidesharingCarScreenArgs,
        AddRidesharingCarScreenContents,
        ActivityAddRidesharingCarInnerContentsBinding,
        AddRidesharingCarPresenter,
        AddRidesharingCarScreenView>(),
    AddRidesharingCarScreenView {

    @Inject
    lateinit var uriManager: UriManager

    override val argsClass: Class<AddRidesharingCarScreenArgs> = AddRidesharingCarScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<AddRidesharingCarScreenContents> at runtime, which Jackson needs to rebuild the
     * nested contents type despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AddRidesharingCarScreenContents>> =
        object : TypeReference<ScreenState<AddRidesharingCarScreenContents>>() {}

    /**
     * The caller reads the id as a Long extra under EXTRA_CREATED_RIDE_CAR_ID, and only when the
     * result code is RESULT_OK.
     */
    override fun finishWithResult(createdCarId: Long) {
        val intent = Intent()
        intent.putExtra(EXTRA_CREATED_RIDE_CAR_ID, createdCarId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the picture-selection request code is handled, and other codes are ignored after
        // the super call.
        when (requestCode) {
            REQUEST_CODE_SELECT_PICTURE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On RESULT_OK a missing intent or a missing EXTRA_RESULT string makes
                        // requireNotNull throw IllegalArgumentException instead of being skipped.
                        val selectPictureResultJson =
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        // The JSON is decoded into SelectPictureFlowScreenResult, and only its
                        // picture file path reaches the presenter.
                        val result = objectMapper.readValue(
                            selectPictureResultJson,
                            object : TypeReference<SelectPictureFlowScreenResult>() {}
                        )
                        presenter.onUpdatedCarPicture(result.pictureFilePath)
                    }
                    // A cancelled selection leaves the current picture as it is.
                    Activity.RESULT_CANCELED -> {}
                    else -> {
                        // Any result code other than OK or CANCELED shows the generic
                        // unknown-error message.
                        showMessage(L10n.Error.unknown)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each text change is forwarded to the presenter, which keeps the form's values.
        innerContentsBinding.brandAndModelCell.addTextChangedListener(
            TextChangedSimpleTextWatcher(presenter::onBrandAndModelChanged)
        )
        innerContentsBinding.registrationNumberCell.addTextChangedListener(
            TextChangedSimpleTextWatcher(presenter::onRegistrationNumberChanged)
        )
        innerContentsBinding.carPictureCell.setOnClickListener {
            presenter.onAddRidesharingCarPicture()
        }
        // The when covers both args subtypes, so the button reads as create or edit to match the
        // mode.
        actionButton.title = when (presenter.args) {
            is AddRidesharingCarScreenArgs.Creation -> L10n.Cars.Create.createAction
            is AddRidesharingCarScreenArgs.Edition -> L10n.Cars.RidesharingCar.editCar
        }
    }

    /**
     * attachToRoot is true, so the inflated layout is added straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityAddRidesharingCarInnerContentsBinding =
        ActivityAddRidesharingCarInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    /**
     * The base showContents runs first, and then the car's fields are written into the cells.
     */
    override fun showContents(contents: AddRidesharingCarScreenContents) =
        with(contents) {
            super.showContents(this)
            val car = contents.car
            showBrandAndModel(car.model)
            // A null registration number is shown as an empty cell.
            showRegistrationNumber(car.registrationNumber.orEmpty())
            showCarPicture(
                carPictureFilePath = carPictureFilePath,
                previousPhoto = car.carPictures.firstOrNull()?.thumbnailUrl
            )
        }

    /**
     * setText is skipped when the cell already holds this text, so re-rendering the value the user
     * just typed doesn't rewrite the cell.
     */
    private fun showBrandAndModel(brandAndModelText: String) {
        if (innerContentsBinding.brandAndModelCell.getText() != brandAndModelText) {
            innerContentsBinding.brandAndModelCell.setText(brandAndModelText)
        }
    }

    private fun showRegistrationNumber(registrationNumber: String) {
        if (innerContentsBinding.registrationNumberCell.getText() != registrationNumber) {
            innerContentsBinding.registrationNumberCell.setText(registrationNumber)
        }
    }

    /**
     * A newly picked local file comes first, then the car's first existing thumbnail, and
     * otherwise the template drawable.
     */
    private fun showCarPicture(
        carPictureFilePath: String?,
        previousPhoto: HttpUrl?
    ) {
        // The car template is resized to the rounded image view's size and serves as the default
        // image.
        val drawable = Assets.Rental.carTemplate.getResizedDrawable(
            this,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        when {
            carPictureFilePath != null -> {
                // A local file gets size and rounded corners, but no placeholder, error or
                // fallback drawable.
                val modifier: ImageRequest.Builder.() -> Unit = {
                    size(
                        resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                        resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
                    )
                    transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.radius_inner)))
                }
                innerContentsBinding.carPictureCell.setImage(File(carPictureFilePath), modifier)
            }
            previousPhoto != null -> {
                // The template drawable stands in while loading, on error and for a missing image
                val modifier: ImageRequest.Builder.() -> Unit = {
                    error(drawable)
                    fallback(drawable)
                    placeholder(drawable)
                    size(
                        resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                        resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
                    )
                    transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.radius_inner)))
                }
                // The OkHttp HttpUrl is turned into a Ktor Url through its string form.
                innerContentsBinding.carPictureCell.setImage(Url(previousPhoto.toString()), modifier)
            }
            else -> {
                innerContentsBinding.carPictureCell.setImage(drawable)
            }
        }
    }

    companion object {
        const val EXTRA_CREATED_RIDE_CAR_ID = "EXTRA_CREATED_RIDE_CAR_ID"
        /**
         * The request code that onActivityResult matches for picture-selection results.
         */
        private const val REQUEST_CODE_SELECT_PICTURE = 1490
    }
}
