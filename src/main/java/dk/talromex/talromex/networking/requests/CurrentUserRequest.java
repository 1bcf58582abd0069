/*
 * Fetches the signed-in user's profile with a GET on /users/mine and binds the reply to a User.
 * buildRequest assembles the URL and token header, and getUserResponse runs it on the shared
 * client. getUser checks the status before handing the body to parseUser, which unwraps the
 * top-level data object. A non-2xx reply becomes an IOException carrying the status code.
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

public class CurrentUserRequest {
	private static final String EXTENSION_USER = "/users/mine";
	/**
	 * Query string naming each field to return, where dotted names such as
	 * received_ratings.rater.first_name pick fields of nested objects. It is appended directly
	 * after the path, so it must keep its leading question mark.
	 */
	private static final String EXTENSION_LOGIN_USERNAME = "?properties=photo_160x160_url,id,first_name,last_name,about,locality,rating,education,occupation,co2_savings,creation_date_time," +
			"received_ratings.message,received_ratings.created_date_time,received_ratings.stars,received_ratings.id," +
			"received_ratings.ratee_id,received_ratings.rater_id,received_ratings.rater.photo_160x160_url,received_ratings.rater.first_name," +
			"received_ratings.rater.last_name,received_ratings.type,driver_cash_only_payments,driver_payment_options,driver_rides_count,driver_distance,passenger_distance,driver_seats_count," +
			"passenger_seats_count,upcoming_driver_rides_count,cars.model,cars.year," +
			"cars.registration_number,cars.fuel_type,cars.mileage," +
			"cars.seats_count,cars.photos._270x180_url,cars.id,cars.photos._770x513_url," +
			"booking_email,drivers_license,email,message_email,mobile," +
			"mobile_calling_code,ride_agent_match_email,route_match_email,search_based_route_match_email,sms_notifications,street,postal_code," +
			"birth_date,country.support_email,country.center,country.code,currency,handle_fee_rate,bank_account_no,bank_reg_no";
	private static final String KEY_TOKEN = "X-Access-Token";

	/**
	 * Public so a caller can get the request without sending it; OkHttp uses GET when no method is
	 * set.
	 */
	public static Request buildRequest(String endPoint, String token) {
		String url = endPoint + EXTENSION_USER + EXTENSION_LOGIN_USERNAME;

		return new Request.Builder()
				.url(url)
				.addHeader(KEY_TOKEN, token)
				.build();
	}

	public static User getUser(String endPoint, String token) throws IOException {
		Response response = getUserResponse(endPoint, token);
		if (!response.isSuccessful()) {
			// The error body is closed before throwing, since nothing else will read it.
			response.body().close();
			throw new IOException("Unexpected response code " + response.code());
		}
		// string() reads the whole body and closes it, so no separate close is needed on this
		// path.
		String json = response.body().string();
		return parseUser(json);
	}

	private static User parseUser(String json) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		JsonNode node = mapper.readTree(json);

		// Only the value under data is bound; a reply with no data field makes get return null and
		// the toString call throw NullPointerException.
		ObjectReader reader = mapper.reader(User.class);
		return reader.readValue(node.get("data").toString());
	}

	private static Response getUserResponse(String endPoint, String token) throws IOException {
		OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

		return okHttpClient.newCall(buildRequest(endPoint, token)).execute();
	}
}
