/*
 * These tests cover how Message uses an ITemplate. transmissionContent gives the template's
 * content, or "" when that content is blank or no template is set. buildTransparent returns a
 * Transparent carrying the content, and throws InvalidParameterException without a template.
 * template builds an anonymous ITemplate around one content string, with push type "2" and no
 * PushInfo.
 */
package com.gexin.rp.sdk.base.impl;

import com.gexin.rp.sdk.base.ITemplate;
import com.gexin.rp.sdk.dto.GtReq;
import org.junit.jupiter.api.Test;

import java.security.InvalidParameterException;

import static org.junit.jupiter.api.Assertions.*;

class MessageTest {

    private static ITemplate template(String content) {
        GtReq.Transparent transparent = new GtReq.Transparent();
        transparent.setTransmissionContent(content);
        return new ITemplate() {
            public GtReq.Transparent getTransparent() {
                return transparent;
            }

            public String getTransmissionContent() {
                return content;
            }

            public String getPushType() {
                return "2";
            }

            public GtReq.PushInfo getPushInfo() {
                return null;
            }
        };
    }

    @Test
    void composesFromTheTemplate() {
        Message message = new Message();
        message.setData(template("hello"));
        assertEquals("hello", message.transmissionContent());
        assertEquals("hello", message.buildTransparent().getTransmissionContent());

        // Whitespace-only content counts as blank, so it gives "" rather than the spaces.
        message.setData(template("  "));
        assertEquals("", message.transmissionContent());
    }

    @Test
    void noTemplate() {
        Message message = new Message();
        assertEquals("", message.transmissionContent());
        // Reading the content without a template gives "", but building the Transparent must fail.
        assertThrows(InvalidParameterException.class, message::buildTransparent);
    }
}
