package com.gexin.rp.sdk.dto;

import lombok.Data;

public class GtReq {

    /**
     * A template's transparent payload.
     */
    @Data
    public static class Transparent {
        private String appId;
        private String appKey;
        private String transmissionContent;
    }

    /**
     * A template's notification.
     */
    public static class PushInfo {
    }
}
