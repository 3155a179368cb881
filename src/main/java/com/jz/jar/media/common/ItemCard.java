/*
 * Tags a video or topic wrapper with a CardType so that one list can hold both kinds. The private
 * constructor leaves the two of() factories as the way to build a card, but the public setters can
 * still change it afterwards.
 */
package com.jz.jar.media.common;

import com.jz.jar.media.wrapper.TopicWrapper;
import com.jz.jar.media.wrapper.VideoWrapper;

/**
 * 列表或首页中的一张卡片
 */
public class ItemCard {
    private CardType type;
    /**
     * Typed as Object, so readers cast it by getType: a TopicWrapper for topic and a VideoWrapper
     * for video, as the tests do.
     */
    private Object data;

    private ItemCard() {
    }

    public static ItemCard of(VideoWrapper video) {
        return new ItemCard().setType(CardType.video).setData(video);
    }

    public static ItemCard of(TopicWrapper topic) {
        return new ItemCard().setType(CardType.topic).setData(topic);
    }

    public CardType getType() {
        return type;
    }

    public ItemCard setType(CardType type) {
        this.type = type;
        return this;
    }

    public Object getData() {
        return data;
    }

    public ItemCard setData(Object data) {
        this.data = data;
        return this;
    }
}
