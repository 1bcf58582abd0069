/*
 * Same target type as where-from, in a separate class used for destination picker results.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectlocation.SelectLocationScreenResult

class RideSearchFragmentWhereToResultType : TypeReference<SelectLocationScreenResult>()
