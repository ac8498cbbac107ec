/*
 * Holds one interior colour record, linked to a vehicle model by the VMODELID string; ID and NAME
 * override the ValueBaseBean accessors.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 内饰颜色基本信息
 */
public class CarInColorBean extends ValueBaseBean {

	private Long innerId;// 本地自增长ID

	private String ID;// 主键

	private String NAME;

	private String VMODELID;// 对应的车款ID

	public CarInColorBean(Long innerId, String ID, String NAME, String VMODELID) {
		this.innerId = innerId;
		this.ID = ID;
		this.NAME = NAME;
		this.VMODELID = VMODELID;
	}

	public CarInColorBean() {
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

	public String getVMODELID() {
		return VMODELID;
	}

	public void setVMODELID(String VMODELID) {
		this.VMODELID = VMODELID;
	}

	public Long getInnerId() {
		return this.innerId;
	}

	/**
	 * Overload for a primitive argument: the value is autoboxed into the Long field, and a call
	 * with a primitive long resolves here rather than to the Long overload.
	 */
	public void setInnerId(long innerId) {
		this.innerId = innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

}
