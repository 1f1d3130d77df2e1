// Stand-in for ua.naiksoftware.stomp.StompClient (STOMP client library, not served): a STOMP 1.2
// client over an OkHttp WebSocket, on RxJava 2. connect sends CONNECT (with the given headers and the
// heart-beat settings), topic subscribes per subscriber and unsubscribes on cancel, send sends SEND
// once the session is up, lifecycle reports OPENED, CLOSED, ERROR and FAILED_SERVER_HEARTBEAT.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private final OkHttpClient okHttpClient;
    private final String uri;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    private final BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(false);
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private final CompositeDisposable heartbeats = new CompositeDisposable();
    private boolean legacyWhitespace;
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile long lastReceived;
    private WebSocket webSocket;

    StompClient(OkHttpClient okHttpClient, String uri) {
        this.okHttpClient = okHttpClient;
        this.uri = uri;
    }

    public void setLegacyWhitespace(boolean legacyWhitespace) {
        this.legacyWhitespace = legacyWhitespace;
    }

    /** How often, in ms, this client offers to send heart-beats (0: none). */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** How often, in ms, this client asks the server for heart-beats (0: none). */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected.getValue();
    }

    public synchronized void connect(List<StompHeader> headers) {
        // a socket that is open or still opening is kept
        if (webSocket != null) return;
        List<StompHeader> connectHeaders = new ArrayList<>();
        connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
        HttpUrl url = HttpUrl.parse(uri.replaceFirst("^ws", "http"));
        if (url != null) connectHeaders.add(new StompHeader("host", url.host()));
        connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
        if (headers != null) connectHeaders.addAll(headers);
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(uri).build(), new Listener());
        // OkHttp queues frames until the socket opens, so CONNECT goes out first.
        sendFrame(new StompMessage("CONNECT", connectHeaders, null));
    }

    public Flowable<StompMessage> topic(String destination) {
        return Flowable.defer(() -> {
            String id = String.valueOf(subscriptionIds.incrementAndGet());
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("id", id));
            headers.add(new StompHeader("destination", destination));
            headers.add(new StompHeader("ack", "auto"));
            sendFrame(new StompMessage("SUBSCRIBE", headers, null));
            return messages.filter(message -> id.equals(message.findHeader("subscription")))
                    .doOnCancel(() -> {
                        List<StompHeader> unsubscribe = new ArrayList<>();
                        unsubscribe.add(new StompHeader("id", id));
                        sendFrame(new StompMessage("UNSUBSCRIBE", unsubscribe, null));
                    });
        });
    }

    /** Completes once the SEND frame is handed to the socket; waits for the session if it is not up yet. */
    public Completable send(String destination, String body) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("destination", destination));
        headers.add(new StompHeader("content-type", "application/json;charset=UTF-8"));
        StompMessage frame = new StompMessage("SEND", headers, body);
        return connected.filter(up -> up).firstOrError().flatMapCompletable(up ->
                sendFrame(frame) ? Completable.complete()
                        : Completable.error(new IllegalStateException("STOMP frame not sent: socket closed")));
    }

    /** Sends DISCONNECT and closes the socket at once; the returned Completable is already complete. */
    public Completable disconnectCompletable() {
        synchronized (this) {
            if (webSocket != null) {
                sendFrame(new StompMessage("DISCONNECT", new ArrayList<>(), null));
                webSocket.close(1000, null);
            }
        }
        heartbeats.clear();
        connected.onNext(false);
        return Completable.complete();
    }

    private synchronized boolean sendFrame(StompMessage frame) {
        return webSocket != null && webSocket.send(frame.compile(legacyWhitespace));
    }

    /** Starts heart-beats as agreed: the larger of the two sides' values, none if either is 0. */
    private void startHeartbeats(String serverValue) {
        heartbeats.clear();
        int serverSends = 0;
        int serverWants = 0;
        if (serverValue != null) {
            String[] parts = serverValue.split(",");
            try {
                serverSends = Integer.parseInt(parts[0].trim());
                serverWants = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                // an unreadable value means no heart-beats from either side
            }
        }
        if (clientHeartbeat > 0 && serverWants > 0) {
            long every = Math.max(clientHeartbeat, serverWants);
            heartbeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(tick -> {
                synchronized (this) {
                    if (webSocket != null) webSocket.send("\n");
                }
            }));
        }
        if (serverHeartbeat > 0 && serverSends > 0) {
            long every = Math.max(serverHeartbeat, serverSends);
            heartbeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(tick -> {
                // A server late by more than twice its period has missed a beat.
                if (System.currentTimeMillis() - lastReceived > 2 * every) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }));
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            lastReceived = System.currentTimeMillis();
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            lastReceived = System.currentTimeMillis();
            StompMessage message = StompMessage.from(text);
            switch (message.getStompCommand()) {
                case "CONNECTED":
                    startHeartbeats(message.findHeader("heart-beat"));
                    connected.onNext(true);
                    break;
                case "MESSAGE":
                    messages.onNext(message);
                    break;
                case "ERROR":
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            new Exception(message.findHeader("message") + " " + message.getPayload())));
                    break;
                default:
                    // heart-beats and receipts
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (ended(socket)) lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (ended(socket)) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        }

        /** Forgets the socket if it is the current one; false for a socket already replaced. */
        private boolean ended(WebSocket socket) {
            synchronized (StompClient.this) {
                if (webSocket != socket) return false;
                webSocket = null;
            }
            heartbeats.clear();
            connected.onNext(false);
            return true;
        }
    }
}
