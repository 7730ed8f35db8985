/*
 * Groups SliderPostItem entries under one Title in a mutable ArrayList.
 */
package il.co.dorsavex.fc_beitar.models

class SliderPosts (
    var title: Title,
    var items: ArrayList<SliderPostItem>
)
