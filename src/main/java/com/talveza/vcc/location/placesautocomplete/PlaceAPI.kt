/*
 * Wraps two lookups of the places web service: autocomplete turns typed text into a list of Place
 * suggestions, and fetchPlaceDetails turns a picked place id into PlaceDetails. Both go through
 * get, which builds the request URL, runs it synchronously on the shared OkHttpClient and hands
 * back the parsed JSON object or null. Callers choose the thread: autocomplete blocks the thread
 * that calls it, while fetchPlaceDetails starts its own thread. Instances come only from Builder,
 * because the constructor is private.
 */
package com.talveza.vcc.location.placesautocomplete

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talveza.vcc.location.placesautocomplete.listener.OnPlacesDetailsListener
import com.talveza.vcc.location.placesautocomplete.model.Address
import com.talveza.vcc.location.placesautocomplete.model.Place
import com.talveza.vcc.location.placesautocomplete.model.PlaceDetails
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * Client of the places web service (autocomplete and place details, JSON replies). The service
 * address is read from the setting "vcc.places.url" on every request.
 */
class PlaceAPI private constructor(
    private val apiKey: String,
    private val context: Context
) {
    /**
     * One client per PlaceAPI instance, reused by every request this instance makes, from the
     * adapter's filter thread as well as from the detail threads.
     */
    private val client = OkHttpClient()

    /**
     * Runs on the calling thread; the adapter calls it from its filter's worker thread. A failed
     * lookup gives no suggestions.
     */
    fun autocomplete(input: String): ArrayList<Place> {
        val result = ArrayList<Place>()
        // Both failure paths end in the empty list: get returns null for a non-2xx reply or a
        // missing body, and any thrown exception (network, bad URL, non-JSON reply) is turned into
        // null here.
        val json = try {
            get("autocomplete/json", "input", input)
        } catch (e: Exception) {
            null
        } ?: return result
        // A reply without "predictions" leaves the list empty; each prediction adds its place_id
        // as the id and its description as the shown text.
        json.getAsJsonArray("predictions")?.forEach {
            val prediction = it.asJsonObject
            result.add(Place(prediction.get("place_id").asString, prediction.get("description").asString))
        }
        return result
    }

    /**
     * Fetches on a worker thread; the listener is called on that thread.
     */
    fun fetchPlaceDetails(placeId: String, listener: OnPlacesDetailsListener) {
        // Every call starts a new thread, so two quick calls run at the same time and their
        // listener calls can arrive in either order.
        thread {
            try {
                val json = get("details/json", "placeid", placeId)
                val result = json?.getAsJsonObject("result")
                // result is null both when get returned null and when the reply has no "result"
                // object; the error text is then the reply's "status" field when there is one,
                // otherwise the fixed message.
                if (result == null) {
                    listener.onError(json?.get("status")?.asString ?: "No place details")
                    return@thread
                }
                val address = ArrayList<Address>()
                // Each component becomes an Address of its long_name and all of its types; a reply
                // without "address_components" gives an empty list.
                result.getAsJsonArray("address_components")?.forEach { component ->
                    val obj = component.asJsonObject
                    address.add(Address(obj.get("long_name").asString, obj.getAsJsonArray("types").map { it.asString }))
                }
                // geometry.location is required: if it is missing, the call throws and the catch
                // below reports it through onError.
                val location = result.getAsJsonObject("geometry").getAsJsonObject("location")
                listener.onPlaceDetailsFetched(
                    PlaceDetails(
                        placeId,
                        result.get("name")?.asString ?: "",
                        result.get("formatted_address")?.asString ?: "",
                        address,
                        location.get("lat").asDouble,
                        location.get("lng").asDouble
                    )
                )
            } catch (e: Exception) {
                // Uses the exception's message and falls back to toString when the message is
                // null, so onError never gets null.
                listener.onError(e.message ?: e.toString())
            }
        }
    }

    /**
     * Joins the base URL and the path, then adds the query, the key and the device's first locale
     * language. For example, path "details/json" with name "placeid" gives base +
     * "details/json?placeid=…&key=…&language=en". An invalid base URL makes toHttpUrl throw.
     */
    private fun get(path: String, name: String, value: String): JsonObject? {
        val url = (System.getProperty("vcc.places.url", DEFAULT_URL) + path).toHttpUrl().newBuilder()
            .addQueryParameter(name, value)
            .addQueryParameter("key", apiKey)
            .addQueryParameter("language", context.resources.configuration.locales[0].language)
            .build()
        // use closes the response even on an early return, and the body is read only once, into a
        // string.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) return null
            // Throws when the body is not JSON or its top level is not an object; both callers
            // catch this.
            return JsonParser.parseString(body).asJsonObject
        }
    }

    /**
     * The key set last wins, and each build call creates a new PlaceAPI with its own client.
     */
    class Builder {
        private var apiKey = ""

        fun apiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }

        fun build(context: Context): PlaceAPI = PlaceAPI(apiKey, context)
    }

    companion object {
        /**
         * Ends with "/" so that get can append a path such as "autocomplete/json" directly.
         */
        private const val DEFAULT_URL = "https://maps.googleapis.com/maps/api/place/"
    }
}
