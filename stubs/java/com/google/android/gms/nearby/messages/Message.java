// Stand-in for Play services Nearby Messages (not served): a message payload, Parcelable so the
// app can keep it in fragment arguments.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Only the content bytes, with no type and no size check; Play services' Message also carries a
 * type and rejects oversized content.
 */
public class Message implements Parcelable {

    private final byte[] content;

    public Message(byte[] content) {
        if (content == null) {
            throw new NullPointerException("content");
        }
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && Arrays.equals(content, ((Message) o).content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }

    @Override
    public String toString() {
        return "Message{" + content.length + " bytes}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(content);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in.createByteArray());
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
