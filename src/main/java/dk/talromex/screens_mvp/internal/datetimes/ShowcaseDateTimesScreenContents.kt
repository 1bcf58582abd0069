package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

data class ShowcaseDateTimesScreenContents(
    val formattingSize: FormattingSize,
    val locale: DateAndTimeLocale
)
