/*
 * Holds a minimum and maximum price as strings, and type is the only nullable field.
 */
package il.co.dorsavex.fc_beitar.models

class Price (
    var type: String?,
    var minPrice: String,
    var maxPrice: String
)
