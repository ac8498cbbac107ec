/*
 * Holds one exterior colour record, linked to a vehicle model by the VMODELID string; ID and NAME
 * override the ValueBaseBean accessors.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 外观颜色基本信息
 */
public class CarOutColorBean extends ValueBaseBean {

	private Long innerId;// 本地自增长ID

	private String ID;// 主键

	private String NAME;

	private String VMODELID;// 对应的车款ID

	public CarOutColorBean(Long innerId, String ID, String NAME,
			String VMODELID) {
		this.innerId = innerId;
		this.ID = ID;
		this.NAME = NAME;
		this.VMODELID = VMODELID;
	}

	public CarOutColorBean() {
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
	 * Primitive overload, autoboxed into the Long field; passing null is only possible through the
	 * Long overload below.
	 */
	public void setInnerId(long innerId) {
		this.innerId = innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

}
