package il.co.dorsavex.fc_beitar.models

/**
 * Holds a single url target, shown alongside buttonText; all fields mutable.
 */
class Beitarist(var title: String, var text: String, var imageUrl: String, var buttonText : String, var url : String, var newTab : Boolean) {

}
