/*
 * Holds string keys that tag each request and are matched in onResponse to route replies; LOGIN is
 * mutable.
 */
package il.co.dorsavex.fc_beitar.network

class MethodsName {

    companion object {

        var LOGIN: String = ""

        val HOME_PAGE = "homePage"
        val FOOTER = "footer"
        val SIDE_MENU = "sideMenu"
        val PIXLLOT_LOGIN = "pixellotLogin"
        val GET_CLUBS = "getClubs"
        val GET_EVENTS = "getEvents"
        val VIDEO_PAGE = "getVideos"
    }

}
