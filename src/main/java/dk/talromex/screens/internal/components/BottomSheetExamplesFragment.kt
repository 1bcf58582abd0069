/*
 * Demo screen where each cell opens a bottom sheet or picker screen filled with sample data.
 * onCreate registers fragment-result listeners under fixed string keys. onViewCreated wires the
 * click handlers that start those screens, and the handlers pass the same key strings in the
 * screen arguments so the listeners can match them. Each listener reads a JSON string from the
 * result bundle, decodes it with the injected ObjectMapper and shows a toast. The text and
 * edit-text sheets get action lambdas directly instead of returning results. The time-interval and
 * time picker cells share one configuration that is built once when the view is created.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.setFragmentResultListener

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.databinding.FragmentBottomSheetExamplesBinding
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.actionselection.ActionDescription
import dk.talromex.screens.actionselection.ActionSelectionScreenArgs
import dk.talromex.screens.actionselection.ActionSelectionScreenResult
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DatePickerSpinnerConfiguration
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenArgs
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenResult
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.TimeIntervalPickerScreenResult
import dk.talromex.screens.datetimes.TimePickerScreenArgs
import dk.talromex.screens.datetimes.TimePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.component.color.TextColor

import javax.inject.Inject

import java.time.LocalDate
import java.time.MonthDay
import java.time.Year
import java.time.ZoneId

/**
 * The annotation names BoundFragment as the base, and the superclass is parameterised with this
 * screen's view-binding type, which inflateFragmentBinding supplies.
 */
@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class BottomSheetExamplesFragment :
    Hilt_BottomSheetExamplesFragment<FragmentBottomSheetExamplesBinding>() {

    /**
     * Starts every picker and selection screen. Like the other injected fields, it is lateinit, so
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationController: ActivityNavigationController

    /**
     * Opens the edit-text sheet. Its action callback is passed in as a lambda, so it needs no
     * result listener here.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    /**
     * Opens the text sheets. The title, subtitle, actions and paragraph content go in as named
     * arguments, so every cell leaves out whatever it does not set.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Decodes the JSON result strings in every fragment-result listener, so it must already be
     * injected by the time onCreate registers them.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * attachToParent is false: the container only supplies layout params, and the fragment
     * framework adds the returned root view itself.
     */
    override fun inflateFragmentBinding(container: ViewGroup?) =
        FragmentBottomSheetExamplesBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used only by the date listener. onViewCreated reads its own systemDefault zone, and both
        // read the same default.
        val timeZone = ZoneId.systemDefault()

        // The listeners are registered in onCreate, not onViewCreated, so each fragment instance
        // registers each key once rather than once per view recreation. A missing "EXTRA_RESULT"
        // string makes requireNotNull throw IllegalArgumentException, and malformed JSON makes
        // readValue throw.
        setFragmentResultListener("ActionSelection") { _, bundle ->
            val serializedActionSelectionResult = requireNotNull(bundle.getString("EXTRA_RESULT"))
            // The reified readValue takes the target type from the type argument, so each
            // listener's generic parameter must match the result class its screen serialises.
            val actionSelectionResult =
                objectMapper.readValue<ActionSelectionScreenResult>(serializedActionSelectionResult)
            showToast("Action selected:\n${actionSelectionResult.actionDescription}")
        }

        setFragmentResultListener("DatePickerSpinner") { _, bundle ->
            val serializedDatePickerSpinnerResult = requireNotNull(bundle.getString("EXTRA_RESULT"))
            val datePickerSpinnerResult =
                objectMapper.readValue<DatePickerSpinnerScreenResult>(serializedDatePickerSpinnerResult)

            // The date is nullable. When it is null, formattedDate is null and the string template
            // prints the literal text "null" in the toast.
            val formattedDate = datePickerSpinnerResult.date
                ?.toPresentationString(timeZone, FormattingSize.MEDIUM)

            showToast("Date selected:\n$formattedDate")
        }

        // Unlike the date result, the time is read without a safe call, so the decoded value is
        // treated as non-null.
        setFragmentResultListener("TimePicker") { _, bundle ->
            val serializedTimePickerResult = requireNotNull(bundle.getString("EXTRA_RESULT"))
            val timePickerResult =
                objectMapper.readValue<TimePickerScreenResult>(serializedTimePickerResult)

            val formattedTime = timePickerResult.time
                .toPresentationString(FormattingSize.MEDIUM)
            showToast("Time picked:\n$formattedTime")
        }

        // The key matches the first argument of TimeIntervalPickerScreenArgs in the time-interval
        // click handler.
        setFragmentResultListener("TimeIntervalPicker") { _, bundle ->
            val serializedTimeIntervalPickerResult = requireNotNull(bundle.getString("EXTRA_RESULT"))
            val timeIntervalPickerResult = objectMapper.readValue<TimeIntervalPickerScreenResult>(
                serializedTimeIntervalPickerResult
            )
            val formattedTimeInterval = timeIntervalPickerResult.timeInterval
                .toPresentationString(FormattingSize.MEDIUM)
            showToast("Time interval picked:\n$formattedTimeInterval")
        }
    }

    /**
     * Builds all sample data and click handlers. Values computed directly in this method, not
     * inside a click lambda, are fixed when the view is created and reused on every click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.openActionSelectionBottomSheetCell.setOnClickListener {
            // Builds three actions with ids "1" to "3" and labels "Action 1" to "Action 3". Each
            // gets a random TextColor, so the colours change on every click.
            val availableActions = (1..3)
                .map { index ->
                    ActionDescription(
                        index.toString(),
                        "Action $index",
                        TextColor.values().random()
                    )
                }

            // The second argument "ActionSelection" is the key registered in onCreate for
            // ActionSelectionScreenResult.
            navigationController.startScreen(
                ActionSelectionScreenArgs(
                    availableActions,
                    "ActionSelection",
                    "Select an action"
                )
            )
        }

        // today and currentYear are captured once here. Clicks after midnight still use the date
        // from when the view was created, except minDate, which is derived from the captured
        // today.
        val timeZone = ZoneId.systemDefault()
        val locale = DateAndTimeLocale.default
        val today = LocalDate.now(timeZone)
        val currentYear = Year.now()

        fragmentBinding.openDatePickerSpinnerBottomSheetCell.setOnClickListener {
            // The lower bound is three years before the captured today. The upper bound is the
            // 15th of March in the year after currentYear.
            val minDate = today.minusYears(3)
            val maxDate = currentYear.plusYears(1).atMonthDay(MonthDay.of(3, 15))
            // The preselected date is a fixed constant and does not depend on minDate or maxDate.
            val selectedDate = LocalDate.of(2001, 10, 1)

            // The arguments are positional: minDate, locale, 0, maxDate, then the selected date.
            val datePickerSpinnerConfiguration = DatePickerSpinnerConfiguration(
                minDate,
                locale,
                0,
                maxDate,
                selectedDate
            )
            // The third argument "DatePickerSpinner" is the key that the date listener in onCreate
            // decodes as DatePickerSpinnerScreenResult.
            navigationController.startScreen(
                DatePickerSpinnerScreenArgs(
                    datePickerSpinnerConfiguration,
                    null,
                    "DatePickerSpinner"
                )
            )
        }

        // The six showcase cells differ only in the Type enum value. None of them registers a
        // result listener.
        fragmentBinding.openShowcaseScreenBottomSheetWithTypeAlwaysLoadingCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.ALWAYS_LOADING))
        }

        fragmentBinding.openShowcaseScreenBottomSheetWithTypeContentCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT))
        }

        fragmentBinding.openShowcaseScreenBottomSheetWithTypeContentDelayedCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_DELAYED))
        }

        fragmentBinding.openShowcaseScreenBottomSheetWithTypeContentPlaceholderCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_PLACEHOLDER))
        }

        fragmentBinding.openShowcaseScreenBottomSheetWithTypeErrorPlaceholderCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.ERROR_PLACEHOLDER))
        }

        fragmentBinding.openShowcaseScreenBottomSheetWithTypeMultipleTransitionsCell.setOnClickListener {
            navigationController.startScreen(ShowcaseScreenBottomSheetScreenArgs(type = ShowcaseScreenBottomSheetScreenArgs.Type.MULTIPLE_TRANSITIONS))
        }

        // The 15 passed here is the same step value given to the configuration below. The end is
        // 370 days after the start.
        val startTime = LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
        val endTime = startTime.plusDays(370)
        // Positional arguments: endTime comes before startTime, both converted with the same
        // timeZone. today is passed twice, along with two labels for pickup and return, and an
        // interval manager built from an empty list.
        val timeIntervalPickerConfiguration = TimeIntervalPickerConfiguration(
            locale,
            today,
            null,
            L10n.DateAndTimeIntervalPicker.TimeInterval.pickup,
            endTime.toBackendDateTime(timeZone),
            startTime.toBackendDateTime(timeZone),
            15,
            DateTimeIntervalsManager(emptyList(), timeZone),
            TimeIntervalPickerConfiguration.Tab.FROM,
            timeZone,
            today,
            null,
            L10n.DateAndTimeIntervalPicker.TimeInterval.`return`
        )

        // Each click reuses the same configuration instance, so the start time stays the one
        // computed when the view was created.
        fragmentBinding.openTimeIntervalPickerBottomSheetCell.setOnClickListener {
            navigationController.startScreen(TimeIntervalPickerScreenArgs("TimeIntervalPicker",timeIntervalPickerConfiguration))
        }
        fragmentBinding.openTimePickerBottomSheetCell.setOnClickListener {
            // The time picker configuration is derived from the interval configuration on each
            // click, so both pickers share the same bounds and 15-minute step.
            val timePickerConfiguration =
                DateAndTimePickersLogic.buildFromTimePickerConfiguration(timeIntervalPickerConfiguration)
            navigationController.startScreen(
                TimePickerScreenArgs(
                    "TimePicker",
                    timePickerConfiguration
                )
            )
        }

        fragmentBinding.openTextBottomSheetWithTitleAndLongBodyCell.setOnClickListener {
            // The body is one untitled paragraph. Its three format arguments are 20.0 formatted by
            // maxTwoDigitsPresentation, the literal "60", and 3.0 formatted as DKK.
            textBottomSheetPage.go(
                title = L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.title,
                content = Paragraphs(
                    listOf(
                        Paragraph(
                            content = Content.Body(
                                L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.bodyWithFeeInfo(
                                    20.0.maxTwoDigitsPresentation(),
                                    "60",
                                    CurrencyUtils.format(3.0f, "DKK")
                                )
                            )
                        )
                    )
                )
            )

        }

        fragmentBinding.openTextBottomSheetWithTitleAndTitledParagraphsCell.setOnClickListener {
            // Three paragraphs, each with a title and a body. The next two cells reuse the same
            // texts to compare untitled and mixed layouts.
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                content = Paragraphs(
                    listOf(
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body),
                        ),
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.SeatReuse.title,
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body),
                        ),
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body),
                        ),
                    )
                )
            )
        }

        fragmentBinding.openTextBottomSheetWithTitleAndUntitledParagraphsCell.setOnClickListener {
            // The same bodies as the previous cell, with the title argument left out of every
            // paragraph.
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                content = Paragraphs(
                    listOf(
                        Paragraph(
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body),
                        ),
                        Paragraph(
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body),
                        ),
                        Paragraph(
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body),
                        ),
                    )
                )
            )
        }

        fragmentBinding.openTextBottomSheetWithTitleAndMixedParagraphsCell.setOnClickListener {
            // Only the middle paragraph has no title, which tests a sheet that mixes titled and
            // untitled paragraphs.
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                content = Paragraphs(
                    listOf(
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body),
                        ),
                        Paragraph(
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body),
                        ),
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                            content = Content.Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body),
                        ),
                    )
                )
            )
        }

        fragmentBinding.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell.setOnClickListener {
            // Paragraphs(Content.Empty) shows an empty body. The action lambdas capture the
            // fragment through this, so the toasts use its context.
            textBottomSheetPage.go(
                title = "Title",
                subtitle = "Subtitle",
                actionText = "Action",
                actionListener = { this.showToast("Action") },
                subActionText = "SubAction",
                subActionListener = { this.showToast("SubAction") },
                content = Paragraphs(Content.Empty)
            )
        }

        fragmentBinding.openTextBottomSheetWithActionsAndEmptyContentCell.setOnClickListener {
            // The same actions as the previous cell, but with no title or subtitle.
            textBottomSheetPage.go(
                actionText = "Action",
                actionListener = { this.showToast("Action") },
                subActionText = "SubAction",
                subActionListener = { this.showToast("SubAction") },
                content = Paragraphs(Content.Empty)
            )
        }

        fragmentBinding.openTextBottomSheetwithTitleAndBodyAndBulletListAndAction.setOnClickListener {
            // Mixes a body paragraph and a bullet-list paragraph under the same title. The escaped
            // "\$150" produces a literal dollar sign instead of a string template.
            textBottomSheetPage.go(
                title = L10n.Ride.PickupPoints.Benefits.title,
                actionText = "Action",
                actionListener = { this.showToast("Action") },
                content = Paragraphs(
                    listOf(
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                            content = Content.Body(
                                L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.body(
                                    "\$150",
                                    CurrencyUtils.format(1.25f, "DKK")
                                )
                            ),
                        ),
                        Paragraph(
                            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                            content = Content.BulletList(
                                listOf(
                                    L10n.BottomSheet.Leased.bullet1(L10n.App.name),
                                    L10n.BottomSheet.Leased.bullet2,
                                    L10n.BottomSheet.Leased.bullet3,
                                )
                            ),
                        ),
                    )
                )
            )
        }

        fragmentBinding.openEditTextBottomSheetCell.setOnClickListener {
            // Only the title and the "Send" action are set. The listener just shows a toast.
            editTextBottomSheetPage.go(
                title = "Title",
                actionText = "Send",
                actionListener = { this.showToast("Action") },
            )
        }
    }

    /**
     * Shared by all result listeners and action lambdas. It uses the fragment's current context
     * and LENGTH_LONG.
     */
    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
