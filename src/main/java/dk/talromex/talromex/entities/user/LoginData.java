package dk.talromex.talromex.entities.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A new session as the sign-in endpoints give it ("data"): the access token and the signed-in
 * user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData {

    @JsonProperty("token")
    String token;

    @JsonProperty("user")
    User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
