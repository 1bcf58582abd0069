// Stand-in for RequestHandler of the dk.brarono Android library (see dk/brarono/library/viewmodel/ViewModel.java):
// sends an SHPRequest through the process's Volley queue (the body as JSON, written by Jackson) and posts the outcome
// on BusProvider's bus, on the main thread: DownloadCompletedEvent for a 2xx answer with a body, ServerSuccessEvent
// for one without, otherwise the event that names the failure.
package dk.brarono.library.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dk.brarono.library.network.events.AuthFailureEvent;
import dk.brarono.library.network.events.DownloadCompletedEvent;
import dk.brarono.library.network.events.DownloadErrorEvent;
import dk.brarono.library.network.events.JsonParseErrorEvent;
import dk.brarono.library.network.events.NoConnectionEvent;
import dk.brarono.library.network.events.ServerErrorEvent;
import dk.brarono.library.network.events.ServerSuccessEvent;
import dk.brarono.library.network.events.TimeoutEvent;
import dk.brarono.library.network.volley.requests.SHPRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestHandler {

    private static com.android.volley.RequestQueue queue;

    private final Context context;

    public RequestHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    private static synchronized com.android.volley.RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }

    public void handleRequest(final SHPRequest request) {
        final byte[] body;
        try {
            body = request.getBody() == null ? null
                    : new ObjectMapper().writeValueAsString(request.getBody()).getBytes(StandardCharsets.UTF_8);
        } catch (JsonProcessingException e) {
            BusProvider.getInstance().post(new JsonParseErrorEvent());
            return;
        }
        queue(context).add(new Request<byte[]>(request.getMethod(), request.getUrl(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                BusProvider.getInstance().post(errorEvent(error));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(byte[] data) {
                if (data != null && data.length > 0) {
                    BusProvider.getInstance().post(new DownloadCompletedEvent());
                } else {
                    BusProvider.getInstance().post(new ServerSuccessEvent());
                }
            }
        });
    }

    private static Object errorEvent(VolleyError error) {
        if (error instanceof TimeoutError) return new TimeoutEvent();
        if (error instanceof NoConnectionError) return new NoConnectionEvent();
        if (error instanceof AuthFailureError) return new AuthFailureEvent();
        if (error instanceof ServerError) return new ServerErrorEvent();
        if (error instanceof ParseError) return new JsonParseErrorEvent();
        return new DownloadErrorEvent();
    }
}
