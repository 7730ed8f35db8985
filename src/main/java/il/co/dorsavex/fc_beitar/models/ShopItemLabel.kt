/*
 * Takes label text and colors as plain constructor parameters, not as stored properties.
 */
package il.co.dorsavex.fc_beitar.models

class ShopItemLabel (
    text: String,
    backgroundColor: String,
    textColor: String
)
