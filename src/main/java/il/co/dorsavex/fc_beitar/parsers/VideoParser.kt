/*
 * A non-null parse result goes to the listener's dataReady on the main thread; a null result is
 * dropped.
 */
package il.co.dorsavex.fc_beitar.parsers

import il.co.dorsavex.fc_beitar.network.HomePageListener

class VideoParser(response: String, listener: HomePageListener?) : HomePageParser(response, listener) {

    override fun onPostExecute(result: java.util.ArrayList<Any>?) {
        if (result != null) {
            listener?.dataReady(result)
        }
    }

}
