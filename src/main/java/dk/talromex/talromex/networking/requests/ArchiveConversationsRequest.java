/*
 * Archives a set of conversations with one PATCH that lists their ids in the query string, and
 * reports only whether the server answered with a 2xx status. archiveMessages calls
 * getArchiveMessagesResponse, which builds the request with buildRequest and runs it synchronously
 * on a client from Server.
 */
package dk.talromex.talromex.networking.requests;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.List;

public class ArchiveConversationsRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/streams/archive";

    public static Request buildRequest(String endPoint, String token, List<Long> conversationIds) {
        String url = endPoint + EXTENSION_STREAMS + "?id=";
        for (Long id : conversationIds) {
            url += id + ",";
        }
        // Cuts the trailing comma: ids 3 and 7 give ".../streams/archive?id=3,7". With an empty
        // list the cut removes the "=" instead, leaving "?id".
        url = url.substring(0, url.length() - 1);
        return new Request.Builder()
                .url(url)
                .patch(RequestBody.create(MediaType.parse("application/json"), ""))
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getArchiveMessagesResponse(String endPoint, String token, List<Long> conversationIds) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, conversationIds);
        request.cacheControl().noCache();
        return client.newCall(request).execute();
    }

    public static boolean archiveMessages(String endPoint, String token, List<Long> conversationIds) throws IOException {
        Response response = getArchiveMessagesResponse(endPoint, token, conversationIds);
        try {
            return response.isSuccessful();
        } finally {
            response.body().close();
        }
    }
}
