package com.gexin.rp.sdk.base;

/**
 * 消息包标记接口
 */
public interface IPacket {

}
