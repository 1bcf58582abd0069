/*
 * One of three Jackson type references to SelectLocationScreenResult, each a distinct class.
 */
package dk.talromex.screens_mvvm.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectlocation.SelectLocationScreenResult

class ThirdSelectLocationScreenResultTypeReference : TypeReference<SelectLocationScreenResult>() {
}
