/*
 * Tells Jackson to parse the origin location picker's result as SelectLocationScreenResult.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectlocation.SelectLocationScreenResult

class RideSearchFragmentWhereFromResultType : TypeReference<SelectLocationScreenResult>()
