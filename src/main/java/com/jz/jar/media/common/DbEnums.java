/*
 * Defines four constants, each constructed with a Chinese description string.
 */
package com.jz.jar.media.common;

public enum DbEnums {
    normal("普通"),
    remedial("补课"),
    upload("上传"),
    playabc("playabc产品名称");

    DbEnums(String desc) {

    }
}
