/*
 * Jackson type token carrying PostMessageModalScreenResult as its generic type, for
 * deserialization.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.messages.PostMessageModalScreenResult

class PostMessageModalScreenResultTypeReference :
    TypeReference<PostMessageModalScreenResult>()
