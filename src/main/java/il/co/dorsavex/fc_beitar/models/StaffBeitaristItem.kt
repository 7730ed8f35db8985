/*
 * Staff link entry with text, url, colors and a new-tab flag.
 */
package il.co.dorsavex.fc_beitar.models

class StaffBeitaristItem( var title:String,   var description:String,  var url: String,  var bgColor:String,  var textColor:String,  var newTab:Boolean) {
}
