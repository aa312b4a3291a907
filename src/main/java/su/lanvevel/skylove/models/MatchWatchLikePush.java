/*
 * Wraps a single SimpleUser behind one getter.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.SimpleUser;

public class MatchWatchLikePush {

    private SimpleUser user;

    public SimpleUser getSimpleUser() {
        return user;
    }

}
