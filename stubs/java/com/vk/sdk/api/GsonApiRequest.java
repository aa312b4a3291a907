// Stand-in for the generated VK API (com.vk.sdk.api.*, not served; the core com.vk:androidsdk is):
// a VKRequest whose "response" member is read into the given type with Gson.
package com.vk.sdk.api;

import com.google.gson.Gson;
import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONObject;

import java.lang.reflect.Type;

public class GsonApiRequest<T> extends VKRequest<T> {

    private static final Gson gson = new Gson();
    private final Type responseType;

    public GsonApiRequest(String method, Type responseType) {
        // null version: the core SDK then sends the API version from its config
        super(method, null);
        this.responseType = responseType;
    }

    @Override
    public T parse(JSONObject json) throws Exception {
        // The API wraps every result as {"response": ...}; its value may be an object or an array.
        return gson.fromJson(json.get("response").toString(), responseType);
    }
}
