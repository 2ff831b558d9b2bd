/*
 * Status, tag, blacklist, statistics and push-result queries are made here. Each method names an
 * action and alternating String name/value pairs, and query or push posts them through HttpProxy
 * with the appKey given at construction, then wraps the parsed map in a QueryResult or PushResult.
 * Methods that take an appId send that one. The three task-id methods send the constructor's appId
 * instead, and they all use the same "getPushResult" action, differing only in the lists they
 * pass.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IIGtQuery;
import com.gexin.rp.sdk.base.IPushResult;
import com.gexin.rp.sdk.base.IQueryResult;
import com.gexin.rp.sdk.base.uitls.AppConditions;
import com.gexin.rp.sdk.base.uitls.HttpProxy;

import java.util.List;

public class GtQuery implements IIGtQuery {

    private final String appId;
    private final String appKey;

    /**
     * Calls without an appId of their own use this one; no signature is made, so masterSecret is
     * not kept.
     */
    public GtQuery(String appId, String appKey, String masterSecret) {
        // Only the three task-id methods read this field.
        this.appId = appId;
        this.appKey = appKey;
    }

    public IQueryResult getClientIdStatus(String appId, String clientId) {
        return query("getClientIdStatus", "appId", appId, "cid", clientId);
    }

    public IQueryResult setClientTag(String appId, String clientId, List<String> tagList) {
        return query("setClientTag", "appId", appId, "cid", clientId, "tagList", tagList);
    }

    public IPushResult getPushResult(String taskId) {
        // List.of rejects null, so a null taskId throws NullPointerException before any request is
        // made.
        return push("getPushResult", "appId", appId, "taskIdList", List.of(taskId));
    }

    public IPushResult getPushActionResultByTaskids(List<String> cids, List<String> taskids) {
        // This adds the cids as "cidList" next to the task ids under the same action as
        // getPushResult.
        return push("getPushResult", "appId", appId, "taskIdList", taskids, "cidList", cids);
    }

    public IPushResult getPushResultByTaskidList(List<String> taskids) {
        return push("getPushResult", "appId", appId, "taskIdList", taskids);
    }

    public IQueryResult getPushResultByGroupName(String appId, String taskGroupName) {
        return query("getPushResultByGroupName", "appId", appId, "groupName", taskGroupName);
    }

    public IQueryResult getLast24HoursOnlineUserStatistics(String appId) {
        return query("getLast24HoursOnlineUserStatistics", "appId", appId);
    }

    public IPushResult getUserTags(String appId, String clientId) {
        return push("getUserTags", "appId", appId, "cid", clientId);
    }

    public IQueryResult queryAppPushDataByDate(String appId, String date) {
        return query("queryAppPushDataByDate", "appId", appId, "date", date);
    }

    public IQueryResult queryAppUserDataByDate(String appId, String date) {
        return query("queryAppUserDataByDate", "appId", appId, "date", date);
    }

    public IPushResult addCidListToBlk(String appId, List<String> cids) {
        return push("addCidListToBlk", "appId", appId, "cidList", cids);
    }

    public IPushResult restoreCidListFromBlk(String appId, List<String> cids) {
        return push("restoreCidListFromBlk", "appId", appId, "cidList", cids);
    }

    public IQueryResult getPersonaTags(String appId) {
        return query("getPersonaTags", "appId", appId);
    }

    public IQueryResult queryUserCount(String appId, AppConditions tags) {
        // tags must not be null. Its condition list goes out as it stands: each entry holds a key,
        // its values and the numeric op type.
        return query("queryUserCount", "appId", appId, "conditions", tags.getCondition());
    }

    /**
     * Unlike GtAlias, this class sends an appKey with every call.
     */
    private IQueryResult query(String action, Object... params) {
        return new QueryResult(HttpProxy.post(appKey, action, params));
    }

    private IPushResult push(String action, Object... params) {
        return new PushResult(HttpProxy.post(appKey, action, params));
    }
}
