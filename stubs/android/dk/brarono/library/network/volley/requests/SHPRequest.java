// Stand-in for SHPRequest of the dk.brarono Android library (see dk/brarono/library/viewmodel/ViewModel.java): the
// description of one HTTP request (method as Volley numbers it, URL, headers, JSON body) that its request handler
// sends; only what the app's requests call.
package dk.brarono.library.network.volley.requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class SHPRequest {

    private final int method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Map<String, Object> body;

    /** A GET (Volley's method 0). */
    public SHPRequest(String url) {
        this(0, url);
    }

    public SHPRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, Object> getBody() {
        return body;
    }
}
