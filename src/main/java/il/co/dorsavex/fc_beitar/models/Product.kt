/*
 * Holds one product block's display data, including button text and color, a new-tab flag and a
 * nested Price.
 */
package il.co.dorsavex.fc_beitar.models

class Product (
    var blockTitle: String,
    var blockType: String,
    var title: String,
    var subtitle: String,
    var imageUrl: String,
    var url: String,
    var buttonText: String,
    var buttonColor: String,
    var newTab: Boolean,
    var price: Price
)
