/*
 * Lets an owner edit a rental ad's booking settings and save them to the backend. The loaded
 * contents hold two things: the settings as the server returned them, and an editable update
 * object that starts as a copy of their values. Clicks open single-choice bottom sheets built from
 * the server's option lists. Each pick goes through a private change handler that swaps in a new
 * contents copy with one field replaced. canProceed compares the two copies to decide whether
 * saving is allowed, the action button sends the edited copy, and deleteCar removes the ad and
 * leaves for the owner's car list.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.cars.CarsPage
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.main.DashboardPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.utils.Assets
import org.threeten.bp.Duration
import javax.inject.Inject

/**
 * Screen state is the single shared store: every handler reads contents from state and writes a
 * new state back, so contents must be loaded before any click handler that calls requireContents
 * runs.
 */
class RentalAdEditBookingSettingsPresenter @Inject constructor(
    private val dashboardPage: DashboardPage,
    private val carsPage: CarsPage,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents, RentalAdEditBookingSettingsScreenView>() {
    /**
     * Runs on every resume, but loads the contents from the backend only while none are present,
     * so the edited copy is kept when the screen comes back to the foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state.contentsOrNull() == null) {
            load()
        }
    }

    private fun load() {
        // The state is marked as updating before the request starts, so the view can reflect
        // loading while the callback is pending.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdEditBookingSettings(args.rentalAdId) { response ->
            state = when (response) {
                is Response.Success -> {
                    // The server's settings are kept unchanged so canProceed can later tell which
                    // fields the user edited.
                    val rentalAdEditBookingSettings = response.result
                    // The editable copy starts equal to the server values; chargingTimeMinutes
                    // becomes null when the ad has no chargingTime, which lets canProceed compare
                    // it with chargingTime?.value without a false change.
                    val updateRentalAdEditBookingSettings = UpdateRentalAdEditBookingSettings(
                        active = response.result.active,
                        calendarHorizonMonths = response.result.calendarHorizonMonths,
                        chargingTimeMinutes = response.result.chargingTime?.value,
                        minimumRentalSeconds = response.result.minimumRentalSeconds,
                        maximumRentalSeconds = response.result.maximumRentalSeconds,
                        allowAbroad = response.result.allowAbroad,
                    )
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdEditBookingSettingsScreenContents(
                            rentalAdEditBookingSettings = rentalAdEditBookingSettings,
                            updateRentalAdEditBookingSettings = updateRentalAdEditBookingSettings,
                        )
                    )
                }
                is Response.Failure -> {
                    // On failure no contents are stored, so the next onResume triggers load again.
                    showMessageErrorUnknown()
                    // Applies UPDATE_FAILED to the state that is current at callback time, which
                    // is the one produced by UPDATE_INITIATED above.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Like the other change handlers, it hands updateExistingContentsIfNeeded a checker that is
     * true only when the picked value differs from the edited copy, and a producer that returns a
     * contents copy with just that field replaced; the server copy is never touched.
     */
    private fun onMinimumPeriodChanged(minimumRentalTime: Long) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                minimumRentalTime != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.minimumRentalSeconds
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        minimumRentalSeconds = minimumRentalTime,
                    ),
                )
            },
        )
    }

    /**
     * Takes a nullable value because null is how the edited copy records the default maximum, as
     * chosen in onMaximumPeriodClicked.
     */
    private fun onMaximumPeriodChanged(maximumRentalSeconds: Long?) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                maximumRentalSeconds != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.maximumRentalSeconds
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        maximumRentalSeconds = maximumRentalSeconds,
                    ),
                )
            },
        )
    }

    /**
     * The comparison is against a nullable field, so picking any option when the ad started
     * without a charging time always counts as a change.
     */
    private fun onChargingTimeChanged(minutes: Long) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                minutes != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.chargingTimeMinutes
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        chargingTimeMinutes = minutes,
                    ),
                )
            },
        )
    }

    /**
     * Reached only from the calendar horizon bottom sheet, with a value taken from
     * calendarHorizonOptions.
     */
    private fun onCalendarHorizonChanged(months: Long) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                months != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.calendarHorizonMonths
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        calendarHorizonMonths = months
                    )
                )
            },
        )
    }

    /**
     * Does not read screen contents, so it can run before settings have loaded; it only needs
     * args.rentalAdId.
     */
    fun deleteCar() {
        view?.showProgressHUD()
        Backend.deleteRentalAd(
            adId = args.rentalAdId,
        ) { response ->
            if (response is Response.Success) {
                // Navigation happens in the dismissal callback, after the success image is shown.
                view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
                    // The dashboard is opened first and the cars list second, in list mode for the
                    // signed-in user's id.
                    dashboardPage.go()
                    carsPage.go(
                        CarsScreenArgs(
                            mode = CarsScreenArgs.Mode.ListMode,
                            userId = getCurrentUserInteractor.currentUser.id,
                        ),
                    )
                }
            } else if (response is Response.Failure) {
                // A failure only shows the default error; the ad stays and the user remains on
                // this screen.
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onAbroadFooterClicked() {
        // Does nothing when settings have not loaded yet; otherwise opens the driving-abroad FAQ
        // url supplied by the server.
        state.contentsOrNull()?.let { contents ->
            simpleTalroMexWebViewPage.go(
                SimpleTalroMexWebViewScreenArgs(
                    "",
                    contents.rentalAdEditBookingSettings.drivingAbroadFaqUrl
                )
            )
        }
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        // Sends the whole edited copy, not just changed fields, so unchanged values are resent
        // with their loaded values.
        Backend.updateRentalAdEditBookingSettings(
            adId = args.rentalAdId,
            updateRentalAdEditBookingSettings = state.requireContents().updateRentalAdEditBookingSettings,
        ) { response ->
            if (response is Response.Success) {
                // The screen is finished only after the success image is dismissed; on failure it
                // stays open with the edits kept in state.
                view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
                    view?.finish()
                }
            } else if (response is Response.Failure) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    /**
     * Public toggle handler; a repeat of the current value fails the checker and leaves the
     * contents as they are.
     */
    fun onActiveChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                active != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.active
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        active = active,
                    ),
                )
            },
        )
    }

    /**
     * Same pattern as onActiveChecked, applied to the allowAbroad field.
     */
    fun onAllowAbroadChecked(allowAbroad: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { rentalAdEditBookingSettingsScreenContents ->
                allowAbroad != rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.allowAbroad
            },
            newContentsProducer = { rentalAdEditBookingSettingsScreenContents ->
                rentalAdEditBookingSettingsScreenContents.copy(
                    updateRentalAdEditBookingSettings = rentalAdEditBookingSettingsScreenContents.updateRentalAdEditBookingSettings.copy(
                        allowAbroad = allowAbroad,
                    ),
                )
            },
        )
    }

    fun onCalendarHorizonClicked() {
        // Both reads use requireContents, so this click must only be possible once contents exist.
        val calendarHorizonMonths = state.requireContents().updateRentalAdEditBookingSettings.calendarHorizonMonths
        val options = state.requireContents().rentalAdEditBookingSettings.calendarHorizonOptions
        // Labels are built from the month counts, and the picked index maps back into the same
        // options list. If the edited value is not among the options, indexOf yields -1 as the
        // initial index.
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.Owner.BookingSettings.CalendarHorizon.sectionTitle,
            options = options.map { months -> L10n.RentalAd.Owner.BookingSettings.CalendarHorizon.months(months.toString()) },
            initialSelectedIndex = options.indexOf(calendarHorizonMonths),
        ) { index ->
            onCalendarHorizonChanged(options[index])
        }
    }

    /**
     * Shows a static explanation; it does not depend on loaded contents.
     */
    fun onCalendarHorizonSectionTitleClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Owner.BookingSettings.CalendarHorizon.sectionTitle,
            paragraphs = Paragraphs(
                listOf(Paragraph(null, Content.Body(L10n.RentalAd.Owner.BookingSettings.CalendarHorizon.explanation)))
            ),
        )
    }

    fun onChargingTimeClicked() {
        val chargingTimeMinutes = state.requireContents().updateRentalAdEditBookingSettings.chargingTimeMinutes
        val chargingTime = state.requireContents().rentalAdEditBookingSettings.chargingTime
        // Throws IllegalArgumentException when the ad has no chargingTime or no options, so this
        // click must only be offered when charging time exists.
        val options = requireNotNull(chargingTime?.options)
        // Each option carries display text and minutes. The initial index is the first option
        // whose minutes equal the edited value, or -1 when none match, for example when the edited
        // value is null.
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.Owner.BookingSettings.ChargingTime.sectionTitle,
            options = options.map { chargingTimeOption -> chargingTimeOption.text },
            initialSelectedIndex = options.indexOfFirst { chargingTimeOption -> chargingTimeOption.minutes == chargingTimeMinutes },
        ) { index ->
            onChargingTimeChanged(options[index].minutes)
        }
    }

    /**
     * Static explanation sheet, like the calendar horizon one.
     */
    fun onChargingTimeSectionTitleClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Owner.BookingSettings.ChargingTime.sectionTitle,
            paragraphs = Paragraphs(
                listOf(Paragraph(null, Content.Body(L10n.RentalAd.Owner.BookingSettings.ChargingTime.explanation)))
            ),
        )
    }

    fun onMaximumPeriodClicked() {
        val maximumRentalSecondsDefault = state.requireContents().rentalAdEditBookingSettings.maximumRentalSecondsDefault
        // The default maximum is appended as a last choice. With options [86400, 604800] and
        // default 2592000 the sheet shows three entries, and the last is labelled as the maximum.
        val options = state.requireContents().rentalAdEditBookingSettings.maximumRentalSecondsOptions + listOf(maximumRentalSecondsDefault)
        val rentalAdEditBookingSettings = state.requireContents().updateRentalAdEditBookingSettings
        // A null edited maximum means the default is in effect, so it selects the appended entry;
        // in the example above that gives index 2.
        val initialSelectedIndex = options.indexOf(rentalAdEditBookingSettings.maximumRentalSeconds ?: maximumRentalSecondsDefault)

        // The subtitle states the default maximum as a formatted duration, without the all-day
        // form.
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.Owner.BookingSettings.maximumPeriod,
            subtitle = L10n.RentalAd.Owner.BookingSettings.maximumPeriodSubtitle(LegacyDateAndTimeFormattingExtensions.toPresentationString(Duration.ofSeconds(maximumRentalSecondsDefault), includeAllDay = false)),
            options = options.map { option ->
                val text = LegacyDateAndTimeFormattingExtensions.toPresentationString(Duration.ofSeconds(option), includeAllDay = false)
                // Any entry equal to the default gets the maximum wording, including one that the
                // server list already contains.
                if (option == maximumRentalSecondsDefault) {
                    L10n.RentalAd.Owner.BookingSettings.maximumPeriodMaximum(text)
                } else {
                    text
                }
            },
            initialSelectedIndex = initialSelectedIndex,
        ) { index ->
            val newMaximumRentalSeconds = options[index]
            // Choosing the default maximum is stored as no explicit maximum
            if (newMaximumRentalSeconds == maximumRentalSecondsDefault) {
                onMaximumPeriodChanged(null)
            } else {
                onMaximumPeriodChanged(newMaximumRentalSeconds)
            }
        }
    }

    /**
     * The labels are durations formatted from seconds; the pick is stored as the raw seconds value
     * from minimumRentalSecondsOptions.
     */
    fun onMinimumPeriodClicked() {
        val rentalAdEditBookingSettings = state.requireContents().updateRentalAdEditBookingSettings
        val options = state.requireContents().rentalAdEditBookingSettings.minimumRentalSecondsOptions
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.Car.Details.minimumPeriod,
            subtitle = L10n.Car.Details.minimumPeriodSubtitle,
            options = options.map { onboardingMinimumRentalTimeOption ->
                LegacyDateAndTimeFormattingExtensions.toPresentationString(Duration.ofSeconds(onboardingMinimumRentalTimeOption), includeAllDay = false)
            },
            initialSelectedIndex = options.indexOf(rentalAdEditBookingSettings.minimumRentalSeconds),
        ) { index ->
            onMinimumPeriodChanged(options[index])
        }
    }

    /**
     * Allows saving only when contents are in the Updated state, at least one field differs from
     * the server copy, and the minimum stays below the effective maximum.
     */
    override fun canProceed(): Boolean {
        state.let { screenState ->
            if (screenState !is ScreenState.ScreenStateWithContents.Updated) {
                // Loading, failed or empty states never allow proceeding.
                return false
            }
            val contents = screenState.contents
            // Each edited field is checked against its server value. For charging time the
            // server's chargingTime?.value is the baseline, matching how load filled the edited
            // copy.
            val anyElementsChanged =
                contents.rentalAdEditBookingSettings.active != contents.updateRentalAdEditBookingSettings.active
                        || contents.rentalAdEditBookingSettings.minimumRentalSeconds != contents.updateRentalAdEditBookingSettings.minimumRentalSeconds
                        || contents.rentalAdEditBookingSettings.maximumRentalSeconds != contents.updateRentalAdEditBookingSettings.maximumRentalSeconds
                        || contents.rentalAdEditBookingSettings.calendarHorizonMonths != contents.updateRentalAdEditBookingSettings.calendarHorizonMonths
                        || contents.rentalAdEditBookingSettings.chargingTime?.value != contents.updateRentalAdEditBookingSettings.chargingTimeMinutes
                        || contents.rentalAdEditBookingSettings.allowAbroad != contents.updateRentalAdEditBookingSettings.allowAbroad
            // A null maximum falls back to the default. With minimum 3600, maximum null and
            // default 86400, 3600 < 86400 passes. A minimum equal to the maximum fails, because
            // the comparison is strict.
            val minimumSecondsAreShorterThanMaximum = contents.updateRentalAdEditBookingSettings.minimumRentalSeconds < (contents.updateRentalAdEditBookingSettings.maximumRentalSeconds ?: contents.rentalAdEditBookingSettings.maximumRentalSecondsDefault)
            return minimumSecondsAreShorterThanMaximum && anyElementsChanged
        }
    }
}
