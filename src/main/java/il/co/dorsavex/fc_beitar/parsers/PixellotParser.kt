/*
 * Parses Pixellot replies in the background and picks a parser by method name. The reply is kept
 * in a field so the private helpers can read it without parameters.
 */
package il.co.dorsavex.fc_beitar.parsers

import il.co.dorsavex.fc_beitar.interfaces.PixellotInterface
import il.co.dorsavex.fc_beitar.network.MethodsName

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class PixellotParser(listener: PixellotInterface) : Parser() {

    private var response: String = ""

    override fun parseResponse(response: String?, methodName: String?): java.util.ArrayList<Any>? {

        if (response != null) {
            this.response = response

            // A null reply or any other method name falls through to the base class, which returns
            // an empty list.
            if (methodName == MethodsName.GET_CLUBS) {
                return parseGetClubs()

            } else if (methodName == MethodsName.GET_EVENTS) {
                // A reply that is not a JSON array throws JSONException here and gives an empty
                // list instead of failing the task.
                return try { parseGetEvents() } catch (e: JSONException) { ArrayList<Any>() }
            }
        }

        return super.parseResponse(response, methodName)
    }

    private fun parseGetEvents(): ArrayList<Any> {
        val pixellotEvents = ArrayList<Any>()

        // Each element must be a JSON object with _id, eventName and status, or getString throws
        // and parseResponse gives an empty list.
        val eventsArray = JSONArray(response)

        // On an empty array the range 0..-1 is empty, so the loop does not run.
        for (i in 0..(eventsArray.length() - 1)) {
            val eventObject = eventsArray.getJSONObject(i)

            eventObject.getString("_id")
            eventObject.getString("eventName")
            eventObject.getString("status")
            eventObject.keys()
        }

        return pixellotEvents
    }

    private fun parseGetClubs(): ArrayList<Any> {
        return ArrayList<Any>()
    }

}
