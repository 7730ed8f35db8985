/*
 * Holds one slider post's title, description, link and image URL as mutable strings.
 */
package il.co.dorsavex.fc_beitar.models

class SliderPostItem (
    var title: String,
    var description: String,
    var url: String,
    var imageUrl: String
)
