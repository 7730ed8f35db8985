/*
 * Process-wide holder of the Pixellot session token. It passes itself to PixellotApi, and
 * userDidLogin stores the token it receives and forwards it to the optional listener. getEvents
 * and getClubs send whatever token is stored, which is empty until userDidLogin has run.
 */
package il.co.dorsavex.fc_beitar.managers

import il.co.dorsavex.fc_beitar.interfaces.PixellotInterface
import il.co.dorsavex.fc_beitar.network.PixellotApi

class PixellotManager private constructor() : PixellotInterface {
    companion object
    {
        var instance : PixellotManager = PixellotManager()
    }
    var listener : PixellotInterface? = null


    val requests : PixellotApi = PixellotApi(this)
    private var token = ""
    init {
        instance = this
    }
    fun login () {
        PixellotApi(this).login()
    }
    fun getEvents () {
        requests.getEvents(token)
    }

    fun getClubs () {
        requests.getClubs(token)
    }

    override fun userDidLogin(token: String) {
        this.token = token
        listener?.userDidLogin(token)
    }
}
