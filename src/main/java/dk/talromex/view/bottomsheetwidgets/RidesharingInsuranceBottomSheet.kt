package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.databinding.BottomSheetRidesharingInsuranceInnerContentsBinding
import dk.talromex.presenter.RidesharingInsuranceBottomSheetPresenter
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSheet

import io.ktor.http.Url

@AndroidEntryPoint(BottomSheet::class)
class RidesharingInsuranceBottomSheet :
    Hilt_RidesharingInsuranceBottomSheet<BottomSheetRidesharingInsuranceInnerContentsBinding, RidesharingInsuranceBottomSheetPresenter, RidesharingInsuranceBottomSheetPresenter.View>(),
    RidesharingInsuranceBottomSheetPresenter.View {

    /*
        Functions
     */

    override fun inflateInnerContentsBinding(): BottomSheetRidesharingInsuranceInnerContentsBinding =
        BottomSheetRidesharingInsuranceInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    /**
     * The sub action shows the fixed "learn more" text. The main action text includes the
     * insurer's name, so it is built from the name at call time. An action without its phone
     * number or URL is hidden (blank text hides the button).
     */
    override fun setupActions(name: String, hasPhone: Boolean, hasLearnMoreUrl: Boolean) {
        // Learn more sub action. The listener is set before show, which applies it.
        subActionListener = if (hasLearnMoreUrl) presenter::onLearnMoreClicked else null
        showSubAction(
            if (hasLearnMoreUrl) L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.learnMore else DEFAULT_EMPTY_TEXT,
            DEFAULT_SUB_ACTION_STYLE
        )

        actionListener = if (hasPhone) presenter::onCallClicked else null
        showAction(
            actionText = if (hasPhone) L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.call(name) else DEFAULT_EMPTY_TEXT,
            actionStyle = DEFAULT_ACTION_STYLE
        )
    }

    override fun setupArgs() {
        super.setupArgs()

        with(requireArguments()) {
            presenter.run {
                // These casts throw if the id or name is missing; newInstance always sets them.
                // The phone and the URLs are optional and absent when the insurance has none.
                rideId = get(ARG_RIDE_ID) as Long
                name = get(ARG_NAME) as String
                phone = getString(ARG_PHONE)
                // The URLs are stored as JSON strings written by objectMapper in prepareArgs, so
                // reading them back needs a mapper that handles Url the same way.
                logoUrl = getString(ARG_LOGO_URL)?.let { objectMapper.readValue<Url>(it) }
                learnMoreUrl = getString(ARG_LEARN_MORE_URL)?.let { objectMapper.readValue<Url>(it) }
            }
        }
    }

    override fun setupBody(name: String, phone: String) {
        innerContentsBinding.bodyTextView.text = L10n.BookingDetail.InsuranceSection.BottomSheet.body(
            insuranceName = name,
            insuranceTelephone = phone
        )
    }

    override fun setupReferenceId(referenceId: String) {
        innerContentsBinding.referenceIdTextView.text = referenceId
    }

    override fun setupLogo(logo: Url) {
        // The image is sized to the fixed dimension resource.
        innerContentsBinding.logoImageView.loadAdjustedImage(
            logo,
            resources.getDimensionPixelSize(R.dimen.fixed_insurance_logo_width)
        )
    }

    /*
        Companion
     */

    companion object {

        private const val ARG_RIDE_ID = "ARG_RIDE_ID"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_LOGO_URL = "ARG_LOGO_URL"
        private const val ARG_LEARN_MORE_URL = "ARG_LEARN_MORE_URL"

        /**
         * The keys written here must match the ones read in setupArgs. A renamed key makes the
         * casts there throw.
         */
        private fun prepareArgs(
            title: String,
            rideId: Long,
            name: String,
            phone: String?,
            logoUrl: Url?,
            learnMoreUrl: Url?,
            objectMapper: ObjectMapper
        ): Bundle = BottomSheet.prepareArgs(
            title = title
        ).apply {
            // Ride ID
            putLong(ARG_RIDE_ID, rideId)

            // Name
            putString(ARG_NAME, name)

            // Phone
            phone?.let { putString(ARG_PHONE, it) }

            // Logo URL
            logoUrl?.let { putString(ARG_LOGO_URL, objectMapper.writeValueAsString(it)) }

            // Learn more URL
            learnMoreUrl?.let { putString(ARG_LEARN_MORE_URL, objectMapper.writeValueAsString(it)) }
        }

        fun newInstance(
            rideId: Long,
            insurance: BookingDetailInsurance,
            objectMapper: ObjectMapper
        ) = RidesharingInsuranceBottomSheet().apply {
            // The insurance fields are copied into plain values and strings, so the sheet can be
            // rebuilt from its Bundle without the BookingDetailInsurance object.
            arguments = prepareArgs(
                title = L10n.BookingDetail.InsuranceSection.BottomSheet.title,
                rideId = rideId,
                name = insurance.name,
                phone = insurance.phone,
                logoUrl = insurance.logo,
                learnMoreUrl = insurance.learnMoreUrl,
                objectMapper = objectMapper
            )
        }
    }
}
