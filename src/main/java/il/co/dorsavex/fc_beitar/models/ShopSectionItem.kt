package il.co.dorsavex.fc_beitar.models

/**
 * price holds one Price; beitaristPrice is a Double, unlike Price's string amounts.
 */
class ShopSectionItem (
    var title: String,
    var imageUrl: String,
    var url: String,
    var labels: ArrayList<ShopItemLabel>,
    var price: Price,
    var beitaristPrice: Double
)
