/*
 * Supplies, for each supported DateAndTimeLocale, a fixed set of java.time formatters for the
 * parts of a date and time: day, weekday, month, year, hour, minute and full time. Callers pick a
 * set through the companion's get operator, which maps each locale constant to one singleton
 * object that implements the Formatters interface. Each object builds its formatters once, when it
 * is first accessed, and then shares them. The patterns carry their own leading or trailing
 * separators, so placing the formatted pieces side by side produces text without any extra
 * punctuation.
 */
package dk.talromex.utils.datetimes

import java.time.format.DateTimeFormatter

/**
 * Every implementation must supply all nine properties. The patterns that produce names (weekday
 * and month) are bound to the set's locale. The numeric patterns are not, because digits and
 * literal separators come out the same whatever the locale.
 */
interface Formatters {
    val dayFormatter: DateTimeFormatter
    val dayOfWeekFormatterMedium: DateTimeFormatter
    val dayOfWeekFormatterSmall: DateTimeFormatter
    val hourFormatter: DateTimeFormatter
    val minuteFormatter: DateTimeFormatter
    val monthFormatter: DateTimeFormatter
    val timeFormatterMedium: DateTimeFormatter
    val timeFormatterSmall: DateTimeFormatter
    val yearFormatter: DateTimeFormatter

    companion object {
        /**
         * Because this is an operator on the companion, `Formatters[DateAndTimeLocale.SWEDISH]`
         * returns SwedishFormatters. The when has no else branch, so adding a constant to
         * DateAndTimeLocale stops compilation until a matching branch and object are added here.
         */
        operator fun get(locale: DateAndTimeLocale): Formatters = when (locale) {
            DateAndTimeLocale.DANISH -> DanishFormatters
            DateAndTimeLocale.ENGLISH -> EnglishFormatters
            DateAndTimeLocale.ESTONIAN -> EstonianFormatters
            DateAndTimeLocale.FINNISH -> FinishFormatters
            DateAndTimeLocale.GERMAN_AT -> GermanAustrianFormatters
            DateAndTimeLocale.GERMAN_CH -> GermanSwissFormatters
            DateAndTimeLocale.SPANISH -> SpanishFormatters
            DateAndTimeLocale.SWEDISH -> SwedishFormatters
        }

        object DanishFormatters : Formatters {
            /**
             * This property must stay above the formatter properties that read it. Initializers
             * run in declaration order, so moving it below them would make those initializers see
             * it before it is set.
             */
            private val locale = DateAndTimeLocale.DANISH

            /**
             * The period is a literal, so the 5th formats as "5.". The sets for Estonian, Finnish
             * and both German variants use the same pattern.
             */
            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d.")
            /**
             * The pattern "eee" gives the locale's short weekday name. The medium variant appends
             * ", " so that the day number can follow directly.
             */
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee, ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            /**
             * The leading space in " MMM" separates the month name from the preceding day text.
             * The name is abbreviated and comes from the set's locale.
             */
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            /**
             * The medium time starts with ", " so it can follow a date. 14:07 becomes ", 14:07".
             * HH zero-pads the hour, so 9:05 becomes "09:05".
             */
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", HH:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH:mm")
            /**
             * The pattern yyyy is the year of the era with a leading space, so 2024 becomes "
             * 2024".
             */
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Apart from the locale, this set differs from the Danish one only in dayFormatter. With
         * English names, joining the medium weekday, day, month, year and medium time for Tuesday
         * 5 March 2024 at 14:07 gives "Tue, 5 Mar 2024, 14:07".
         */
        object EnglishFormatters : Formatters {
            private val locale = DateAndTimeLocale.ENGLISH

            /**
             * There is no period after the number, unlike the Danish set.
             */
            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d")
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee, ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", HH:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * This set matches the Danish one except for the medium time separator.
         */
        object EstonianFormatters : Formatters {
            private val locale = DateAndTimeLocale.ESTONIAN

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d.")
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee, ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            /**
             * The medium time is preceded by only a space, with no comma. 14:07 becomes " 14:07".
             */
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" HH:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * The Finnish set differs from the others in two places: a period follows the weekday, and
         * a period rather than a colon separates hours from minutes.
         */
        object FinishFormatters : Formatters {
            private val locale = DateAndTimeLocale.FINNISH

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d.")
            /**
             * The weekday is followed by a literal ". " instead of ", ".
             */
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee. ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            /**
             * The period between hour and minute is a literal, so 14:07 becomes ", 14.07" and
             * 09:05 becomes ", 09.05".
             */
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", HH.mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH.mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * The GERMAN_AT set uses an unpadded hour throughout. It is identical to the GERMAN_CH set
         * except for the locale that supplies weekday and month names.
         */
        object GermanAustrianFormatters : Formatters {
            private val locale = DateAndTimeLocale.GERMAN_AT

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d.")
            /**
             * The weekday is followed by the literal ".,", so the short name is followed by a
             * period, a comma and a space.
             */
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee., ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            /**
             * A single H is not zero-padded, so 9 o'clock formats as "9" and 14 o'clock as "14".
             */
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            /**
             * 9:05 becomes ", 9:05". The minutes stay two digits because mm pads them.
             */
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", H:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Every pattern here matches the GERMAN_AT set. Only the locale differs, and it affects
         * only the weekday and month names.
         */
        object GermanSwissFormatters : Formatters {
            private val locale = DateAndTimeLocale.GERMAN_CH

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d.")
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee., ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", H:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * The Spanish set combines an undotted day number, an unpadded hour and a literal period
         * after the month name.
         */
        object SpanishFormatters : Formatters {
            private val locale = DateAndTimeLocale.SPANISH

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d")
            /**
             * The weekday is followed by "., ", the same as in both German sets.
             */
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee., ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            /**
             * The pattern adds a literal period after the abbreviated month name on top of the
             * leading space, so the output is " " + short name + ".".
             */
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM.").withLocale(locale.javaLocale)
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", H:mm")
            /**
             * The small time has an unpadded hour, so 9:05 becomes "9:05" and 14:07 becomes
             * "14:07".
             */
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("H:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * The Swedish set uses the undotted day of the English and Spanish sets, the period after
         * the weekday of the Finnish set, and padded hours with a colon.
         */
        object SwedishFormatters : Formatters {
            private val locale = DateAndTimeLocale.SWEDISH

            override val dayFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("d")
            /**
             * The weekday is followed by ". " with no comma, as in the Finnish set.
             */
            override val dayOfWeekFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee. ").withLocale(locale.javaLocale)
            override val dayOfWeekFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("eee").withLocale(locale.javaLocale)
            override val hourFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH")
            override val minuteFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern("mm")
            override val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" MMM").withLocale(locale.javaLocale)
            /**
             * The medium time keeps the comma prefix and a zero-padded hour, so 9:05 becomes ",
             * 09:05".
             */
            override val timeFormatterMedium: DateTimeFormatter =
                DateTimeFormatter.ofPattern(", HH:mm")
            override val timeFormatterSmall: DateTimeFormatter =
                DateTimeFormatter.ofPattern("HH:mm")
            override val yearFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(" yyyy")
        }
    }
}
