/*
 * Pairs a day number with a title. of stores the int index unchanged as the boxed days value, so
 * of(1, "x") gives days 1. Setters return this for chaining.
 */
package com.jz.jar.media.wrapper;

/**
 * 标题
 */
public class TitleWrapper {
    /**
     * 第几天
     */
    private Integer days;
    /**
     * 标题
     */
    private String title;

    private TitleWrapper() {
    }

    public static TitleWrapper of(int index, String title) {
        return new TitleWrapper().setDays(index).setTitle(title);
    }

    public Integer getDays() {
        return days;
    }

    public TitleWrapper setDays(Integer days) {
        this.days = days;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TitleWrapper setTitle(String title) {
        this.title = title;
        return this;
    }
}
