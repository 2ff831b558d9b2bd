/*
 * Group calls are made here: create, change membership, remove, and list members or their status.
 * Each public method gives call an action and alternating name/value pairs, and call posts them
 * through HttpProxy with the constructor's appKey and wraps the parsed map in a PushResult.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IIGtGroup;
import com.gexin.rp.sdk.base.IPushResult;
import com.gexin.rp.sdk.base.uitls.HttpProxy;

import java.util.List;

public class IGtGroup implements IIGtGroup {

    private final String appKey;

    /**
     * Each call names its appId; no signature is made, so masterSecret is not kept.
     */
    public IGtGroup(String appId, String appKey, String masterSecret) {
        this.appKey = appKey;
    }

    public IPushResult createGroup(String appId, String group_name) {
        return call("createGroup", "appId", appId, "groupName", group_name);
    }

    public IPushResult updateGroup(String appId, String groupId, List<String> addList, List<String> removeList) {
        // Pass empty lists rather than null, because Gson's default leaves a null map value out of
        // the JSON body entirely.
        return call("updateGroup", "appId", appId, "groupId", groupId, "addList", addList, "removeList", removeList);
    }

    public IPushResult removeGroup(String appId, String groupId) {
        return call("removeGroup", "appId", appId, "groupId", groupId);
    }

    public IPushResult queryCidStatusByGroupid(String appId, String groupid, List<String> cids) {
        return call("queryCidStatusByGroupid", "appId", appId, "groupId", groupid, "cidList", cids);
    }

    public IPushResult queryCidsByGroupid(String appId, String groupid) {
        return call("queryCidsByGroupid", "appId", appId, "groupId", groupid);
    }

    private IPushResult call(String action, Object... params) {
        return new PushResult(HttpProxy.post(appKey, action, params));
    }
}
