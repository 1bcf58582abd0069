package dk.talromex.talromex.networking.exceptions;

import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * A request the server answered with a status outside 2xx. The response is kept (its body
 * unread) so the caller can tell the error by its code.
 */
public class NetworkException extends IOException {

    private final Response response;

    public NetworkException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
