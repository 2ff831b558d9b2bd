package com.gexin.rp.sdk.base.uitls;

import com.gexin.rp.sdk.base.CommonEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conditions a user count is asked for: each a key, its values and an op type.
 */
public class AppConditions {

    private final List<Map<String, Object>> condition = new ArrayList<>();

    public AppConditions addCondition(String key, List<String> values, CommonEnum.OpTypeEnum opType) {
        Map<String, Object> item = new HashMap<>(4);
        item.put("key", key);
        item.put("values", values);
        item.put("opType", opType.type);
        condition.add(item);
        return this;
    }

    public List<Map<String, Object>> getCondition() {
        return condition;
    }
}
