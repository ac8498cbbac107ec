/*
 * Holds one brand record as plain string fields plus a local numeric key, with no logic beyond the
 * constructors and accessors. The ID, NAME and CODE accessors override ones declared on
 * ValueBaseBean, so code working through the base type reads these same fields.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 品牌
 */
public class CarBrandBean extends ValueBaseBean {

	/**
	 * Boxed Long, so it can be null, as it is after the no-argument constructor.
	 */
	private Long innerId;

	private String ID;

	private String NAME;

	private String CODE;

	// 是否商务品牌
	private String ISCOMPVEHICLE;

	private String ORDERNO;

	/**
	 * Copies each argument straight into its field with no checks, so nulls and empty strings are
	 * stored as given.
	 */
	public CarBrandBean(Long innerId, String ID, String NAME, String CODE,
			String ISCOMPVEHICLE, String ORDERNO) {
		this.innerId = innerId;
		this.ID = ID;
		this.NAME = NAME;
		this.CODE = CODE;
		this.ISCOMPVEHICLE = ISCOMPVEHICLE;
		this.ORDERNO = ORDERNO;
	}

	public CarBrandBean() {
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
