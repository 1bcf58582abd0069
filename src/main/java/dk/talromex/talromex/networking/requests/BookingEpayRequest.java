/*
 * Starts a booking paid through ePay and returns the order the server creates for it.
 * startBookingWithEpay runs the chain: getResponse builds the request with buildRequest, which
 * serializes the booking parameters through createRequestBody, executes it synchronously on a
 * client from Server, and parseOrder binds the "data" member of the reply to OrderData. The URL
 * asks for the booking id plus the ids and types of the order's payments.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BookingEpayRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_EPAY = "/bookings/create_with_epay?properties=id,order.payments.id,order.payments.type";

    public static RequestBody createRequestBody(long rideId, int seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) throws JsonProcessingException {

        // Same parameter rules as the card and cash booking requests: notes only when non-null,
        // route fields and seat_price only when waypointStart is non-null, which then requires
        // waypointEnd too.
        Map<String, Object> params = new HashMap<>();
        params.put("ride_id", rideId);
        params.put("seats_count", seatsCount);
        if (notes != null) {
            params.put("notes", notes);
        }
        if (waypointStart != null) {
            params.put("origin_latitude", waypointStart.getLatLng().latitude);
            params.put("origin_longitude", waypointStart.getLatLng().longitude);
            params.put("origin_name", waypointStart.getName());
            params.put("destination_latitude", waypointEnd.getLatLng().latitude);
            params.put("destination_longitude", waypointEnd.getLatLng().longitude);
            params.put("destination_name", waypointEnd.getName());
            params.put("seat_price", seatPrice);
        }

        // Jackson writes the map as one JSON object string, so numeric values such as rideId and
        // the coordinates become JSON numbers.
        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(params));
    }
    
    public static Request buildRequest(String endPoint, String token, long rideId, int seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_EPAY)
                .post(createRequestBody(rideId, seatsCount, waypointStart, waypointEnd, seatPrice, notes))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(String endPoint, String token, long rideId, int seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, rideId, seatsCount, waypointStart, waypointEnd, seatPrice, notes);
        return client.newCall(request).execute();
    }

    public static OrderData startBookingWithEpay(String endPoint, String token, long rideId, int seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) throws IOException {
        Response response = getResponse(endPoint, token, rideId, seatsCount, waypointStart, waypointEnd, seatPrice, notes);
        // The status code is not checked here, so any reply body goes to parseOrder; string()
        // reads the whole body into memory.
        String responseBody = response.body().string();
        return parseOrder(responseBody);
    }

    public static OrderData parseOrder(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode jsonTree = mapper.readTree(jsonString);

        ObjectReader reader = mapper.reader(OrderData.class);
        JsonNode jsonArrayData = jsonTree.get("data");
        // Only the "data" member is re-serialized and bound to OrderData; a reply without it makes
        // get return null and toString throw NullPointerException.
        return reader.readValue(jsonArrayData.toString());
    }
}
