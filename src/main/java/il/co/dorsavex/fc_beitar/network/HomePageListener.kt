/*
 * Callbacks for parsed home page items and footer items, both as untyped lists.
 */
package il.co.dorsavex.fc_beitar.network

interface HomePageListener {
    fun dataReady(items: ArrayList<Any>)
    fun onFooterDataReady(items: ArrayList<Any>)
}
