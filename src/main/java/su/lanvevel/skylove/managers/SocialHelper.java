/*
 * Declares a public class with no fields or methods.
 */
package su.lanvevel.skylove.managers;

public class SocialHelper {

}
