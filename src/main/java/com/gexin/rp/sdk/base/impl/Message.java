/*
 * Carries a push payload and its delivery settings, with Lombok's @Data generating the accessors;
 * the template held in data supplies both the transmission content and the GtReq.Transparent
 * request.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IPacket;
import com.gexin.rp.sdk.base.ITemplate;
import com.gexin.rp.sdk.base.uitls.Utils;
import com.gexin.rp.sdk.dto.GtReq;
import lombok.Data;

import java.security.InvalidParameterException;

@Data
public class Message implements IPacket {
    private boolean isOffline;
    private String strategyJson = "{\"strategy\":{\"default\":1}}";
    private long offlineExpireTime;
    private int pushNetWorkType = 0;
    private int priority;
    private ITemplate data;
    private boolean isSync = true;

    /**
     * Never returns null: a missing template or blank content yields an empty string.
     */
    public String transmissionContent() {
        if (data != null && !Utils.isBlank(data.getTransmissionContent())) {
            return data.getTransmissionContent();
        }
        return "";
    }

    public GtReq.Transparent buildTransparent() {
        // 校验参数
        if (null == data) {
            // Fails fast, so a missing template surfaces as InvalidParameterException instead of a
            // NullPointerException on getData().
            throw new InvalidParameterException("data cannot be null.");
        }

        return getData().getTransparent();
    }
}
