/*
 * AsyncTask base: parseResponse runs off the main thread, and onPostExecute gets its list back on
 * the main thread.
 */
package il.co.dorsavex.fc_beitar.parsers

import android.os.AsyncTask

import java.util.ArrayList

open class Parser : AsyncTask<String, Void, ArrayList<Any>>() {

    protected open fun parseResponse(response: String?, methodName: String?): ArrayList<Any>? {
        return ArrayList<Any>()
    }

    var request: String? = null

    override fun doInBackground(vararg params: String?): ArrayList<Any>? {
        return parseResponse(params[0], params[1])
    }

    override fun onPostExecute(result: ArrayList<Any>?) {
        super.onPostExecute(result)
    }

    /**
     * An AsyncTask runs only once, so each instance parses one reply; execute takes the response
     * first.
     */
    fun parse(methodName: String, response: String) {
        execute(response, methodName)
    }

}
