/*
 * Models a geocoding response as a list of Result entries, each with a formatted address and
 * address components whose types list tags what each part is. The four lookup methods on Result
 * walk the components in order and return the long_name of the first one tagged with the requested
 * type. This lets a caller pick the locality, region, country or natural feature without scanning
 * the list itself.
 */
package su.lanvevel.skylove.models;

import java.util.ArrayList;

public class GeocoderAddressRequestResult {

    private ArrayList<Result> results;

    public ArrayList<Result> getResults() {
        return results;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * GeocoderAddressRequestResult.
     */
    public class Result {

        ArrayList<AddressComponent> address_components;
        String formatted_address;

        public ArrayList<AddressComponent> getAddress_components() {
            return address_components;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        /**
         *
         * @return locality title, i.e. city, or null
         */
        public String getLocality() {
            // The first match wins: components [{types:[route]}, {types:[locality, political],
            // long_name:"A"}] yield "A". A null component list or a null types list throws
            // NullPointerException.
            for (AddressComponent item: address_components)
                if (item.types.contains("locality"))
                    return item.long_name;
            return null;
        }

        /**
         *
         * @return administrative area level 1 title, i.e. region, or null
         */
        public String getAdminArea() {
            // Same scan as getLocality, matching administrative_area_level_1 instead.
            for (AddressComponent item: address_components)
                if (item.types.contains("administrative_area_level_1"))
                    return item.long_name;
            return null;
        }

        /**
         *
         * @return country title or null
         */
        public String getCountryName() {
            // Same scan, matching the country tag.
            for (AddressComponent item: address_components)
                if (item.types.contains("country"))
                    return item.long_name;
            return null;
        }

        /**
         *
         * @return natural feature title or null
         */
        public String getFeatureName() {
            // Same scan, matching natural_feature; it returns null when no component carries that
            // tag.
            for (AddressComponent item: address_components)
                if (item.types.contains("natural_feature"))
                    return item.long_name;
            return null;
        }

    }

    /**
     * One address part: a long name, a short name and the list of type tags that the Result
     * lookups test with contains.
     */
    public class AddressComponent {

        String long_name;
        String short_name;
        ArrayList<String> types;

        public String getLong_name() {
            return long_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public ArrayList<String> getTypes() {
            return types;
        }

    }

}
