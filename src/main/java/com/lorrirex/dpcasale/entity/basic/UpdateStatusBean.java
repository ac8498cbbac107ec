/*
 * One status row per synced table, recording the server address used, the table and query type
 * names, a display name, the last update time and a numeric status code.
 */
package com.lorrirex.dpcasale.entity.basic;

import java.util.Date;

/**
 * 基础数据更新状态,每个同步的数据表一行
 */
public class UpdateStatusBean {

	/**
	 * Local row key; null until the row is stored.
	 */
	private Long id;

	// 更新时的服务器地址,地址变更后需重新同步
	private String ip;

	// 数据表名
	private String tableName;

	// QueryType名称
	private String type;

	// 显示名称
	private String typeName;

	/**
	 * Null until the first update; the value is stored as given.
	 */
	private Date updateTime;

	// -1 未更新, 1 成功, 2 失败, 3 等待, 4 下载中
	private int status;

	/**
	 * Sets all seven fields in parameter order.
	 */
	public UpdateStatusBean(Long id, String ip, String tableName, String type,
			String typeName, Date updateTime, int status) {
		this.id = id;
		this.ip = ip;
		this.tableName = tableName;
		this.type = type;
		this.typeName = typeName;
		this.updateTime = updateTime;
		this.status = status;
	}

	/**
	 * Leaves status at 0, which is none of the listed codes, until setStatus is called.
	 */
	public UpdateStatusBean() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIp() {
		return this.ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getTableName() {
		return this.tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return this.typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Returns the raw code; callers compare it against the values listed on the field.
	 */
	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
