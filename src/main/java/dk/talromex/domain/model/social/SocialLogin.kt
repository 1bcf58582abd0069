/*
 * Social login credentials are read polymorphically: the JSON "type" property, either "facebook"
 * or "google", selects which subtype carries the token.
 */
package dk.talromex.domain.model.social

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed interface SocialLogin {

    @JsonTypeName("facebook")
    data class Facebook(val token: String) : SocialLogin

    @JsonTypeName("google")
    data class Google(val token: String) : SocialLogin
}
