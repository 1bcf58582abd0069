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

import okhttp3.HttpUrl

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
     * The sub action always shows the fixed "learn more" text. The main action text includes the
     * insurer's name, so it is built from the name at call time.
     */
    override fun setupActions(name: String) {
        // Learn more sub action
        with(L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.learnMore) {
            showSubAction(this, DEFAULT_SUB_ACTION_STYLE)
            subActionListener = presenter::onLearnMoreClicked
        }

        L10n.BookingDetail.InsuranceSection.BottomSheet.Actions.call(name)
            .run {
                showAction(actionText = this, style = DEFAULT_ACTION_STYLE)
                actionListener = presenter::onCallClicked
            }
    }

    override fun setupArgs() {
        super.setupArgs()

        with(requireArguments()) {
            presenter.run {
                // These casts throw if a key is missing, because a null cannot be cast to the
                // non-null types. newInstance always sets all five keys.
                rideId = get(ARG_RIDE_ID) as Long
                name = get(ARG_NAME) as String
                phone = get(ARG_PHONE) as String
                // The URLs are stored as JSON strings written by objectMapper in prepareArgs, so
                // reading them back needs a mapper that handles HttpUrl the same way.
                logoUrl = objectMapper.readValue(get(ARG_LOGO_URL) as String)
                learnMoreUrl = objectMapper.readValue(get(ARG_LEARN_MORE_URL) as String)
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

    override fun setupLogo(logo: HttpUrl, width: Int) {
        // The image is sized to the fixed dimension resource, not to the width argument.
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
            phone: String,
            logoUrl: HttpUrl,
            learnMoreUrl: HttpUrl,
            objectMapper: ObjectMapper
        ): Bundle = BottomSheet.prepareArgs(
            title = title
        ).apply {
            // Ride ID
            putLong(ARG_RIDE_ID, rideId)

            // Name
            putString(ARG_NAME, name)

            // Phone
            putString(ARG_PHONE, phone)

            // Logo URL
            putString(ARG_LOGO_URL, objectMapper.writeValueAsString(logoUrl))

            // Learn more URL
            putString(ARG_LEARN_MORE_URL, objectMapper.writeValueAsString(learnMoreUrl))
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
