/*
 * Wraps one Search object in a final field set at construction.
 */
package su.lanvevel.skylove.events;

import su.lanvevel.skylove.models.Search;

public class SearchSettingsEvent {

    public final Search search;

    public SearchSettingsEvent(Search search) {
        this.search = search;
    }
}
