/*
 * Holds one district record linked to its city by CITYID, with ID and NAME overriding the
 * ValueBaseBean accessors and a ZIP string.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 区域
 * 
 */
public class SectionBean extends ValueBaseBean {

	private Long innerId;

	//所属城市
	private String CITYID;

	private String ID;

	private String NAME;

	private String ZIP;

	/**
	 * CITYID comes second, ahead of ID; the values are stored unchecked.
	 */
	public SectionBean(Long innerId, String CITYID, String ID, String NAME,
			String ZIP) {
		this.innerId = innerId;
		this.CITYID = CITYID;
		this.ID = ID;
		this.NAME = NAME;
		this.ZIP = ZIP;
	}

	public SectionBean() {
	}

	/**
	 * Returns the parent city ID as stored; it is not checked against any city record here.
	 */
	public String getCITYID() {
		return CITYID;
	}

	public void setCITYID(String CITYID) {
		this.CITYID = CITYID;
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
	 * Kept as text, so leading zeros are preserved.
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
