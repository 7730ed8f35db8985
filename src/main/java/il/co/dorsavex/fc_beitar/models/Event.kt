/*
 * Declares an Event class that has no fields or behavior.
 */
package il.co.dorsavex.fc_beitar.models

class Event {
}
