/*
 * Sales-adviser value row: innerId is the local row key that CABeanDao stores in _id, while ID and
 * NAME come from the server.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 销售顾问
 */
public class CABean extends ValueBaseBean {

	private Long innerId;// 本地自增长ID

	private String ID;

	private String NAME;

	/**
	 * CABeanDao.readEntity calls this with innerId, ID and NAME in column order.
	 */
	public CABean(Long innerId, String ID, String NAME) {
		this.innerId = innerId;
		this.ID = ID;
		this.NAME = NAME;
	}

	/**
	 * Leaves innerId null, which CABeanDao treats as not yet stored.
	 */
	public CABean() {
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	@Override
	public String getNAME() {
		return NAME;
	}

	@Override
	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	/**
	 * Long rather than long, so a row with no key yet returns null.
	 */
	public Long getInnerId() {
		return this.innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

}
