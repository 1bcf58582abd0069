/*
 * Lets Jackson deserialize ScreenState<SelectLocationScreenContents>, keeping its generic argument
 * despite type erasure.
 */
package dk.talromex.screens.selectlocation

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class SelectLocationStateTypeReference :
    TypeReference<ScreenState<SelectLocationScreenContents>>()
