/*
 * One news entry with its text, author, date, image, link and display flags.
 */
package il.co.dorsavex.fc_beitar.models

class NewsSliderItem(var title: String, var abstract: String, var date : String, var writer: String, var imageUrl: String, var url : String, var isNewTab : Boolean, var hideContent : Boolean) {

}
