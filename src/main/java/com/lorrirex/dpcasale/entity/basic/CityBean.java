/*
 * Holds one city record linked to its province by PROVINCEID, with ID and NAME overriding the
 * ValueBaseBean accessors and a ZIP string.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 城市
 */
public class CityBean extends ValueBaseBean {

	private Long innerId;

	private String PROVINCEID;

	private String ID;

	private String NAME;

	private String ZIP;

	/**
	 * PROVINCEID is taken before ID; all values are stored unchecked.
	 */
	public CityBean(Long innerId, String PROVINCEID, String ID, String NAME,
			String ZIP) {
		this.innerId = innerId;
		this.PROVINCEID = PROVINCEID;
		this.ID = ID;
		this.NAME = NAME;
		this.ZIP = ZIP;
	}

	public CityBean() {
	}

	public String getPROVINCEID() {
		return PROVINCEID;
	}

	public void setPROVINCEID(String PROVINCEID) {
		this.PROVINCEID = PROVINCEID;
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
	 * Kept as a String, so leading zeros in the code survive.
	 */
	public String getZIP() {
		return ZIP;
	}

	public void setZIP(String ZIP) {
		this.ZIP = ZIP;
	}

	public Long getInnerId() {
		return this.innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}


}
