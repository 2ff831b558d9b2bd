/*
 * Holds the answer map as HttpProxy parsed it; getResponse returns that same map, not a copy.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.IQueryResult;

import java.util.Map;

public class QueryResult implements IQueryResult {

    private Map<String, Object> response;

    public QueryResult(Map<String, Object> response) {
        this.response = response;
    }

    public Map<String, Object> getResponse() {
        return response;
    }
}
