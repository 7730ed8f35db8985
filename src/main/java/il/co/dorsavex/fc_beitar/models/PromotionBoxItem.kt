/*
 * Holds one promotion item's title, link, image URL and new-tab flag.
 */
package il.co.dorsavex.fc_beitar.models

class PromotionBoxItem (
    var title: String,
    var url: String,
    var imageUrl: String,
    var newTab: Boolean
)
