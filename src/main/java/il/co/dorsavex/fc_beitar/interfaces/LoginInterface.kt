/*
 * Callback pair that reports whether a login attempt succeeded or failed.
 */
package il.co.dorsavex.fc_beitar.interfaces

interface LoginInterface {
    fun loginSuccess()
    fun loginFailed()
}
