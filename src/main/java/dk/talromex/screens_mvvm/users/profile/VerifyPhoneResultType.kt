/*
 * Jackson type token that keeps VerifyPhoneResult as TypeReference's generic argument for
 * deserialization.
 */
package dk.talromex.screens_mvvm.users.profile

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.user.phone.VerifyPhoneResult

class VerifyPhoneResultType : TypeReference<VerifyPhoneResult>()
