/*
 * Builds a gallery of sample cells. Each tap opens the shared text bottom sheet through the
 * injected TextBottomSheetPage, using a different mix of title, paragraphs and action buttons.
 * onViewCreated wires every listener on the inflated binding. Each listener builds a fresh
 * Paragraph list from L10n strings at click time and hands it to go(). The only state shared
 * between listeners is the injected collaborators and the binding. The toast helper reports which
 * action button of a sheet was pressed.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.domain.model.Paragraph.Content.Body
import dk.talromex.components.domain.model.Paragraph.Content.BulletList
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.FragmentBottomSheetExamplesBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.utils.L10n
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ superclass on top of BoundFragment and injects the lateinit fields when
 * the fragment attaches, so they are set before onViewCreated runs.
 */
@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class BottomSheetExamplesFragment : Hilt_BottomSheetExamplesFragment<FragmentBottomSheetExamplesBinding>() {

    /**
     * Passed to CurrencyUtils.format when the fee and bullet-list sheets format prices.
     */
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigationController: ActivityNavigationController

    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * Every click listener below opens its sheet through this one page object.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself;
     * attaching here as well would add it twice.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentBottomSheetExamplesBinding =
        FragmentBottomSheetExamplesBinding.inflate(layoutInflater, container, false)

    private fun showToast(text: String) {
        // Uses the long duration so the pressed action's label stays readable after the sheet
        // reacts.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first so its setup is done before the cells are wired.
        super.onViewCreated(view, savedInstanceState)

        // Shows a title with a single long paragraph. Three formatted values are filled in: 20.0
        // through maxTwoDigitsPresentation, the literal "60", and 3.0 formatted as a DKK amount.
        fragmentBinding.openTextBottomSheetWithTitleAndLongBodyCell.setOnClickListener {
            textBottomSheetPage.go(
                title = L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.title,
                paragraphs = listOf(
                    Paragraph(
                        content = Body(
                            L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.bodyWithFeeInfo(
                                20.0.maxTwoDigitsPresentation(),
                                "60",
                                CurrencyUtils.format(3.0, "DKK", logger)
                            )
                        )
                    )
                )
            )
        }

        // Three paragraphs that each carry their own title, to show titled spacing under the sheet
        // title.
        fragmentBinding.openTextBottomSheetWithTitleAndTitledParagraphsCell.setOnClickListener {
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                paragraphs = listOf(
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                        content = Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body)
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.SeatReuse.title,
                        content = Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body)
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                        content = Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body)
                    )
                )
            )
        }

        // The same three bodies with the paragraph title omitted, so Paragraph falls back to its
        // default title.
        fragmentBinding.openTextBottomSheetWithTitleAndUntitledParagraphsCell.setOnClickListener {
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                paragraphs = listOf(
                    Paragraph(
                        content = Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body)
                    ),
                    Paragraph(
                        content = Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body)
                    ),
                    Paragraph(
                        content = Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body)
                    )
                )
            )
        }

        // Titled, untitled and titled paragraphs in turn, to show how the sheet lays out a
        // paragraph with no heading between two headed ones.
        fragmentBinding.openTextBottomSheetWithTitleAndMixedParagraphsCell.setOnClickListener {
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                paragraphs = listOf(
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                        content = Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body)
                    ),
                    Paragraph(
                        content = Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body)
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                        content = Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body)
                    )
                )
            )
        }

        // Passes a title, both actions and an empty paragraph list, and no subtitle argument. This
        // shows the sheet with nothing to display between the header and the buttons.
        fragmentBinding.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell.setOnClickListener {
            textBottomSheetPage.go(
                title = "Title",
                actionText = "Action",
                actionListener = { showToast("Action") },
                subActionText = "SubAction",
                subActionListener = { showToast("SubAction") },
                paragraphs = emptyList()
            )
        }

        // Like the previous cell but without a title, so only the two action buttons remain.
        fragmentBinding.openTextBottomSheetWithActionsAndEmptyContentCell.setOnClickListener {
            textBottomSheetPage.go(
                actionText = "Action",
                actionListener = { showToast("Action") },
                subActionText = "SubAction",
                subActionListener = { showToast("SubAction") },
                paragraphs = emptyList()
            )
        }

        // Pairs a Body paragraph and a BulletList paragraph under one primary action. Both
        // paragraphs reuse the MoreRequests title. The body fills "150" and 1.25 formatted as DKK.
        fragmentBinding.openTextBottomSheetWithTitleAndBodyAndBulletListAndAction.setOnClickListener {
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                actionText = "Action",
                actionListener = { showToast("Action") },
                paragraphs = listOf(
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                        content = Body(
                            L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.body(
                                "150",
                                CurrencyUtils.format(1.25, "DKK", logger)
                            )
                        )
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                        content = L10n.BottomSheet.Leased.let {
                            // let binds L10n.BottomSheet.Leased to it. bullet1 takes the app name
                            // as an argument, while bullet2 and bullet3 are read as plain
                            // properties.
                            BulletList(listOf(it.bullet1(L10n.App.name), it.bullet2, it.bullet3))
                        }
                    )
                )
            )
        }
    }
}
