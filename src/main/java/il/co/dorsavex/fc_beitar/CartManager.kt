/*
 * Reports the cart's item count, which is always zero here.
 */
package il.co.dorsavex.fc_beitar

class CartManager {
    fun getNumberOfItems() : Int{
        return 0
    }
}
