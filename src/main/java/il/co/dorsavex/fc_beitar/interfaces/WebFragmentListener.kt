/*
 * Callbacks from a web view screen for a clicked link, a finished page load and a purchase.
 */
package il.co.dorsavex.fc_beitar.interfaces

interface WebFragmentListener {
    fun newUrlDidClick(url : String)
    fun webViewFragmentLoaded(url : String?)
    fun itemDidPurchase()
}
