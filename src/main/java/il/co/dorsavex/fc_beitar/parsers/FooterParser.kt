/*
 * Runs the inherited parse, then on the main thread passes a non-null result to the listener's
 * onFooterDataReady.
 */
package il.co.dorsavex.fc_beitar.parsers

import il.co.dorsavex.fc_beitar.network.HomePageListener

import java.util.ArrayList

class FooterParser(response: String, listener: HomePageListener?) : HomePageParser(response, listener) {

    override fun onPostExecute(result: ArrayList<Any>?) {
        if (result != null) {
            listener?.onFooterDataReady(result)
        }
    }

}
