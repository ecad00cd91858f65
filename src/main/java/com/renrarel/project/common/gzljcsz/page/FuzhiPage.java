/*
 * Plain data holder for a copy request: an old and a new ywlcbbh plus an old xtdm and an old
 * ywlcdm, exposed through getters and setters with no checks.
 */
package com.renrarel.project.common.gzljcsz.page;

public class FuzhiPage {
	private String old_ywlcbbh;
	/**
	 * The only target-side value here; the other three fields name the source.
	 */
	private String new_ywlcbbh;
	private String old_xtdm;
	private String old_ywlcdm;
	public String getOld_xtdm() {
		return old_xtdm;
	}
	public void setOld_xtdm(String old_xtdm) {
		this.old_xtdm = old_xtdm;
	}
	public String getOld_ywlcdm() {
		return old_ywlcdm;
	}
	public void setOld_ywlcdm(String old_ywlcdm) {
		this.old_ywlcdm = old_ywlcdm;
	}
	public String getOld_ywlcbbh() {
		return old_ywlcbbh;
	}
	public void setOld_ywlcbbh(String old_ywlcbbh) {
		this.old_ywlcbbh = old_ywlcbbh;
	}
	public String getNew_ywlcbbh() {
		return new_ywlcbbh;
	}
	public void setNew_ywlcbbh(String new_ywlcbbh) {
		this.new_ywlcbbh = new_ywlcbbh;
	}
	
	
}
