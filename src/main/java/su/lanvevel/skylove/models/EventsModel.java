package su.lanvevel.skylove.models;

/**
 * An event as the old API sends it inside balance history metadata: everything sits under
 * "_source". Any part may be missing, so callers guard the reads.
 */
public class EventsModel {

    private Source _source;

    public Source get_source() {
        return _source;
    }

    public static class Source {

        private Title title;
        /**
         * The server escapes slashes in this URL, so callers strip the backslashes.
         */
        private String avatar_image;
        private Creator creator;

        public Title getTitle() {
            return title;
        }

        public String getAvatar_image() {
            return avatar_image;
        }

        public Creator getCreator() {
            return creator;
        }
    }

    public static class Title {

        /**
         * The title in the user's language, as the server chose it.
         */
        private String localized;

        public String getLocalized() {
            return localized;
        }
    }

    /**
     * The user who created the event.
     */
    public static class Creator {

        private String id;
        private String name;
        private int age;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
