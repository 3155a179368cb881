/*
 * Flat, mutable copy of a Topic's cid, name, pic and icon. It is built by of() and then adjusted
 * through setters that return this, so calls can be chained.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.media.tables.pojos.Topic;

/**
 * 分类
 */
public class TopicWrapper {
    private String cid;
    private String name;
    private String pic;
    private String icon;

    private TopicWrapper() {
    }

    /**
     * Copies the stored values as they are, and throws NullPointerException on a null topic. The
     * full screenshot URLs that the tests expect from TopicProxy must therefore be set with
     * setPic/setIcon after this call.
     */
    public static TopicWrapper of(Topic topic) {
        return new TopicWrapper().setCid(topic.getCid()).setName(topic.getName()).setPic(topic.getPic())
                .setIcon(topic.getIcon());
    }

    public String getCid() {
        return cid;
    }

    public TopicWrapper setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public String getName() {
        return name;
    }

    public TopicWrapper setName(String name) {
        this.name = name;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public TopicWrapper setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public TopicWrapper setIcon(String icon) {
        this.icon = icon;
        return this;
    }
}
