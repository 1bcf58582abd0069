/*
 * Updates a ride with a PATCH on /rides/{id}, sending the ride's editable fields, and reads the
 * reply as HandlingStatus. startEditRequest calls getResponse, which builds the request with
 * buildRequest and createRequestBody. The request runs synchronously on the shared client, and the
 * body text then goes to parseResult. Each call writes every listed field, not only the changed
 * ones.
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

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideEditRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/rides/";

    // __________ BODY _____________

    public static RequestBody createRequestBody(Ride ride) throws JsonProcessingException {

        Map<String, Object> body = new HashMap<>();
        // The pattern gives a date-time with a numeric zone offset without a colon, in the
        // device's default time zone. For example, 14:30 in a zone one hour ahead of UTC ends with
        // "T14:30:00+0100".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        body.put("kids_preference", ride.getKidsPreference());
        body.put("chat_preference", ride.getChatPreference());
        body.put("seats_count", ride.getSeatCount());
        // The waypoints are serialized by Jackson as nested JSON objects.
        body.put("waypoints", ride.getWaypoints());
        body.put("quick_booking", ride.hasQuickBooking());
        // A null note is replaced by an empty string, so the notes key is always present with a
        // string value.
        String notes = ride.getNotes();
        if(notes == null) {
            notes = "";
        }
        body.put("notes", notes);
        // The ride date is converted to a Date and formatted with the pattern above.
        body.put("departure_date_time", formatter.format(ride.getDate().getTime()));
        body.put("smoking_preference", ride.getSmokingPreference());
        // The server's flex_booking field takes the ride's part-routes flag.
        body.put("flex_booking", ride.hasPartRoutes());
        // The baggage size is sent as its toString() text, so a null baggage size throws
        // NullPointerException here.
        body.put("baggage_allowance", ride.getBaggageSize().toString());
        body.put("price_amount", ride.getPrice());
        body.put("music_preference", ride.getMusicPreference());
        body.put("animals_preference", ride.getAnimalsPreference());
        // Each payment option is sent as its toString() text. Jackson writes the list as a JSON
        // array, and no options give [].
        List<String> paymentOptions = new ArrayList<>();
        for(Ride.PaymentOption paymentOption : ride.getPaymentOptions()) {
            paymentOptions.add(paymentOption.toString());
        }
        body.put("payment_options", paymentOptions);
        Car car = ride.getCar();
        // car_id is sent only when a car is set and its id is non-zero. An id of 0 is treated like
        // no car, and the key is then absent from the body.
        if (car != null && car.getId() != 0L) {
            body.put("car_id", car.getId());
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(body));

    }

    // __________ REQUEST ___________

    public static Request buildRequest(String endPoint, String token, Ride ride) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_STREAMS + ride.getId())
                .patch(createRequestBody(ride))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    // __________ RESPONSE ___________

    public static Response getResponse(String endPoint, String token, Ride ride) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, ride);
        Call call = client.newCall(request);
        return call.execute();
    }

    // __________ EDIT _____________

    public static HandlingStatus startEditRequest(String endPoint, String token, Ride ride) throws IOException {
        // string() consumes the body. The text goes to parseResult whatever the status code, so an
        // error reply must also map to HandlingStatus or the parse throws.
        String json = getResponse(endPoint, token, ride).body().string();
        return parseResult(json);
    }

    // __________ PARSE ____________

    public static HandlingStatus parseResult(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return reader.readValue(json);
    }
}
