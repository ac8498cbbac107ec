/*
 * Holds one optional-equipment group record tied to a vehicle model by VMODELID, exposing ID and
 * NAME through the ValueBaseBean overrides.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 可选装组基本信息
 */
public class CarOptionalGroupBean extends ValueBaseBean {

	private Long innerId;// 本地自增长ID

	private String ID;// 主键

	private String NAME;

	private String VMODELID;// 对应的车款ID

	public CarOptionalGroupBean(Long innerId, String ID, String NAME,
			String VMODELID) {
		this.innerId = innerId;
		this.ID = ID;
		this.NAME = NAME;
		this.VMODELID = VMODELID;
	}

	public CarOptionalGroupBean() {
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
	 * Primitive overload; the value is autoboxed into the Long field, so unlike the Long overload
	 * it can never set null.
	 */
	public void setInnerId(long innerId) {
		this.innerId = innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

}
