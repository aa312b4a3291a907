/*
 * Carries the social and reason strings given at construction; both stay replaceable through
 * setters, so a receiver may see values changed after creation.
 */
package su.lanvevel.skylove.events;

public class BindSocialEvent {
    private String social;
    private String reason;

    public BindSocialEvent(String social, String reason) {
        this.social = social;
        this.reason = reason;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
