package com.gexin.rp.sdk.base;

import com.gexin.rp.sdk.base.uitls.AppConditions;

import java.util.List;

/**
 * 
 * 
 * 查询接口
 * <p>
 * 
 * <pre>
 * 
 *  IGtQuery iGtQuery = new GtQuery(appId, appKey, masterSecret);
 *  IQueryResult queryResult = iGtQuery.getClientIdStatus( appId, clientId);
 * 
 * 
 * </pre>
 * 
 */
public interface IIGtQuery {

	/**
	 *  查询Client状态
	 * <p>
	 * 功能：查询Client状态<br>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param clientId
	 *            设备的clientId
	 * 
	 *            <pre>
	 * </pre>
	 * @return IQueryResult
	 *         <pre>
	 * 		查询Client状态信息
	 * </pre>
	 */
	public IQueryResult getClientIdStatus(String appId, String clientId);

	/**
	 * 给指定cid设置标签
	 * <p>
	 * 功能：给指定cid设置标签<br>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param clientId
	 *            设备的clientId
	 * @param tagList
	 *            标签列表
	 * 
	 *            <pre>
	 * </pre>
	 * @return IQueryResult
	 *         <pre>
	 * 		设置标签结果
	 * </pre>
	 */
	public IQueryResult setClientTag(String appId, String clientId,
			List<String> tagList);

	
	/**
	 * 查询推送列表结果
	 * <p>
	 * 功能：查询推送列表结果<br>
	 * 
	 * @param taskId
	 *            任务id
	 * 
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 *         <pre>
	 * 		返回查询结果
	 * </pre>
	 */

	public IPushResult getPushResult(String taskId);
	
		
	/**
	 * 查询推送列表结果，同时返回用户的在线状态
	 * <p>
	 * 功能：查询推送列表结果<br>
	 *
	 * @param cids
	 *            cid列表
	 * @param taskids
	 *            任务id列表
	 *
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 *         <pre>
	 * 		返回查询http结果
	 * </pre>
	 */

	public IPushResult getPushActionResultByTaskids(List<String> cids, List<String> taskids);
	
	/**
	 * 查询各推送列表结果
	 * <p>
	 * 功能：查询推送列表结果<br>
	 * 
	 * @param taskids
	 *            任务id列表
	 * 
	 * <pre>
	 * </pre>
	 * @return IPushResult
	 *         <pre>
	 * 		返回查询结果
	 * </pre>
	 */

	public IPushResult getPushResultByTaskidList(List<String> taskids);
	
	/**
	 * 查询Group推送结果
	 * <p>
	 * 功能：查询推送列表结果<br>
	 * 
	 * @param appId
	 *            用户的appId
	 * @param taskGroupName
	 *            任务组名
	 * 
	 * <pre>
	 * </pre>
	 * @return IQueryResult
	 *         <pre>
	 * 		返回查询结果
	 * </pre>
	 */

	public IQueryResult getPushResultByGroupName(String appId,
			String taskGroupName);

	/**
	 * 查询在24小时内在线用户数
	 * <p>
	 * 功能：查询在24小时内在线用户数<br>
	 * 
	 * @param appId
	 *            用户的appId
	 * 
	 * <pre>
	 * </pre>
	 * @return IQueryResult
	 *         <pre>
	 * 		返回查询结果
	 * </pre>
	 */

	public IQueryResult getLast24HoursOnlineUserStatistics(String appId);

	/**
	 * 获取clientid对应标签信息
	 * 
	 * @param appId
	 *            用户的appId
	 * @param clientId
	 *            用户的clientId
	 * @return IPushResult 获取clientid对应标签信息
	 */
	public IPushResult getUserTags(String appId, String clientId);

	/**
	 * 根据app日期查询应用推送情况
	 * 
	 * @param appId
	 *            应用appId
	 * @param date
	 *            日期(yyyy-MM-dd) 为空表示所有
	 * @return IQueryResult
	 */
	public IQueryResult queryAppPushDataByDate(String appId, String date);

	/**
	 * 根据app日期查询应用用户数据
	 * 
	 * @param appId
	 *            应用appId
	 * @param date
	 *            日期(yyyy-MM-dd) 为空表示所有
	 * @return IQueryResult
	 */
	public IQueryResult queryAppUserDataByDate(String appId, String date);

	/**
	 * 添加到黑名单
	 * 
	 * @param appId
	 *            用户的appId
	 * @param cids
	 *            手机终端的clientId
	 * @return IPushResult 返回结果
	 */
	public IPushResult addCidListToBlk(String appId, List<String> cids);

	/**
	 * 从黑名单恢复
	 * 
	 * @param appId
	 *            用户的appId
	 * @param cids
	 *            手机终端的clientId
	 * 
	 * @return IPushResult 返回结果
	 */
	public IPushResult restoreCidListFromBlk(String appId, List<String> cids);

	/**
	 * 获取标签组
	 * 
	 * @param appId
	 * 
	 * @return IQueryResult 获取标签组列表
	 */
	public IQueryResult getPersonaTags(String appId);

	/**
	 * 查询用户数
	 * 
	 * @param appId
	 * 
	 * @return IQueryResult 查询用户数
	 */
	public IQueryResult queryUserCount(String appId, AppConditions tags);
}
