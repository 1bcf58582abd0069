/*
 * Fetches the current user's statistics records and maps them to Statistic objects. buildRequest
 * targets a fixed URL and adds the token header. getStatisticsResponse executes that request
 * synchronously on the shared client from Server.INSTANCE. getStatistics checks the status before
 * parseStatistics unwraps the top-level "data" array.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

/**
 * Handle network communication with the server regarding statistics.
 */
public class StatisticRequest {
    /**
     * The properties list selects the period bounds, earnings, booking count and rental count of
     * each record.
     */
    private static final String EXTENSION_STATISTICS = "/statistics/mine?properties=from_date_time,to_date_time,earnings_amount,bookings_count,rentals_count,earnings_currency";
    private static final String KEY_TOKEN = "X-Access-Token";

    public static Request buildRequest(String endPoint, String token) {
        String url = endPoint + EXTENSION_STATISTICS;
        return new Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    /**
     * A status outside 2xx throws IOException; otherwise the whole body is read and parsed.
     */
    public static Statistic[] getStatistics(String endPoint, String token) throws IOException {
        Response response = getStatisticsResponse(endPoint, token);
        if (!response.isSuccessful()) {
            // The body is closed here because the Response is dropped when the exception is
            // thrown, which frees the connection.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String body = response.body().string();
        return parseStatistics(body);
    }

    public static Response getStatisticsResponse(String endPoint, String token) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        return client.newCall(buildRequest(endPoint, token)).execute();
    }

    public static Statistic[] parseStatistics(String json) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode rootNode = objectMapper.readTree(json);
        ObjectReader reader = objectMapper.reader(Statistic[].class);
        // A missing "data" key makes get return null, so toString throws NullPointerException
        // instead of IOException.
        return reader.<Statistic[]>readValue(rootNode.get("data").toString());
    }
}
