/*
 * Lists seven lesson states, each constant built with a Chinese description string.
 */
package com.jz.jar.media.common;

public enum LessonStatus {
    waitStart("待开始"),
    finished("已完成"),
    started("已开课"),
    prepare("预习"),
    leave("请假"),
    review("复习"),
    makeup("补课");

    LessonStatus(String desc) {

    }
}
