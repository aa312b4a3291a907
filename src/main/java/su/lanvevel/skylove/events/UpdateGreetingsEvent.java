/*
 * Empty marker object whose class alone is the message it carries.
 */
package su.lanvevel.skylove.events;

public class UpdateGreetingsEvent {
    public UpdateGreetingsEvent() {}
}
