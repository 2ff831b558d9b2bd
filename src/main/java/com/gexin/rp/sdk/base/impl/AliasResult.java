/*
 * Holds the outcome of an alias operation as a mutable bean: a success flag, an error message, the
 * client ids and alias involved, and the raw response map, each set and read through plain
 * accessors.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IAliasResult;

import java.util.List;
import java.util.Map;

public class AliasResult implements IAliasResult {
    private boolean result;
    private String errorMsg;
    private List<String> clientIdList;
    private String alias;
    private Map<String, Object> response;

    public boolean getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getClientIdList() {
        return clientIdList;
    }

    public String getAlias() {
        return alias;
    }

    public Map<String, Object> getResponse() {
        return response;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getClientIdList.
     */
    public void setClientIdList(List<String> clientIdList) {
        this.clientIdList = clientIdList;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setResponse(Map<String, Object> response) {
        this.response = response;
    }

}
