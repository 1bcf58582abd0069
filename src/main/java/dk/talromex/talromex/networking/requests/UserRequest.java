/*
 * Loads a user profile from the API. buildRequest forms /users/mine or /users/<id> with a fixed
 * property list and the access-token header. getUserResponse executes that request synchronously
 * on the shared client and rejects any non-2xx code, and parseUser maps the body's "data" element
 * to a User. getCurrentUser and getUser differ only in passing a null id or a concrete one.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class UserRequest {

    private static final String EXTENSION_USER = "/users/";

    /**
     * Profile fields to return, including received ratings with their rater, cars and country.
     * Both URL forms use the same list.
     */
    private static final String EXTENSION_LOGIN_USERNAME = "?properties=photo_160x160_url,id,first_name,last_name,about,locality,rating,education,occupation,currency,co2_savings,creation_date_time,received_ratings.message,received_ratings.created_date_time,received_ratings.stars,received_ratings.id,received_ratings.ratee_id,received_ratings.rater_id,received_ratings.type,received_ratings.rater.photo_160x160_url,received_ratings.rater.first_name,received_ratings.rater.last_name," +
            "driver_cash_only_payments,driver_payment_options,driver_rides_count,driver_distance," +
            "passenger_distance,driver_seats_count,passenger_seats_count,upcoming_driver_rides_count," +
            "cars.model,cars.year,cars.registration_number,cars.fuel_type,cars.mileage,cars.seats_count,cars.id,cars.photos._270x180_url,cars.photos._770x513_url," +
            "country.support_email,country.center,country.code," +
            "handle_fee_rate";

    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * With endpoint E, a null id gives E/users/mine?properties=..., and id 42 gives
     * E/users/42?properties=....
     */
    public static Request buildRequest(String endPoint, String token, Long id){
        String userExtension = EXTENSION_USER;
        if ( id == null ){
            userExtension +="mine";
        } else {
            userExtension += String.valueOf(id);
        }
        String url = endPoint + userExtension + EXTENSION_LOGIN_USERNAME;
        return new Request.Builder().url(url).addHeader(KEY_TOKEN,token).build();
    }

    public static User getCurrentUser(String apiUrl, String accessToken) throws IOException{
        return parseUser(getUserResponse(apiUrl, accessToken, null).body().string());
    }

    /**
     * The primitive id boxes to a non-null Long, so buildRequest always takes its id branch.
     */
    public static User getUser(String apiUrl, String accessToken, long id) throws IOException {
        return parseUser(getUserResponse(apiUrl, accessToken, id).body().string());
    }

    /**
     * Reads the body into a tree, then re-serializes only "data" to bind it to User. A body
     * without "data" throws a NullPointerException.
     */
    private static User parseUser(String json) throws IOException{
        ObjectMapper mapper = new ObjectMapper();
        JsonNode root = mapper.readTree(json);
        ObjectReader reader = mapper.reader(User.class);
        return reader.readValue(root.get("data").toString());
    }

    /**
     * Closes the body before throwing on a non-2xx code. On success the response stays open, and
     * the caller consumes the body by reading it as a string.
     */
    private static Response getUserResponse (String endPoint, String token, Long requestID) throws IOException{
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Response response = client.newCall(buildRequest(endPoint, token, requestID)).execute();
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        return response;
    }

}
