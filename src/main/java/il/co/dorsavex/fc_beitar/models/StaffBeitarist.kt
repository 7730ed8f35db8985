/*
 * Pairs a Beitarist with a mutable list of StaffBeitaristItem entries.
 */
package il.co.dorsavex.fc_beitar.models

class StaffBeitarist(var staffItems: ArrayList<StaffBeitaristItem>,var beitarist:Beitarist) {
}
