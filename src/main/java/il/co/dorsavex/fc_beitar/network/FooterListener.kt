/*
 * Callback that receives parsed footer items as an untyped list.
 */
package il.co.dorsavex.fc_beitar.network

interface FooterListener {
    fun footerItemsReady(items: ArrayList<Any>)
}
