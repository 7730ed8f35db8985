/*
 * Groups ShopSectionItem entries under one Title in a mutable ArrayList.
 */
package il.co.dorsavex.fc_beitar.models

class ShopSection (
    var title: Title,
    var items: ArrayList<ShopSectionItem>
)
