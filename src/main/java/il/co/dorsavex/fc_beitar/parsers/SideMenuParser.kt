/*
 * Parses like its parent, but a non-null result goes to the listener's dataReady on the main
 * thread.
 */
package il.co.dorsavex.fc_beitar.parsers

import il.co.dorsavex.fc_beitar.network.HomePageListener

import java.util.ArrayList

class SideMenuParser(response: String, listener: HomePageListener?) : HomePageParser(response, listener) {

    override fun onPostExecute(result: ArrayList<Any>?) {
        if (result != null) {
            listener?.dataReady(result)
        }
    }

}
