/*
 * Sends HTTP requests through one shared Volley queue and routes each reply back to overridable
 * callbacks. Subclasses override onResponse and onErrorResponse; the methodName passed with a
 * request comes back unchanged with its reply or error, so one subclass can tell its calls apart.
 * GET requests get a plain string reply, optionally with custom headers, while POST requests send
 * either form fields or a JSON body.
 */
package il.co.dorsavex.fc_beitar.network

import android.util.Log

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import il.co.dorsavex.fc_beitar.BeitarApp

import java.util.HashMap

import org.json.JSONObject

open class RequestApi {

    /**
     * Read per instance: the system property beitar.login_url replaces the built-in address when
     * it is set.
     */
    var BASE_URL: String = System.getProperty("beitar.login_url") ?: "https://leaan.co.il/Iframe/IframeIntegration.ashx"

    var HOME_PAGE_URL: String = "${BeitarApp.BASE_URL}/api_endpoint/home-content"
    var FOOTER_URL: String = "${BeitarApp.BASE_URL}/api_endpoint/get-footer"
    var SIDE_MENU_URL: String = "${BeitarApp.BASE_URL}/api_endpoint/get-header"

    var VIDEO_URL = "${BeitarApp.BASE_URL}/wp-json/api/get_videos"

    /**
     * One queue for all instances, built from the application context so it holds no activity.
     */
    companion object {
        /**
         * Built on the first request, so BeitarApp.instance must already be set by then.
         */
        private val queue: RequestQueue by lazy { Volley.newRequestQueue(BeitarApp.instance.applicationContext) }
    }

    fun makeRequest(url: String, methodName: String) {
        Log.i("response", "$methodName url $url")

        // The body arrives as a String, so the String overload of onResponse gets it.
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            onResponse(response, methodName)

        }, Response.ErrorListener { error ->
            onErrorResponse(error, methodName)

        })
        // With caching off, every call goes to the network instead of returning a stored reply.
        stringRequest.setShouldCache(false)
        queue.add(stringRequest)
    }

    fun makeRequest(url: String, header: HashMap<String, String>, methodName: String) {
        Log.i("response", "$methodName url $url")

        val requestListener: Response.Listener<String> = Response.Listener { response ->
            onResponse(response, methodName)
        }

        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            onErrorResponse(error, methodName)
        }

        val stringRequest: StringRequest = object : StringRequest(Method.GET, url, requestListener, errorListener) {
            // The caller's map is returned as the whole header set, in place of Volley's empty
            // default.
            override fun getHeaders(): MutableMap<String, String> {
                return header
            }
        }

        stringRequest.setShouldCache(false)

        queue.add(stringRequest)
    }

    open fun onErrorResponse(error: VolleyError?, methodName: String) {
        Log.i("response", "onErrorResponse ${methodName} ${error?.message}")
    }

    open fun onResponse(response: JSONObject?, methodName: String) {
        Log.i("response", "onResponse " + response)
    }

    open fun onResponse(response: String, methodName: String) {
        Log.i("response", "onResponse " + response)
    }

    fun sendPostRequest(url: String, params: Map<String, String>, methodName: String) {
        Log.i("response", "$methodName url $url")

        // The params go in the form body, so they stay out of the url and the log.
        val postRequest: StringRequest = object : StringRequest(Method.POST, url, Response.Listener { response ->
            onResponse(response, methodName)
        }, Response.ErrorListener { error ->
            onErrorResponse(error, methodName)
        }) {
            // Volley form-encodes this copy into the request body.
            override fun getParams(): MutableMap<String, String> = HashMap(params)
        }

        postRequest.setShouldCache(false)
        queue.add(postRequest)
    }

    fun sendPostRequestWithJson(url: String, params: Map<String, String>, methodName: String) {
        Log.i("response", "$methodName url $url")

        val jsonObject = JSONObject(params)

        // Volley parses the reply as a JSON object and passes it to the JSONObject overload of
        // onResponse; a reply that is not a JSON object goes to onErrorResponse instead.
        val postRequest: JsonObjectRequest = JsonObjectRequest(Request.Method.POST, url, jsonObject,
            Response.Listener { response -> onResponse(response, methodName) }, Response.ErrorListener { error -> onErrorResponse(error, methodName) })

        postRequest.setShouldCache(false)

        queue.add(postRequest)
    }

}
