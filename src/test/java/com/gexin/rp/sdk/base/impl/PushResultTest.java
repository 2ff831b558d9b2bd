/*
 * These tests cover how PushResult reads its answer map. The task id comes from "contentId" until
 * a "taskId" key exists, and then that value is used even when it is null. The message id is the
 * string form of "msgId", so 7L gives "7". Without a map, both ids are null.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.em.EPushResult;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class PushResultTest {

    @Test
    void readsTheAnswer() {
        Map<String, Object> response = new HashMap<>();
        response.put("contentId", "c1");
        response.put("msgId", 7L);
        PushResult result = new PushResult(response);
        assertEquals("c1", result.getTaskId());
        assertEquals("7", result.getMessageId());
        assertEquals(EPushResult.RESULT_OK, result.getResultCode());

        // The map changes after construction and the result sees the change, so PushResult reads
        // the live map.
        response.put("taskId", "t1");
        assertEquals("t1", result.getTaskId());
        response.put("taskId", null);
        assertNull(result.getTaskId());
    }

    @Test
    void noResponse() {
        PushResult result = new PushResult();
        assertNull(result.getTaskId());
        assertNull(result.getMessageId());
    }
}
