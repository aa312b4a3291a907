/*
 * Carries nothing but its own type; the constructor takes no arguments.
 */
package su.lanvevel.skylove.events;

public class SystemChatMsgStatusEvent {
    public SystemChatMsgStatusEvent(){}
}
