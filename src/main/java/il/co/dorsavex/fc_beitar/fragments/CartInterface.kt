/*
 * A one-method callback signalling that the cart has changed.
 */
package il.co.dorsavex.fc_beitar.fragments

interface CartInterface {
    fun cartHasBeenChanged()
}
