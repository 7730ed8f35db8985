/*
 * Holds the news slider items together with an integer interval value.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class NewsSlider(var interval : Int, var items : ArrayList<NewsSliderItem>) {

}
