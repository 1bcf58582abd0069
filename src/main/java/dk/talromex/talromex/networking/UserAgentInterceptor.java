package dk.talromex.talromex.networking;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Sends every request of the shared client with the app's User-Agent, the same one the Volley
 * requests carry (TalroMexRequest).
 */
public class UserAgentInterceptor implements Interceptor {

    private static final String USER_AGENT = "Amovens/Android/1.0.2";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", USER_AGENT)
                .build();
        return chain.proceed(request);
    }
}
