/*
 * Keeps a cart product count in the private preferences file cart under the key products; a
 * missing value reads as 0.
 */
package il.co.dorsavex.fc_beitar.utils

import android.content.Context

class CartUtils {

    companion object {

        fun addProductToCart(context: Context, numberOfProducts: Int) {
            // Overwrites the stored count instead of adding to it, and apply writes
            // asynchronously.
            context.getSharedPreferences("cart", Context.MODE_PRIVATE).edit().putInt("products", numberOfProducts).apply()
        }

        fun getProducts(context: Context): Int {
            return context.getSharedPreferences("cart", Context.MODE_PRIVATE).getInt("products", 0)
        }

    }


}
