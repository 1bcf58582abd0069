package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

// Type token used to read the date and time picker result with Jackson
class EditRideActivityDateTimeResultType : TypeReference<DateAndTimePickerScreenResult>()
