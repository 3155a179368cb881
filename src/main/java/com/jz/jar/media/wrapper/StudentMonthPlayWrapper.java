/*
 * Holds one student's monthly playback figures: name, task minutes, played minutes and icon. An
 * instance is created only through of(name), and the other fields are then filled by chained
 * setters, each of which returns the same object. Any field never set stays null.
 */
package com.jz.jar.media.wrapper;

/**
 * 学生月度播放时长统计
 */
public class StudentMonthPlayWrapper {
    /**
     * 学生姓名
     */
    private String name;
    /**
     * 分钟数
     */
    private Integer taskMinutes;
    
    /**
     * Played minutes are stored separately from taskMinutes; nothing here relates or checks the
     * two values.
     */
    private Integer playMinutes;
    /**
     * 头像
     */
    private String icon;

    /**
     * Private, so callers must start from of, which always sets the name.
     */
    private StudentMonthPlayWrapper() {
    }

    public static StudentMonthPlayWrapper of(String name) {
        return new StudentMonthPlayWrapper().setName(name);
    }

    public String getName() {
        return name;
    }

    public StudentMonthPlayWrapper setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getTaskMinutes() {
        return taskMinutes;
    }

    public StudentMonthPlayWrapper setTaskMinutes(Integer taskMinutes) {
        this.taskMinutes = taskMinutes;
        return this;
    }

	public Integer getPlayMinutes() {
		return playMinutes;
	}

	public StudentMonthPlayWrapper setPlayMinutes(Integer playMinutes) {
		this.playMinutes = playMinutes;
		return this;
	}

	public String getIcon() {
		return icon;
	}

	public StudentMonthPlayWrapper setIcon(String icon) {
		this.icon = icon;
		return this;
	}

}
