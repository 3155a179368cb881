/*
 * Names seven card kinds; each constant passes a Chinese description to the constructor.
 */
package com.jz.jar.media.common;

public enum CardType {
    video("视频"),
    playlist("专辑"),
    level("级别"),
    topic("分类"),
    notice("消息"),
    lesson("课程"),
    lessonFb("课程反馈");

    CardType(String desc) {

    }
}
