/*
 * Logs out by sending DELETE to the current-session path with the access token and returns the raw
 * Response. Nothing here reads, checks or closes it, so the caller owns the response, must inspect
 * its status and must close its body.
 */
package dk.talromex.talromex.networking.requests;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class DeleteSessionRequest {

  private static final String KEY_TOKEN = "X-Access-Token";

  private static final String CURRENT_SESSION = "/sessions/current";


  public static Response deleteSessionRequest(String token, String endPoint) throws IOException {

    OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

    Request request = new Request.Builder()
        .url(endPoint + CURRENT_SESSION)
        .addHeader(KEY_TOKEN, token)
        .delete()
        .build();

    Response response = okHttpClient.newCall(request).execute();
    return response;
  }
}
