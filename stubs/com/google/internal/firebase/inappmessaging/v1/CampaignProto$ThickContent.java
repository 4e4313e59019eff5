// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: one campaign with its
// message: payload (v, y or t), test flag (u), content (r), data (s), priority (w) and triggers (x).
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto$Priority;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.firebase.inappmessaging.MessagesProto$Content;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CampaignProto$ThickContent {
    public enum PayloadCase {
        VANILLA_PAYLOAD,
        EXPERIMENTAL_PAYLOAD,
        PAYLOAD_NOT_SET
    }

    private final CampaignProto$VanillaCampaignPayload vanilla;
    private final CampaignProto$ExperimentalCampaignPayload experimental;
    private final boolean testCampaign;
    private final MessagesProto$Content content;
    private final Map<String, String> data;
    private final CommonTypesProto$Priority priority;
    private final ProtoList<CommonTypesProto$TriggeringCondition> triggers;

    public CampaignProto$ThickContent(CampaignProto$VanillaCampaignPayload vanilla, CampaignProto$ExperimentalCampaignPayload experimental,
            boolean testCampaign, MessagesProto$Content content, Map<String, String> data, CommonTypesProto$Priority priority,
            List<CommonTypesProto$TriggeringCondition> triggers) {
        this.vanilla = vanilla;
        this.experimental = experimental;
        this.testCampaign = testCampaign;
        this.content = content;
        this.data = data == null ? Collections.emptyMap() : data;
        this.priority = priority;
        this.triggers = new ProtoList<>(triggers);
    }

    public PayloadCase v() {
        // When both payloads are given, this stub reports the vanilla one; a protobuf oneof holds
        // only one payload at a time.
        return vanilla != null ? PayloadCase.VANILLA_PAYLOAD : experimental != null ? PayloadCase.EXPERIMENTAL_PAYLOAD : PayloadCase.PAYLOAD_NOT_SET;
    }

    /**
     * An unset payload, content or priority gives null in this stub, unlike protobuf getters,
     * which give the default instance.
     */
    public CampaignProto$VanillaCampaignPayload y() {
        return vanilla;
    }

    public CampaignProto$ExperimentalCampaignPayload t() {
        return experimental;
    }

    public boolean u() {
        return testCampaign;
    }

    public MessagesProto$Content r() {
        return content;
    }

    public Map<String, String> s() {
        return data;
    }

    public CommonTypesProto$Priority w() {
        return priority;
    }

    public ProtoList<CommonTypesProto$TriggeringCondition> x() {
        return triggers;
    }
}
