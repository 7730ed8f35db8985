/*
 * Callback that receives the token string once a login completes.
 */
package il.co.dorsavex.fc_beitar.interfaces

interface PixellotInterface {
    fun userDidLogin(token: String)
}
