/*
 * Tells Jackson to parse the departure picker's result JSON as DateAndTimePickerScreenResult.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class RideSearchFragmentDateTimeResultType : TypeReference<DateAndTimePickerScreenResult>()
