/*
 * Keeps one STOMP-over-WebSocket connection for the signed-in user, passes server notification
 * payloads to a registered callback, and sends status updates back to the server. getInstance
 * creates the single instance and starts watching the app's foreground state, so coming back to
 * the foreground reconnects when the client is not connected. connectUSer or sendMessageToServer
 * store the user ID and call connectClient, which builds the client lazily through
 * checkAndInitClient and connects with the stored JWT. The OPENED lifecycle event then subscribes
 * to the user topic and the global topic. init must run before a connection opens, because the
 * lifecycle and topic handlers call its callback.
 */
package com.talveza.vcc.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.APP_STATE
import com.talveza.vcc.ApplicationLifecycleObserver
import com.talveza.vcc.sendHandledCrashEventsToServer
import com.talveza.vcc.data.notification.socket.RequestBodyForNotificationSpecificMsg
import com.talveza.vcc.data.notification.socket.RequestBodyForNotificationSpecificMsgWithMandatory
import com.talveza.vcc.data.notification.socket.RequestBodyForUserSpecificMsg
import com.talveza.vcc.data.notification.socket.SocketResponsePayload
import com.talveza.vcc.data.source.remote.RemoteDataSourceCallback
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.JwtHelper
import com.talveza.vcc.util.getGsonString
import com.talveza.vcc.util.logDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from getInstance, which also registers the
 * foreground observer.
 */
class WebSocketController private constructor() {
    /**
     * Null until checkAndInitClient builds it, and set back to null on CLOSED or reset, so the
     * next connect builds a fresh client with its own lifecycle subscription.
     */
    private var mStompClient: StompClient? = null
    /**
     * The user whose topic is subscribed; while it is null, connectClient, checkAndInitClient and
     * subscribeUSer all return without doing anything.
     */
    private var userID: String? = null
    /**
     * Lateinit, so it must be set through init before the OPENED handler or a topic message
     * reaches it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var systemNotificationPayloadCallbk: SystemNotificationPayloadCallbk

    /**
     * Read once from the system property vcc.socket.url, with a built-in fallback when the
     * property is absent.
     */
    private val webSocketUrl: String by lazy {
        System.getProperty("vcc.socket.url", "https://vcc-server.example/websocket")
    }

    private val socketHeader by lazy {
        mapOf(
            "Authorization" to JwtHelper.getInstance().jwtToken,
            "heart-beat" to "0,10000"
        )
    }
    private val okHttpClient by lazy {

        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        builder.addInterceptor(logging).build()

    }

    /**
     * Built as TOPIC_PREFIX plus the user ID on each subscribe; for example, user "42" gives
     * "/topic/42".
     */
    private var topic: String? = null
    /**
     * Kept so that subscribeUSer can dispose the previous subscriptions after a reconnect, and
     * resetController can dispose them on stop.
     */
    private var disposableUserTopic: Disposable? = null
    private var disposableGlobalTopic: Disposable? = null
    private var compositeDisposable: CompositeDisposable? = null

    private val appStateLivedata: LiveData<APP_STATE> by lazy {
        ApplicationLifecycleObserver.getInstance().currentAppStateLivedata
    }
    /**
     * Only a FOREGROUND value with no live connection triggers a reconnect; a null or background
     * value does nothing. It is registered with observeForever, so no lifecycle owner ever removes
     * it.
     */
    private val appStateObserver: Observer<APP_STATE> by lazy {
        Observer {
            it ?: return@Observer
            if (it == APP_STATE.FOREGROUND) {
                if (isConnected() == false) {
                    connectClient()
                }
            }
        }
    }


    /**
     * Builds a client only when a user is set and no client exists yet, so repeated connect
     * attempts reuse the same client object.
     */
    private fun checkAndInitClient() {
        if (userID == null) {
            return
        }
        if (mStompClient != null) {
            return
        }

        val client = Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            webSocketUrl
        )
        client.setLegacyWhitespace(true)
        client.withClientHeartbeat(1000)
        client.withServerHeartbeat(1000)
        // The lifecycle handler is attached before the client is stored and connected. OPENED,
        // ERROR and CLOSED are the only events that clear isConnecting, which is what lets a later
        // connectClient call proceed.
        client.lifecycle().subscribe {
            when (it.type ?: null) {
                LifecycleEvent.Type.OPENED -> {
                    "Opened ".logDetails(TAG_Skt)
                    systemNotificationPayloadCallbk.onClientConnected()
                    isConnecting = false
                    subscribeUSer()
                }
                LifecycleEvent.Type.ERROR -> {
                    "Error ${it.exception.localizedMessage}".logDetails(TAG_Skt)
                    isConnecting = false
                    // The retry happens only in the foreground; in the background a failed
                    // connection waits until the observer sees the next FOREGROUND value.
                    if (appStateLivedata.value == APP_STATE.FOREGROUND) {
                        connectClient()
                    }
                }
                LifecycleEvent.Type.CLOSED -> {
                    // closed connection
                    "Closed ".logDetails(TAG_Skt)
                    isConnecting = false
                    // Dropping the client on close makes the next connectClient build a new one
                    // instead of reusing the closed one.
                    resetClient()
                }
                null -> {
                    "Null ".logDetails(TAG_Skt)
                }
                LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                    "Failed Server Heartbeat".logDetails(TAG_Skt)
                }

            }
        }


        mStompClient = client

    }

    private fun resetClient() {
        mStompClient = null
    }

    @JvmName("okHttpClientOf")
    private fun getOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    /**
     * Does nothing when given null, or when the same user is already connected; otherwise it
     * stores the user and starts a connection attempt.
     */
    fun connectUSer(userID: String?) {
        if (userID == null) {
            return
        }
        if (this.userID == userID && isConnected()) {
            // already connected with userid
            return
        }
        this.userID = userID
        connectClient()
    }

    //connect with server
    private fun connectClient() {
        if (userID == null) {
            return
        }
        // There is no connection attempt without a stored JWT, because the token is sent as the
        // Authorization header.
        if (getJwtToken() == null) {
            return
        }
        "connection start".logDetails(TAG_Skt)
        // The isConnecting flag in the companion stops a second attempt from starting while one is
        // pending.
        if (isConnecting) {
            return
        } else {
            isConnecting = true
        }

        try {

            checkAndInitClient()

            // userID is non-null here, so checkAndInitClient has made sure a client exists. Any
            // exception from building or connecting is logged and not thrown further.
            mStompClient!!.connect(getHeaderList())

        } catch (e: Exception) {
            "${e.localizedMessage}".logDetails(TAG_Skt)
        }
    }

    /**
     * The token is read again on every connect, so a token renewed in preferences is used on the
     * next connection.
     */
    private fun getHeaderList(): List<StompHeader> {
        return mutableListOf<StompHeader>(
            StompHeader(
                "Authorization",
                getJwtToken() ?: ""
            )
        )
    }

    private fun getJwtToken(): String? {
        return PreferenceUtil(JCHApplication.getAppContext()).retriveJwtToken()
    }

    //check if socket is connected
    private fun isConnected(): Boolean {
        // Returns false when no client has been built yet.
        return mStompClient?.isConnected ?: false
    }

    private fun setupForegroundBackgroundObserver() {
        // The flag lives in the companion object, so the observer is registered at most once per
        // process.
        if (alreadyObserved) {
            return
        }
        alreadyObserved = true
        appStateLivedata.observeForever(appStateObserver)
    }

    // subscribe to topics
    private fun subscribeUSer() {
        // Called on OPENED. It disposes both earlier topic subscriptions first, so a reconnect
        // does not deliver each message twice.
        if (userID == null) {
            return
        }
        topic = TOPIC_PREFIX + userID
        try {

            disposableUserTopic?.dispose()
            disposableGlobalTopic?.dispose()
            mStompClient?.topic(topic)?.let {
                it.onErrorReturn { StompMessage.from("") }
                disposableUserTopic = it.subscribe({ topicMessage ->
                    "Client Topic-> msg ${topicMessage.payload}".logDetails(TAG_Skt)
                    // Null or empty payloads are skipped. Any other payload is parsed as JSON into
                    // SocketResponsePayload; a parse failure is logged and that message is
                    // dropped.
                    if (topicMessage.payload.isNullOrEmpty()) {
                        return@subscribe
                    }
                    try {
                        val socketResponsePayload =
                            Gson().fromJson<SocketResponsePayload>(
                                topicMessage.payload,
                                object : TypeToken<SocketResponsePayload>() {}.type
                            )
                        systemNotificationPayloadCallbk.handlePayload(socketResponsePayload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Error on payload PArsing->${e.localizedMessage}".logDetails(TAG_Skt)
                    }
                }, { t: Throwable? ->
                    "Error on subscribe topic ${t?.localizedMessage}".logDetails(TAG_Skt)
                })
            }
            // The global topic is the same constant for every user, and its messages go through
            // the same parse-and-dispatch path as user-topic messages.
            mStompClient?.topic(GLOBAL_TOPIC)?.also {
                it.onErrorReturn { StompMessage.from("") }
                disposableGlobalTopic = it.subscribe({ topicMessage ->

                    "Client Topic-> msg ${topicMessage.payload}".logDetails(TAG_Skt)
                    if (topicMessage.payload.isNullOrEmpty()) {
                        return@subscribe
                    }
                    try {
                        val socketResponsePayload =
                            Gson().fromJson<SocketResponsePayload>(
                                topicMessage.payload,
                                object : TypeToken<SocketResponsePayload>() {}.type
                            )
                        systemNotificationPayloadCallbk.handlePayload(socketResponsePayload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Error on payload PArsing->${e.localizedMessage}".logDetails(TAG_Skt)
                    }
                }, { t: Throwable? ->
                    "Error on subscribe topic ${t?.localizedMessage}".logDetails(TAG_Skt)
                })
            }
        } catch (e: Exception) {
            "Error on subscribe topic ${e?.localizedMessage}".logDetails(TAG_Skt)
            // Errors raised while setting up the subscriptions are logged and reported as handled
            // crash events instead of being thrown.
            e.sendHandledCrashEventsToServer()
        }
    }


    //disconnect with server
    fun stopListeningNotificationUpdates() {
        // With no user set there is nothing to disconnect, so only the local subscriptions and the
        // client are cleared.
        if (userID == null) {
            resetController()
            return
        }
        "Disconnect call from app".logDetails(TAG_Skt)
        // The user is cleared before disconnecting, so the foreground observer and the ERROR retry
        // can no longer reconnect, because connectClient returns when userID is null.
        userID = null
        try {
            // A disconnect frame is sent only for a live connection; resetController runs
            // afterward in every case.
            if (mStompClient != null && mStompClient?.isConnected == true) {

                mStompClient?.disconnectCompletable()?.subscribe({}, { t: Throwable? ->
                    "Disconnect call from app err->${t?.localizedMessage}".logDetails(TAG_Skt)
                })
            }
        } catch (e: Exception) {
            "Disconnect call from app err->${e.localizedMessage}".logDetails(TAG_Skt)
            e.sendHandledCrashEventsToServer()
        }

        resetController()

    }

    /**
     * Disposes both topic subscriptions and forgets the client, but does not disconnect it itself.
     */
    private fun resetController() {
        try {
            disposableUserTopic?.dispose()
            disposableGlobalTopic?.dispose()
        } catch (e: Exception) {
            e.sendHandledCrashEventsToServer()
        }
        resetClient()
    }

    private fun resetSubscriptions() {
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }


    /**
     * Must be called before the first connection opens, because the lifecycle and topic handlers
     * use this callback.
     */
    fun init(systemNotificationPayloadCallbk: SystemNotificationPayloadCallbk) {
        this.systemNotificationPayloadCallbk = systemNotificationPayloadCallbk
    }

    fun sendMessageToServer(
        msgBody: Any,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>?,
        userId: String?
    ) {
        try {
            "WebSkt".logDetails("ERRRR")
            // When not connected, this records the user and starts a connection attempt, then
            // carries on to the send step without waiting for OPENED.
            if (!isConnected()) {
                this.userID = userId
                connectClient()
            }

            // The endpoint is chosen by the body's type. A body of any other type returns early,
            // without sending and without calling the callback.
            val endPoint = when (msgBody) {
                is RequestBodyForNotificationSpecificMsg,
                is RequestBodyForNotificationSpecificMsgWithMandatory -> {
                    END_POINT_FOR_NOTIFICATION_SPECIFIC_MSG
                }
                is RequestBodyForUserSpecificMsg -> {

                    // When kindlyRefresh is true, a copy with kindlyRefresh false and no callback
                    // is sent first, then the original. The copy's false flag ends the recursion.
                    // For example, readMsgId 7 with kindlyRefresh true sends (7, false) first and
                    // then (7, true).
                    msgBody.kindlyRefresh?.takeIf { it }?.let {
                        sendMessageToServer(
                            RequestBodyForUserSpecificMsg(
                                readMsgId = msgBody.readMsgId,
                                kindlyRefresh = false,
                            ), remoteDataSourceCallback = null, userId
                        )
                    }
                    //then request user specific updateRequest
                    END_POINT_FOR_USER_SPECIFIC_MSG
                }
                else -> {
                    return
                }
            }


            // The body is serialized with getGsonString. The send completes asynchronously:
            // success calls onSuccess(Unit) and an error calls onError.
            mStompClient!!.send(
                endPoint,
                msgBody.getGsonString()
            ).also {
                it.subscribe(
                    {
                        "msg send ->$msgBody".logDetails(TAG_Skt)
                        remoteDataSourceCallback?.onSuccess(Unit)
                    },
                    {
                        "Error on msg sending->${it.localizedMessage}".logDetails(TAG_Skt)
                        remoteDataSourceCallback?.onError(AppErr.ERR_RESP_SENDING_MSG_TO_SERVER)
                    }
                )
            }

        } catch (e: Exception) {
            "${e.localizedMessage}".logDetails("ERRRR")
            // Any exception thrown here, including one from the client reference at the send step,
            // reaches the caller as ERR_RESP_SENDING_MSG_TO_SERVER and is also reported as a
            // handled crash event.
            remoteDataSourceCallback?.onError(AppErr.ERR_RESP_SENDING_MSG_TO_SERVER)
            e.sendHandledCrashEventsToServer()
        }
    }

    companion object {

        private var alreadyObserved = false
        private var isConnecting = false
        private var webSocketController: WebSocketController? = null
        private const val TAG_Skt = "SKT_LOG->"
        private const val URL_SUFFIX = "websocket"
        private const val TOPIC_PREFIX = "/topic/"
        private const val GLOBAL_TOPIC = "VccUsers"

        private const val END_POINT_FOR_NOTIFICATION_SPECIFIC_MSG = "/app/updateMsgSpecificStatus"
        private const val END_POINT_FOR_USER_SPECIFIC_MSG = "/app/updateUserSpecificStatus"

        /**
         * Creates the instance on the first call and registers the foreground observer at that
         * moment; later calls return the same instance.
         */
        fun getInstance(): WebSocketController {
            if (webSocketController == null) {
                webSocketController = WebSocketController()
                webSocketController!!.setupForegroundBackgroundObserver()
            }

            return webSocketController!!
        }
    }
}
