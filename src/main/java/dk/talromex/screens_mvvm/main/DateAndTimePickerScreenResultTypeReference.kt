/*
 * Jackson type reference that names DateAndTimePickerScreenResult as the target type when reading
 * values.
 */
package dk.talromex.screens_mvvm.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class DateAndTimePickerScreenResultTypeReference : TypeReference<DateAndTimePickerScreenResult>() {
}
