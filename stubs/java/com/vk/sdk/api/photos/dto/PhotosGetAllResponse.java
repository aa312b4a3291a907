// Stand-in for the generated VK API (com.vk.sdk.api.photos.dto, not served): photos.getAll's result.
package com.vk.sdk.api.photos.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotosGetAllResponse {

    @SerializedName("items")
    private List<PhotosPhotoXtrRealOffset> items;

    public List<PhotosPhotoXtrRealOffset> getItems() {
        return items;
    }
}
