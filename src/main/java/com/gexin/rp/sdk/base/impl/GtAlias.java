/*
 * Alias calls are made here. Each public method names an action and its name/value pairs, and call
 * posts them through HttpProxy with no appKey and copies the parsed answer into an AliasResult.
 * The single-clientId bindAlias wraps its pair in a one-element Target list, so both overloads
 * send the same "targetList" shape.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IAliasResult;
import com.gexin.rp.sdk.base.IGtAlias;
import com.gexin.rp.sdk.base.uitls.HttpProxy;
import com.gexin.rp.sdk.base.uitls.LangUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GtAlias implements IGtAlias {

    public IAliasResult bindAlias(String appId, String alias, String clientId) {
        Target target = new Target();
        target.setAlias(alias);
        target.setClientId(clientId);
        // singletonList gives an immutable one-element list, and Gson sends it as a JSON array of
        // one alias/clientId object.
        return bindAlias(appId, Collections.singletonList(target));
    }

    public IAliasResult bindAlias(String appId, List<Target> targetList) {
        return call("bindAlias", "appId", appId, "targetList", targetList);
    }

    public IAliasResult queryClientId(String appId, String alias) {
        return call("queryClientId", "appId", appId, "alias", alias);
    }

    public IAliasResult queryAlias(String appId, String clientId) {
        return call("queryAlias", "appId", appId, "cid", clientId);
    }

    public IAliasResult unBindAlias(String appId, String alias, String clientId) {
        return call("unBindAlias", "appId", appId, "alias", alias, "cid", clientId);
    }

    public IAliasResult unBindAliasAll(String appId, String alias) {
        return call("unBindAliasAll", "appId", appId, "alias", alias);
    }

    /**
     * The result is true when the service answers "ok".
     */
    @SuppressWarnings("unchecked")
    private IAliasResult call(String action, Object... params) {
        Map<String, Object> response = HttpProxy.post(null, action, params);
        AliasResult result = new AliasResult();
        // Anything other than the exact string "ok" gives false, including a missing result or
        // "error".
        result.setResult("ok".equals(response.get("result")));
        result.setErrorMsg(LangUtil.parseString(response.get("errorMsg")));
        result.setAlias(LangUtil.parseString(response.get("alias")));
        // This cast is unchecked: Gson parsed the JSON array into a List, and a missing "cidList"
        // gives null, as in the answer to a failed query.
        result.setClientIdList((List<String>) response.get("cidList"));
        result.setResponse(response);
        return result;
    }
}
