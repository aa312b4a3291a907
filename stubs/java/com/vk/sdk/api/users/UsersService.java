// Stand-in for the generated VK API (com.vk.sdk.api.users, not served): the users.get call.
package com.vk.sdk.api.users;

import com.google.gson.reflect.TypeToken;
import com.vk.api.sdk.requests.VKRequest;
import com.vk.sdk.api.GsonApiRequest;
import com.vk.sdk.api.users.dto.UsersFields;
import com.vk.sdk.api.users.dto.UsersUserXtrCounters;

import java.util.ArrayList;
import java.util.List;

public class UsersService {

    /**
     * users.get: the profiles of the given ids with the given extra fields; nameCase may be null
     * (nominative).
     */
    public VKRequest<List<UsersUserXtrCounters>> usersGet(List<String> userIds, List<UsersFields> fields, String nameCase) {
        GsonApiRequest<List<UsersUserXtrCounters>> request = new GsonApiRequest<>("users.get",
                new TypeToken<List<UsersUserXtrCounters>>() { }.getType());
        if (userIds != null) {
            request.addParam("user_ids", userIds);
        }
        if (fields != null) {
            List<String> names = new ArrayList<>();
            for (UsersFields field : fields) {
                names.add(field.getValue());
            }
            request.addParam("fields", names);
        }
        if (nameCase != null) {
            request.addParam("name_case", nameCase);
        }
        return request;
    }
}
