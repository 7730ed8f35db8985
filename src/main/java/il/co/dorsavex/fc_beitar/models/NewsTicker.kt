/*
 * Wraps the list of entries that make up the news ticker.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class NewsTicker(var news : ArrayList<NewsTickerItem>) {

}
