/*
 * Groups SocialItem entries under one Title in a mutable ArrayList.
 */
package il.co.dorsavex.fc_beitar.models

class Social (
    var title: Title,
    var items: ArrayList<SocialItem>
)
