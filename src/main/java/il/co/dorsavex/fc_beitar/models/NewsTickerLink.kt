/*
 * Holds one news ticker link: its title, url and target, all mutable strings.
 */
package il.co.dorsavex.fc_beitar.models

class NewsTickerLink (
    var title: String,
    var url: String,
    var target: String
)
