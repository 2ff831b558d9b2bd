package com.gexin.rp.sdk.base.uitls;

/**
 * Offers StringUtils' checks under this name too.
 */
public class Utils extends StringUtils {
}
