// Stand-in for the generated VK API (com.vk.sdk.api.users.dto, not served): one profile of users.get.
package com.vk.sdk.api.users.dto;

import com.google.gson.annotations.SerializedName;

public class UsersUserXtrCounters {

    /** The API sends sex as a number: 0 not given, 1 female, 2 male. */
    public enum Sex {
        @SerializedName("0") UNKNOWN(0),
        @SerializedName("1") FEMALE(1),
        @SerializedName("2") MALE(2);

        private final int value;

        Sex(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only six profile fields are read here and Gson drops the rest of the response, whereas the
     * generated class also has last_name and many more.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("sex")
    private Sex sex;

    @SerializedName("bdate")
    private String bdate;

    @SerializedName("photo_max")
    private String photoMax;

    @SerializedName("photo_max_orig")
    private String photoMaxOrig;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public Sex getSex() {
        return sex;
    }

    public String getBdate() {
        return bdate;
    }

    public String getPhotoMax() {
        return photoMax;
    }

    public String getPhotoMaxOrig() {
        return photoMaxOrig;
    }
}
