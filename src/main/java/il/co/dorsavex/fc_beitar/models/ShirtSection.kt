/*
 * Holds the shirt section's Title, white and yellow titles, image URL, link and new-tab flag.
 */
package il.co.dorsavex.fc_beitar.models

class ShirtSection (
    var title: Title,
    var whiteTitle: String,
    var yellowTitle: String,
    var imageUrl: String,
    var url: String,
    var newTab: Boolean
)
