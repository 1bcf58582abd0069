/*
 * Subclassing TypeReference keeps the generic type at runtime, so Jackson can deserialize a
 * MultiDateSingleTimePickerScreenResult.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

class MultiDateSingleTimePickerResultTypeReference :
    TypeReference<MultiDateSingleTimePickerScreenResult>()
