/*
 * Declares an empty public class with no fields or methods.
 */
package su.lanvevel.skylove.managers;

public class GlobalsEX {

}
