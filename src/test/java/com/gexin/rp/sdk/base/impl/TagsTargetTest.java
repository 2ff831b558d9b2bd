/*
 * These tests cover how TagsTarget maps a clientId to one string of comma-joined tags, a space and
 * the op type, and how build reads that string back. Per the tests, build splits at the last
 * space. If the part after that space is not a number, it is dropped and the op type falls back to
 * AND. With no space at all, the whole text is one tag. toMap throws for a blank clientId, and
 * when no non-blank tag is left.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.CommonEnum;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class TagsTargetTest {

    private static final int AND = CommonEnum.OpTypeEnum.OP_TYPE_AND.type;

    @Test
    void encodesAndDecodes() {
        TagsTarget target = new TagsTarget().addTag("a").addTag(" ");
        target.setClientId("cid");
        target.setOpType(2);
        // The blank tag " " is left out, so the value is "a 2".
        assertEquals(Map.of("cid", "a 2"), target.toMap());

        TagsTarget built = TagsTarget.build("a,b 2", "cid");
        assertEquals(Set.of("a", "b"), built.getTagSet());
        assertEquals(2, built.getOpType());
        assertEquals("cid", built.getClientId());
    }

    @Test
    void buildFallsBack() {
        // "x" is not a number, so it is dropped, the text before it splits at commas into "a b"
        // and "c", and the op type is AND.
        TagsTarget noNumber = TagsTarget.build("a b,c x", "cid");
        assertEquals(Set.of("a b", "c"), noNumber.getTagSet());
        assertEquals(AND, noNumber.getOpType());

        TagsTarget noSpace = TagsTarget.build("a,b", "cid");
        // With no space the comma is not split, giving the single tag "a,b".
        assertEquals(Set.of("a,b"), noSpace.getTagSet());
        assertEquals(AND, noSpace.getOpType());
    }

    @Test
    void toMapRejects() {
        TagsTarget blankCid = new TagsTarget().addTag("a");
        blankCid.setClientId(" ");
        assertThrows(RuntimeException.class, blankCid::toMap);

        TagsTarget noTags = new TagsTarget();
        noTags.setClientId("cid");
        assertThrows(RuntimeException.class, noTags::toMap);

        // A set holding only a blank tag is rejected like an empty one.
        noTags.setTagSet(Set.of(" "));
        assertThrows(RuntimeException.class, noTags::toMap);
    }
}
