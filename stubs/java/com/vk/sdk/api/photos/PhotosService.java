// Stand-in for the generated VK API (com.vk.sdk.api.photos, not served): the photos.getAll call.
package com.vk.sdk.api.photos;

import com.vk.api.sdk.requests.VKRequest;
import com.vk.sdk.api.GsonApiRequest;
import com.vk.sdk.api.photos.dto.PhotosGetAllResponse;

public class PhotosService {

    /**
     * photos.getAll: {@code count} photos of the owner starting at {@code offset}.
     */
    public VKRequest<PhotosGetAllResponse> photosGetAll(int ownerId, int offset, int count, boolean extended,
                                                        boolean photoSizes, boolean noServiceAlbums, boolean needHidden) {
        GsonApiRequest<PhotosGetAllResponse> request = new GsonApiRequest<>("photos.getAll", PhotosGetAllResponse.class);
        request.addParam("owner_id", ownerId);
        request.addParam("offset", offset);
        request.addParam("count", count);
        request.addParam("extended", extended);
        request.addParam("photo_sizes", photoSizes);
        request.addParam("no_service_albums", noServiceAlbums);
        request.addParam("need_hidden", needHidden);
        return request;
    }
}
