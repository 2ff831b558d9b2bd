/*
 * Encodes a client id, its tags and an operator type as one map entry, and parses that text back.
 * toMap joins the tags with commas, appends a space and the op type, and keys the result by client
 * id; build reverses this by splitting on the last space, then on commas. Tags live in a HashSet,
 * so duplicates collapse and order isn't kept.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.CommonEnum;
import com.gexin.rp.sdk.base.uitls.LangUtil;
import com.gexin.rp.sdk.base.uitls.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TagsTarget {

    public static final String SPLIT_TAG_CHAR = ",";
    public static final String SPLIT_TAG_AND_OPT_CHAR = " ";

    private String clientId;
    private Set<String> tagSet;
    /**
     * The AND type is the default here and is also the fallback build passes to LangUtil.parseInt.
     */
    private Integer opType = CommonEnum.OpTypeEnum.OP_TYPE_AND.type;

    public Map<String, String> toMap() {
        if (StringUtils.isBlank(clientId)) {
            throw new RuntimeException("clientId can not be empty.");
        }
        if (tagSet == null || tagSet.isEmpty()) {
            throw new RuntimeException("tagSet can not be empty.");
        }

        StringBuilder sb = new StringBuilder();
        for (String tag : tagSet) {
            if (StringUtils.isBlank(tag)) {
                throw new RuntimeException("value in tagSet cannot be empty.");
            }
            sb.append(tag).append(SPLIT_TAG_CHAR);
        }
        if (sb.length() == 0) {
            throw new RuntimeException("value in tagSet cannot be empty.");
        }

        // Tags a and b with op type 1 give "a,b 1" (tag order follows the HashSet); the substring
        // drops the trailing comma.
        String value = sb.substring(0, sb.length() - 1) + SPLIT_TAG_AND_OPT_CHAR + opType;
        Map<String, String> map = new HashMap<>(2);
        map.put(clientId, value);

        return map;
    }

    public static TagsTarget build(String tagsAndOpType, String cid) {
        TagsTarget tagsTarget = new TagsTarget();
        tagsTarget.setClientId(cid);

        // Splitting at the last space means "a,b 2" yields tags a and b with op type 2, while text
        // with no space becomes a single tag with the default op type.
        int index = tagsAndOpType.lastIndexOf(SPLIT_TAG_AND_OPT_CHAR);
        if (index < 0) {
            tagsTarget.addTag(tagsAndOpType);
            return tagsTarget;
        }

        String opTypeStr = tagsAndOpType.substring(index + 1);
        tagsTarget.setOpType(LangUtil.parseInt(opTypeStr, CommonEnum.OpTypeEnum.OP_TYPE_AND.type));

        String tags = tagsAndOpType.substring(0, index);
        for (String tag : tags.split(SPLIT_TAG_CHAR)) {
            tagsTarget.addTag(tag);
        }

        return tagsTarget;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Set<String> getTagSet() {
        return tagSet;
    }

    public void setTagSet(Set<String> tagSet) {
        this.tagSet = tagSet;
    }

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public TagsTarget addTag(String tag) {
        // Blank tags are skipped, so empty pieces from split, as in "a,,b", are dropped rather
        // than rejected.
        if (StringUtils.isBlank(tag)) {
            return this;
        }
        if (tagSet == null) {
            tagSet = new HashSet<>(8);
        }
        tagSet.add(tag);
        return this;
    }
}
