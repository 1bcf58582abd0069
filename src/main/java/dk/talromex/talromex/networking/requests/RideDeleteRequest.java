/*
 * Cancels a ride with a PATCH on /rides/{id}/cancel, optionally with a message, and reads the
 * server's reply as HandlingStatus. startDeleteRequest calls getResponse, which builds the request
 * with buildRequest and createRequestBody. The request runs synchronously on the shared client,
 * and the body text then goes to parseResult. The ride is cancelled through an update call, not an
 * HTTP DELETE.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RideDeleteRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_RIDES = "/rides/";
    private static final String EXTENSION_CANCEL = "/cancel";

    // __________ BODY _____________

    public static RequestBody createRequestBody(String message) throws JsonProcessingException {
        Map<String, Object> body = new HashMap<>();
        // A null or empty message gives the body {}, which still supplies the body that OkHttp
        // needs for a PATCH.
        if(message != null && !message.isEmpty()) {
            body.put("message", message);
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(body));
    }

    // __________ REQUEST ___________

    public static Request buildRequest(String endPoint, String token, Ride ride, String message) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_RIDES + ride.getId() + EXTENSION_CANCEL)
                .patch(createRequestBody(message))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    // __________ RESPONSE ___________

    public static Response getResponse(String endPoint, String token, Ride ride, String message) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, ride, message);
        Call call = client.newCall(request);
        return call.execute();
    }

    // __________ DELETE _____________

    public static HandlingStatus startDeleteRequest(String endPoint, String token, Ride ride, String message) throws IOException {
        // string() consumes the body. The text goes to parseResult whatever the status code, so an
        // error reply must also map to HandlingStatus or the parse throws.
        String json = getResponse(endPoint, token, ride, message).body().string();
        return parseResult(json);
    }

    // __________ PARSE ____________

    public static HandlingStatus parseResult(String json) throws IOException {
        // parseResult is public and independent of the request, so a reply text obtained elsewhere
        // can be parsed with it.
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return reader.readValue(json);
    }
}
