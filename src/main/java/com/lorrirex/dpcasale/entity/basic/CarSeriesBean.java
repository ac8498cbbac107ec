/*
 * Holds one series record that points to its owning brand through VBRANDID, alongside the ID, NAME
 * and CODE values that override the ValueBaseBean accessors. Nothing here checks that the
 * referenced brand exists.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 车系
 */
public class CarSeriesBean extends ValueBaseBean {

	/**
	 * Boxed, so null until set by the constructor or setInnerId.
	 */
	private Long innerId;

	// 所属品牌ID
	private String VBRANDID;

	private String ID;

	private String NAME;

	private String CODE;

	// 是否商务车系
	private String ISCOMPVEHICLE;

	private String ORDERNO;

	/**
	 * VBRANDID comes second, before ID, unlike CarBrandBean's order; since all of these are
	 * Strings, swapped arguments still compile.
	 */
	public CarSeriesBean(Long innerId, String VBRANDID, String ID, String NAME,
			String CODE, String ISCOMPVEHICLE, String ORDERNO) {
		this.innerId = innerId;
		this.VBRANDID = VBRANDID;
		this.ID = ID;
		this.NAME = NAME;
		this.CODE = CODE;
		this.ISCOMPVEHICLE = ISCOMPVEHICLE;
		this.ORDERNO = ORDERNO;
	}

	public CarSeriesBean() {
	}

	/**
	 * Returns the parent brand's ID string as stored, or null if it was never set.
	 */
	public String getVBRANDID() {
		return VBRANDID;
	}

	public void setVBRANDID(String VBRANDID) {
		this.VBRANDID = VBRANDID;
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
