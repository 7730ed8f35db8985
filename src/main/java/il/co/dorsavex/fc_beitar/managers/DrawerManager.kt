/*
 * Declares a class that has no members or behavior.
 */
package il.co.dorsavex.fc_beitar.managers

class DrawerManager
