/*
 * Builds fake users and chats from a bundled raw resource and random values. getTestUsersList
 * parses the resource, getTestChatsList turns every second user into a chat with random id, unread
 * count, date and text, and getRandomString supplies the text.
 */
package su.lanvevel.skylove.managers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.Chat;
import su.lanvevel.skylove.models.Message;
import su.lanvevel.skylove.models.UserModel;

public class TestHelper {

    /**
     * Each line needs at least seven comma-separated fields; single quotes and all spaces are
     * stripped, and fields 0 and 5 must then parse as integers, e.g. " '42'" becomes 42. A short
     * line or non-numeric field throws and no list is returned.
     */
    public static List<UserModel> getTestUsersList(Context context) throws IOException {

        List<UserModel> users = new ArrayList<>();
        InputStream inputStream = context.getResources().openRawResource(R.raw.test_users);

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = reader.readLine();
            while (line != null) {
                String[] arr = line.split(",");
                users.add(new UserModel(
                        Integer.parseInt(arr[0].replace("'", "").replace(" ", "")),
                        arr[1].replace("'", "").replace(" ", ""),
                        arr[6].replace("'", "").replace(" ", ""),
                        Integer.parseInt(arr[5].replace("'", "").replace(" ", ""))));
                line = reader.readLine();
            }
        }

        return users;

    }

    public static List<Chat> getTestChatsList(Context context) {

        List<Chat> list = new ArrayList<>();

        try {

            List<UserModel> users = getTestUsersList(context);
            // Steps by two, so five users give three chats, from indices 0, 2 and 4.
            for (int i = 0; i < users.size(); i += 2) {

                Chat c = new Chat();
                // A random value below 200 plus the index does not guarantee distinct ids.
                c.setChat_id(new Random().nextInt(200) + i);
                c.setCheck(false);
                c.setUser(users.get(i));
                c.setUnread(new Random().nextInt(20));
                Message m = new Message();
                m.setDate(new Random().nextInt(1516865525));
                m.setMessage(getRandomString(new Random().nextInt(500)));
                c.setMessage(m);
                list.add(c);

            }

        } catch (IOException e) {
            // The read fails before the loop runs, so the method returns an empty list instead of
            // throwing.
            e.printStackTrace();
        }

        return list;

    }

    /**
     * Length is random below the argument, e.g. 500 gives 0 to 499 characters. A non-positive
     * argument gives an empty string and keeps nextInt from getting a bound it rejects.
     */
    public static String getRandomString(int randomStringLength) {

        Random rand = new Random();
        StringBuilder res = new StringBuilder();
        int loops = randomStringLength > 0 ? rand.nextInt(randomStringLength) : 0;
        for (int i = 0; i < loops; i++) {
            // Codes 32 through 127, i.e. space up to the top of ASCII.
            char randomChar = (char) (' ' + rand.nextInt(96));
            res.append(randomChar);
        }
        return res.toString();

    }

}
