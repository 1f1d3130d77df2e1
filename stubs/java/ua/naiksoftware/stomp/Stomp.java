// Stand-in for ua.naiksoftware.stomp.Stomp (STOMP client library, not served): makes a STOMP client
// for a WebSocket address.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {
    public enum ConnectionProvider { OKHTTP }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(new OkHttpClient(), uri);
    }
}
