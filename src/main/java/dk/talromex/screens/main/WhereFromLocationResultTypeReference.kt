/*
 * Gives Jackson the full SelectLocationScreenResult type so a where-from result can be read
 * despite generic erasure.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectlocation.SelectLocationScreenResult

class WhereFromLocationResultTypeReference : TypeReference<SelectLocationScreenResult>()
