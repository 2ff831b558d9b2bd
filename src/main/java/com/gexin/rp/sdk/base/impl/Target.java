package com.gexin.rp.sdk.base.impl;

import lombok.Data;

/**
 * One alias and one clientId.
 */
@Data
public class Target {
    private String alias;
    private String clientId;
}
