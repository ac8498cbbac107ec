/*
 * Holds a district's ID, the ID of its city, its name and its zip code as strings.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 区县,以ID为主键
 */
public class DistrictBean {

	private String CITYID;

	private String ID;

	private String NAME;

	private String ZIP;

	/**
	 * Sets all four fields, in the same order as the parameters.
	 */
	public DistrictBean(String CITYID, String ID, String NAME, String ZIP) {
		this.CITYID = CITYID;
		this.ID = ID;
		this.NAME = NAME;
		this.ZIP = ZIP;
	}

	/**
	 * Leaves all four fields null until the setters run.
	 */
	public DistrictBean() {
	}

	public String getCITYID() {
		return this.CITYID;
	}

	public void setCITYID(String CITYID) {
		this.CITYID = CITYID;
	}

	public String getID() {
		return this.ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getNAME() {
		return this.NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getZIP() {
		return this.ZIP;
	}

	public void setZIP(String ZIP) {
		this.ZIP = ZIP;
	}

}
