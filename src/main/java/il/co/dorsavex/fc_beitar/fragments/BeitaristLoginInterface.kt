/*
 * Lets BeitaristFragment report a login result; the fragment passes only true.
 */
package il.co.dorsavex.fc_beitar.fragments

interface BeitaristLoginInterface {
    fun onBeitaristLogin(success:Boolean)
}
