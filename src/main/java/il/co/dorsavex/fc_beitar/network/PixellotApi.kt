/*
 * Talks to the Pixellot partner API: login posts JSON credentials and passes the returned token to
 * the listener through userDidLogin; getClubs and getEvents send that token as the Authorization
 * header, and PixellotParser parses their string replies.
 */
package il.co.dorsavex.fc_beitar.network

import com.android.volley.VolleyError

import il.co.dorsavex.fc_beitar.interfaces.PixellotInterface
import il.co.dorsavex.fc_beitar.parsers.PixellotParser

import java.util.HashMap

import org.json.JSONObject

class PixellotApi(val listener: PixellotInterface) : RequestApi() {

    /**
     * A beitar.pixellot_url system property overrides the default base; paths are appended
     * directly, so the base must end with a slash.
     */
    val PIXELLOT_URL = System.getProperty("beitar.pixellot_url") ?: "https://staging-partner-api.pixellot.tv/"


    public fun login() {
        val params = HashMap<String,String>()
        params["username"] = "YOUR_PIXELLOT_USERNAME"
        params["password"] = "YOUR_PIXELLOT_PASSWORD"

        sendPostRequestWithJson(PIXELLOT_URL + "v1/login", params, MethodsName.PIXLLOT_LOGIN);
    }

    public fun getClubs(token: String) {
        val header = HashMap<String,String>()
        // The token is sent exactly as given, with no scheme prefix added.
        header["Authorization"] = token

        makeRequest(PIXELLOT_URL + "v1/clubs", header, MethodsName.GET_CLUBS);
    }

    public fun getEvents(token: String) {
        val header = HashMap<String,String>()
        header["Authorization"] = token

        makeRequest(PIXELLOT_URL + "v1/events", header, MethodsName.GET_EVENTS);
    }

    /**
     * Any JSON reply is read for "token"; a missing token throws, the exception is dropped, and
     * the listener hears nothing.
     */
    override fun onResponse(response: JSONObject?, methodName :String) {
        super.onResponse(response, methodName)

        if (response != null) {
            try {
                val token = response.getString("token")
                listener.userDidLogin(token)
            } catch (exp: Exception) {
            }
        }
    }

    override fun onResponse(response: String, methodName :String) {
        super.onResponse(response, methodName)

        // A new parser is created for each reply and given the request key along with the body.
        var parser = PixellotParser(listener)
        parser.parse(methodName, response)
    }

    override fun onErrorResponse(error: VolleyError?, methodName: String) {
        super.onErrorResponse(error, methodName)

    }
}
