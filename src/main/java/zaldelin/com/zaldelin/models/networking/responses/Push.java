/*
 * One push row read by Gson. It holds a date string and a message that is itself JSON text, which
 * getPush parses into a Message the first time it is asked for and then caches.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import zaldelin.com.zaldelin.utils.Logger;

public class Push {

    @Expose
    @SerializedName("DTDEQ")
    private String date;

    @Expose
    @SerializedName("SMESSAGEJSON")
    private String message;

    private Message push;

    public String getDate() {
        return date;
    }

    /**
     * If parsing throws, the error is logged and an empty Message is cached in its place. Later
     * calls then return that object without parsing again.
     */
    public Message getPush() {
        if (push == null) {
            try {
                push = new Gson().fromJson(message, Message.class);
            } catch (Exception e) {
                Logger.e(Push.class.getSimpleName(), e);
                push = new Message();
            }
        }
        return push;
    }

}
