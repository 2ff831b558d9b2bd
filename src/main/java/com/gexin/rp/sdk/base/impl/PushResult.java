/*
 * Wraps the raw response map of a push and reads task and message ids from it; getResultCode
 * reports RESULT_OK whatever the map holds.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IPushResult;
import com.gexin.rp.sdk.base.em.EPushResult;
import com.gexin.rp.sdk.base.uitls.LangUtil;

import java.util.Map;

public class PushResult implements IPushResult {

    private Map<String, Object> response;

    public PushResult() {

    }

    public PushResult(Map<String, Object> response) {
        this.response = response;
    }

    public EPushResult getResultCode() {
        return EPushResult.RESULT_OK;
    }

    public String getTaskId() {
        if (response != null) {
            // The taskId key wins whenever it is present, even with a null value; contentId is
            // read only when that key is absent.
            Object taskId = response.containsKey("taskId") ? response.get("taskId") : response.get("contentId");
            return LangUtil.parseString(taskId);
        }
        return null;
    }

    public String getMessageId() {
        // Returns null when no response map has been set.
        return response == null ? null : LangUtil.parseString(response.get("msgId"));
    }

    public Map<String, Object> getResponse() {
        return response;
    }

    public void setResponse(Map<String, Object> response) {
        this.response = response;
    }
}
