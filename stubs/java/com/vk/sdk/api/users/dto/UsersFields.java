// Stand-in for the generated VK API (com.vk.sdk.api.users.dto, not served): the profile fields users.get is asked for.
package com.vk.sdk.api.users.dto;

public enum UsersFields {
    SEX("sex"),
    BDATE("bdate"),
    PHOTO_MAX("photo_max"),
    PHOTO_MAX_ORIG("photo_max_orig"),
    PHOTO_ID("photo_id");

    private final String value;

    UsersFields(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
