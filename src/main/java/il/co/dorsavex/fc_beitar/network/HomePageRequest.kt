/*
 * Builds URLs for four content endpoints and sends each through RequestApi tagged with a
 * MethodsName key; onResponse matches that key to pick a parser and hands it the response and
 * listener, and the parsers then call back through HomePageListener.
 */
package il.co.dorsavex.fc_beitar.network

import android.icu.util.Calendar
import android.net.Uri

import com.android.volley.VolleyError

import il.co.dorsavex.fc_beitar.parsers.FooterParser
import il.co.dorsavex.fc_beitar.parsers.HomePageParser
import il.co.dorsavex.fc_beitar.parsers.SideMenuParser

class HomePageRequest() : RequestApi() {

    /**
     * Must be set before a response arrives, because each parser receives whatever value it holds
     * at that moment, null included.
     */
    var listener: HomePageListener? = null
    val items = { ArrayList<Any>() }

    public fun getHomePageData() {
        val builtUri = Uri.parse(HOME_PAGE_URL).buildUpon();
        val cal = Calendar.getInstance()
        // Day and month are joined with a dash, and Calendar.MONTH counts from zero, so the fifth
        // day of the third month gives "5-2".
        val date = cal.get(Calendar.DAY_OF_MONTH).toString() + "-" + cal.get(Calendar.MONTH)
        val url = builtUri.toString() + "?date=" + date
        makeRequest(url, MethodsName.HOME_PAGE);
    }

    public fun getVideoData() {
        val builtUri = Uri.parse(VIDEO_URL).buildUpon();
        val url = builtUri.toString()
        makeRequest(url, MethodsName.VIDEO_PAGE);
    }

    public fun getFooterData() {
        val builtUri = Uri.parse(FOOTER_URL).buildUpon();
        val url = builtUri.toString()
        makeRequest(url, MethodsName.FOOTER);
    }

    public fun getSideMenu() {
        val builtUri = Uri.parse(SIDE_MENU_URL).buildUpon();
        val url = builtUri.toString()
        makeRequest(url, MethodsName.SIDE_MENU);
    }

    /**
     * Dispatch is by string equality on the key that was passed to makeRequest; an unknown key
     * gets only the base handling.
     */
    override fun onResponse(response: String, methodName: String) {
        super.onResponse(response, methodName)
        if (methodName == MethodsName.HOME_PAGE) {
            val parser = HomePageParser(response, listener)
            parser.parse(methodName, response)
        } else if (methodName == MethodsName.FOOTER) {
            val parser = FooterParser(response, listener)
            parser.parse(methodName, response)
        } else if (methodName == MethodsName.SIDE_MENU) {
            val parser = SideMenuParser(response, listener)
            parser.parse(methodName, response)
        } else if (methodName == MethodsName.VIDEO_PAGE) {
            val parser = SideMenuParser(response, listener)
            parser.parse(methodName, response)
        }
    }

    /**
     * Errors are left entirely to the base class handling.
     */
    override fun onErrorResponse(error: VolleyError?, methodName: String) {
        super.onErrorResponse(error, methodName)
    }
}
