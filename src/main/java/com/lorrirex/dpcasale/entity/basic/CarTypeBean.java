/*
 * Holds one vehicle model record that points to its parent through VSERIESSUBID, with ID, NAME and
 * CODE overriding the ValueBaseBean accessors. The fields are copied verbatim, with no validation
 * or derived values.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 车款
 */
public class CarTypeBean extends ValueBaseBean {

	/**
	 * Boxed Long, left null by the no-argument constructor.
	 */
	private Long innerId;

	// 所属车系衍生ID
	private String VSERIESSUBID;

	private String ID;

	private String NAME;

	private String CODE;

	// 是否商务车型
	private String ISCOMPVEHICLE;

	private String ORDERNO;

	/**
	 * VSERIESSUBID is the second parameter, ahead of ID; every parameter after innerId is a
	 * String, so the compiler cannot catch arguments given in the wrong order.
	 */
	public CarTypeBean(Long innerId, String VSERIESSUBID, String ID, String NAME,
			String CODE, String ISCOMPVEHICLE, String ORDERNO) {
		this.innerId = innerId;
		this.VSERIESSUBID = VSERIESSUBID;
		this.ID = ID;
		this.NAME = NAME;
		this.CODE = CODE;
		this.ISCOMPVEHICLE = ISCOMPVEHICLE;
		this.ORDERNO = ORDERNO;
	}

	public CarTypeBean() {
	}

	/**
	 * Returns the parent reference exactly as stored; it is not resolved or checked against any
	 * series record here.
	 */
	public String getVSERIESSUBID() {
		return VSERIESSUBID;
	}

	public void setVSERIESSUBID(String VSERIESSUBID) {
		this.VSERIESSUBID = VSERIESSUBID;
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

	@Override
	public String getCODE() {
		return CODE;
	}

	@Override
	public void setCODE(String CODE) {
		this.CODE = CODE;
	}

	public String getISCOMPVEHICLE() {
		return ISCOMPVEHICLE;
	}

	public void setISCOMPVEHICLE(String ISCOMPVEHICLE) {
		this.ISCOMPVEHICLE = ISCOMPVEHICLE;
	}

	public String getORDERNO() {
		return ORDERNO;
	}

	public void setORDERNO(String ORDERNO) {
		this.ORDERNO = ORDERNO;
	}

	public Long getInnerId() {
		return this.innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

}
