package com.gexin.rp.sdk.base;

import com.gexin.rp.sdk.dto.GtReq;

/**
 * 通知模板
 * <p>
 * 
 * <pre>
 * Template 用来设置透传信息或者通知，作为消息的容器。
 * 一般由appId、appKey、透传信息、通知四个部分构成。
 *  
 * </pre>
 * 
 */
public interface ITemplate {

	/**
	 * 获得透传信息
	 * 
	 * <pre>
	 * appId     用户的appId
	 * appKey    用户的AppKey
	 * transmissionContent   用户的透传消息
	 * </pre>
	 * 
	 * @return Transparent
	 * @see com.gexin.rp.sdk.dto.GtReq.Transparent
	 */
	public GtReq.Transparent getTransparent();

	/**
	 * 获得透传消息
	 * <p>
	 * 功能：获得透传消息<br>
	 * @return String
	 */
	public String getTransmissionContent();

	/**
	 * 获得透传方式
	 * <p>
	 * 功能：获得透传方式，0 为非透传， 2 为透传<br>
	 * @return String
	 */
	String getPushType();

	/**
	 * 获得通知
	 * <p>
	 * 功能：获得通知<br>
	 * @return PushInfo
	 * @see com.gexin.rp.sdk.dto.GtReq.PushInfo
	 */
	public GtReq.PushInfo getPushInfo();

}
