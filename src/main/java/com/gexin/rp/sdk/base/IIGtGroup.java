package com.gexin.rp.sdk.base;

import java.util.List;

/**
 * 终端组接口
 * <p>
 *  
 * <pre>
 *  如：
 *  IIGtGroup iIGtGroup = new IGtGroup(appId, appKey, masterSecret);
 *  IPushResult result = iIGtGroup.createGroup(appId,"group_test");
 * </pre>
 * 
 */
public interface IIGtGroup {
	/**
	 *  
	 * 功能：创建终端组
	 * 
	 * @param appId
	 *            用户的appId
	 * @param group_name
	 * 				组名			
	 *                 
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 * <pre>
	 * 		获得服务器返回的result信息
	 * </pre>
	 */
	IPushResult createGroup(String appId, String group_name);
	
	/**
	 *  
	 * 功能：更新组名称或组成员
	 * 
	 * @param appId
	 *            用户的appId
	 * @param groupId
	 *            用户的group_id			
	 * @param addList
	 * 			  添加的cid
	 * @param removeList
	 * 			 删除的cid          
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 * <pre>
	 * 		获得服务器返回的result信息
	 * </pre>
	 */
	public IPushResult updateGroup(String appId, String groupId,
			List<String> addList, List<String> removeList);
	
	/**
	 *  
	 * 功能：删除终端组
	 * 
	 * @param appId
	 *            用户的appId
	 * @param groupId
	 *            用户的group_id
	 * 
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 * <pre>
	 * 		获得服务器返回的result信息
	 * </pre>
	 */
	public IPushResult removeGroup(String appId, String groupId);
	
	/**
	 * 使用推送的groupid,查询cid状态
	 * 功能：使用推送的groupid,查询cid状态
	 * 
	 * @param appId
	 *            用户的appId
	 * @param groupid
	 * 			推送的groupid
	 * @param cids
	 * 			List<String> cids
	 * 
	 * <pre>
	 * 			使用推送的groupid,查询cid状态
	 * </pre>
	 * @return IPushResult
	 * <pre>
	 * 		获得服务器返回的result信息
	 * </pre>
	 */
	public IPushResult queryCidStatusByGroupid(String appId, String groupid, List<String> cids);
	
	/**
	 *  
	 * 功能：使用推送的groupid,查询cid列表
	 * 
	 * @param appId
	 *            用户的appId
	 * @param groupid
	 * 			推送的groupid
	 * 
	 * <pre>
	 * 			使用推送的groupid,查询cid列表
	 * </pre>
	 * @return IPushResult
	 * <pre>
	 * 		获得服务器返回的result信息
	 * </pre>
	 */
	IPushResult queryCidsByGroupid(String appId, String groupid);
}
