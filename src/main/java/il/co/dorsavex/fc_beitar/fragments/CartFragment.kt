/*
 * A WebViewFragment subclass that adds no members of its own.
 */
package il.co.dorsavex.fc_beitar.fragments

class CartFragment :WebViewFragment(){

}
