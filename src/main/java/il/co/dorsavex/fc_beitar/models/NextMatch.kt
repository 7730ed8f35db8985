/*
 * Holds the display data for one upcoming match: both teams' names and images, date, time,
 * timestamp, stadium, label and link. round defaults to an empty string, so callers may leave it
 * out.
 */
package il.co.dorsavex.fc_beitar.models

class NextMatch (
    var blockTitle: String,
    var homeTeamName: String,
    var homeImageUrl: String,
    var awayTeamName: String,
    var awayImageUrl: String,
    var date: String,
    var time: String,
    var timeStamp: String,
    var stadiumName: String,
    var labelText: String,
    var url: String,
    var isNewTab: Boolean,
    var round: String = ""
)
