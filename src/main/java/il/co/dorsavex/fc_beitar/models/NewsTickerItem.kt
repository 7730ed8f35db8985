/*
 * One ticker text with a link that may be null.
 */
package il.co.dorsavex.fc_beitar.models

class NewsTickerItem(var item : String, var link : NewsTickerLink?) {

}
