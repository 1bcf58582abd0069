package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenState

object DateAndTimePickerScreenLogic {

    @Suppress("KDocUnresolvedReference")
    /**
     * Whether the [DateAndTimePickerScreenContents.date] and the
     * [DateAndTimePickerScreenContents.time] have been set (the user has picked date and time) *AND*
     * the screen state is [ScreenState.ScreenStateWithContents.Updated].
     */
    val ScreenState<DateAndTimePickerScreenContents>.canProceed: Boolean
        get() {
            // Only the Updated state qualifies. Other states fail even when they carry contents
            // with date and time set.
            return this is ScreenState.ScreenStateWithContents.Updated &&
                contents.date != null && contents.time != null
        }

}
