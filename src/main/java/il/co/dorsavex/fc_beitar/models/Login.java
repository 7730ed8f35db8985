/*
 * Declares an empty model class with no fields or methods.
 */
package il.co.dorsavex.fc_beitar.models;

public class Login {

}
