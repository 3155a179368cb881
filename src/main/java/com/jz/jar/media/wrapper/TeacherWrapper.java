/*
 * Holds a teacher's id, picture, Chinese name and English name for display, copied from a
 * FuserInfo record. Setters return this so calls can be chained.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.franchise.tables.pojos.FuserInfo;

public class TeacherWrapper {

	private String tid;

	private String pic;

	private String name;

	private String enName;

	private TeacherWrapper() {
	}

	/**
	 * user must be non-null, because its getters are called directly. tid comes from getUid, name
	 * from getChineseName and enName from getEnglishName. pic stays null until setPic is called.
	 */
	public static TeacherWrapper of(FuserInfo user) {
		return new TeacherWrapper().setTid(user.getUid()).setName(user.getChineseName())
				.setEnName(user.getEnglishName());
	}

	public String getTid() {
		return tid;
	}

	public TeacherWrapper setTid(String tid) {
		this.tid = tid;
		return this;
	}

	public String getPic() {
		return pic;
	}

	public TeacherWrapper setPic(String pic) {
		this.pic = pic;
		return this;
	}

	public String getName() {
		return name;
	}

	public TeacherWrapper setName(String name) {
		this.name = name;
		return this;
	}

	public String getEnName() {
		return enName;
	}

	public TeacherWrapper setEnName(String enName) {
		this.enName = enName;
		return this;
	}

}
