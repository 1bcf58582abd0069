/*
 * Keeps the generic result type at runtime so Jackson can deserialize
 * PostMessageModalScreenResult.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.messages.PostMessageModalScreenResult

class PostMessageModalScreenResultTypeRef : TypeReference<PostMessageModalScreenResult>()
