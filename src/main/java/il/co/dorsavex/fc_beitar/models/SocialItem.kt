/*
 * Takes type and url as plain constructor parameters, not as stored properties.
 */
package il.co.dorsavex.fc_beitar.models

class SocialItem (
    type: String,
    url: String
)
