/*
 * Subclass of SHPRequest whose method-and-URL constructor also adds a fixed User-Agent header,
 * while the URL-only constructor adds none.
 */
package dk.talromex.talromex.networking.requests;

import dk.brarono.library.network.volley.requests.SHPRequest;

public class TalroMexRequest extends SHPRequest {

    public TalroMexRequest(String url) {
        super(url);
    }

    public TalroMexRequest(int method, String url) {
        super(method, url);
        super.addHeader("User-Agent", "Amovens/Android/1.0.2");
    }
}
