// Stand-in for the generated VK API (com.vk.sdk.api.photos.dto, not served): one photo of photos.getAll.
package com.vk.sdk.api.photos.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotosPhotoXtrRealOffset {

    @SerializedName("sizes")
    private List<PhotosPhotoSizes> sizes;

    public List<PhotosPhotoSizes> getSizes() {
        return sizes;
    }
}
