/*
 * Holds one integer flag from the BSENDPUSHFORSMS key and reports it as a boolean that is true
 * only for exactly 1, so 0, any other number or a missing key (int default 0) reads as false.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsAttrs {

    @SerializedName("BSENDPUSHFORSMS")
    @Expose
    private int sendPushForSms;

    public boolean isSendPushForSms() {
        return sendPushForSms == 1;
    }

    public void setSendPushForSms(int sendPushForSms) {
        this.sendPushForSms = sendPushForSms;
    }
}
