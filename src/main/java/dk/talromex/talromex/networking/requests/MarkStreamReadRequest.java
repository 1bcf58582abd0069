/*
 * Marks one stream as read with a PATCH and reports whether the server answered with a 2xx status.
 * The request is built and executed synchronously on the shared client, and the reply body is
 * closed once the status has been checked.
 */
package dk.talromex.talromex.networking.requests;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class MarkStreamReadRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/streams/";

    // __________ REQUEST ___________

    private static Request buildRequest(String endPoint, String token, long id) {
        // Stream id 7 gives the endpoint followed by /streams/7/mark_read.
        String url = endPoint + EXTENSION_STREAMS + id + "/mark_read";
        return new Request.Builder()
                .url(url)
                .patch(RequestBody.create(MediaType.parse("application/json"), ""))
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    // __________ RESPONSE __________

    private static Response getMarkStreamReadResponse(String endPoint, String token, long id) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, id);
        request.cacheControl().noCache();
        Call call = client.newCall(request);
        return call.execute();
    }

    // __________ MARK STREAM READ ___

    public static boolean markStreamRead(String endPoint, String token, long id) throws IOException {
        Response response = getMarkStreamReadResponse(endPoint, token, id);
        // The finally block closes the body after the status is taken, releasing the connection;
        // the body text is never read.
        try {
            return response.isSuccessful();
        } finally {
            response.body().close();
        }
    }
}
