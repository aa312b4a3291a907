// Stand-in for the generated VK API (com.vk.sdk.api.photos.dto, not served): one stored size of a photo.
package com.vk.sdk.api.photos.dto;

import com.google.gson.annotations.SerializedName;

public class PhotosPhotoSizes {

    @SerializedName("width")
    private int width;

    @SerializedName("url")
    private String url;

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
