/*
 * Groups PromotionBoxItem entries under one Title in a mutable ArrayList.
 */
package il.co.dorsavex.fc_beitar.models

class PromotionBox (
    var title: Title,
    var items: ArrayList<PromotionBoxItem>
)
