/*
 * Carries one set of application settings: two server domains, a password value and two download
 * locations, plus a local key. Unlike the other beans it overrides none of the ValueBaseBean ID,
 * NAME or CODE accessors, so those settings are reachable only through its own getters.
 */
package com.lorrirex.dpcasale.entity.basic;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 配置基本信息
 * 
 */
public class ConfigItemBean extends ValueBaseBean {

	/**
	 * Boxed Long, so it may be null, as after the no-argument constructor.
	 */
	private Long innerId;

	//经销商后台服务器地址
	private String DomainDpad;

	//经销商H5服务器地址
	private String DomainH5Dpad;

	//删除客户密码
	private String PwdDpad;

	//经销商iPad版下载链接
	private String DownloadUrlDpad;

	//厂商dcadiPad版下载链接
	private String DownloadUrlDcad;

	/**
	 * Stores the five settings in the order given, with no checks on format or emptiness.
	 */
	public ConfigItemBean(Long innerId, String DomainDpad, String DomainH5Dpad,
			String PwdDpad, String DownloadUrlDpad, String DownloadUrlDcad) {
		this.innerId = innerId;
		this.DomainDpad = DomainDpad;
		this.DomainH5Dpad = DomainH5Dpad;
		this.PwdDpad = PwdDpad;
		this.DownloadUrlDpad = DownloadUrlDpad;
		this.DownloadUrlDcad = DownloadUrlDcad;
	}

	public ConfigItemBean() {
	}

	public Long getInnerId() {
		return this.innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

	public String getDomainDpad() {
		return this.DomainDpad;
	}

	public void setDomainDpad(String DomainDpad) {
		this.DomainDpad = DomainDpad;
	}

	public String getDomainH5Dpad() {
		return this.DomainH5Dpad;
	}

	public void setDomainH5Dpad(String DomainH5Dpad) {
		this.DomainH5Dpad = DomainH5Dpad;
	}

	public String getPwdDpad() {
		return this.PwdDpad;
	}

	/**
	 * Replaces the stored password string as given; no hashing or transformation happens here.
	 */
	public void setPwdDpad(String PwdDpad) {
		this.PwdDpad = PwdDpad;
	}

	public String getDownloadUrlDpad() {
		return this.DownloadUrlDpad;
	}

	public void setDownloadUrlDpad(String DownloadUrlDpad) {
		this.DownloadUrlDpad = DownloadUrlDpad;
	}

	public String getDownloadUrlDcad() {
		return this.DownloadUrlDcad;
	}

	public void setDownloadUrlDcad(String DownloadUrlDcad) {
		this.DownloadUrlDcad = DownloadUrlDcad;
	}

}
