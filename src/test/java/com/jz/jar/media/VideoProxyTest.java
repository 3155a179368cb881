/*
 * Checks VideoProxy against two media_video rows: w1 has an audit file and no chosen snapshot, and
 * w2 has no audit file and snapshot 12 chosen. Each rendition key must come back as an OSS URL
 * presigned for one hour. Each snapshot URL must fill the stored {Count} pattern from the chosen
 * number, from the uid, or with 1 when there is no uid.
 */
package com.jz.jar.media;

import static org.junit.jupiter.api.Assertions.*;

import com.jz.jar.media.common.CardType;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.proxy.VideoProxy;
import com.jz.jar.media.wrapper.VideoWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VideoProxyTest extends MediaTestBase {
    static VideoProxy proxy;

    @BeforeAll
    static void setUp( ) throws Exception {
        start("INSERT INTO media.media_video VALUES"
                + " ('w1', 'One', 'v/w1_hd.mp4', 'v/w1_n.mp4', 'v/w1_l.mp4', 'v/w1_a.mp4', 'snap/w1_{Count}.jpg', 10, NULL),"
                + " ('w2', 'Two', 'v/w2_hd.mp4', 'v/w2_n.mp4', 'v/w2_l.mp4', NULL, 'snap/w2_{Count}.jpg', 10, 12)");
        proxy = context.getBean(VideoProxy.class);
    }

    /**
     * Checks that the URL is on the media bucket under this key, carries a signature, and expires
     * about 3600 seconds from now, with 60 seconds of slack for clock and run time.
     */
    static void assertSigned( String key, String url ) {
        assertTrue(url.startsWith("http://jz-media.oss-cn-beijing.aliyuncs.com/" + key + "?"), url);
        assertTrue(url.contains("Signature="), url);
        Matcher expires = Pattern.compile("Expires=(\\d+)").matcher(url);
        assertTrue(expires.find(), url);
        // Expires is in epoch seconds, hence the division by 1000.
        assertEquals(System.currentTimeMillis() / 1000 + 3600, Long.parseLong(expires.group(1)), 60);
    }

    @Test
    void videoInfoSignsRenditionsAndPicksSnapshot( ) {
        // With a null uid and no chosen snapshot, snapshot 1 is used, zero-padded to 00001.
        VideoWrapper w1 = proxy.getVideoInfo(null, "p1", "w1");
        assertEquals("One", w1.getName());
        assertSigned("v/w1_hd.mp4", w1.getHd());
        assertSigned("v/w1_n.mp4", w1.getNormal());
        assertSigned("v/w1_l.mp4", w1.getLow());
        assertSigned("v/w1_a.mp4", w1.getAudit());
        assertEquals("https://jz-screenshot.oss-cn-beijing.aliyuncs.com/snap/w1_00001.jpg", w1.getSnapshotUrl());

        // "u1".hashCode() is 3676, so the uid picks snapshot 6 of 10; w2 has snapshot 12 selected and no audit
        Map<String, VideoWrapper> byWid = proxy.getVideoInfo("u1", Map.of("w1", "p1", "w2", "p2")).stream()
                .collect(Collectors.toMap(VideoWrapper::getWid, it -> it));
        assertEquals("https://jz-screenshot.oss-cn-beijing.aliyuncs.com/snap/w1_00006.jpg", byWid.get("w1").getSnapshotUrl());
        assertEquals("p1", byWid.get("w1").getPid());
        assertEquals("https://jz-screenshot.oss-cn-beijing.aliyuncs.com/snap/w2_00012.jpg", byWid.get("w2").getSnapshotUrl());
        assertEquals("p2", byWid.get("w2").getPid());
        assertSigned("v/w2_hd.mp4", byWid.get("w2").getHd());
        assertNull(byWid.get("w2").getAudit());
    }

    @Test
    void videoCardsCarryPid( ) {
        // The unknown wid yields no card, and every card carries the pid passed in.
        List<ItemCard> cards = proxy.getVideoCards("u1", "p1", List.of("w1", "w2", "nope"));
        assertEquals(2, cards.size());
        for ( ItemCard card : cards ) {
            assertEquals(CardType.video, card.getType());
            assertEquals("p1", ((VideoWrapper) card.getData()).getPid());
        }
        assertEquals("w1", ((VideoWrapper) proxy.getVideoCard("u1", "p1", "w1").getData()).getWid());
        // An unknown wid gives a null card, not an exception.
        assertNull(proxy.getVideoCard("u1", "p1", "nope"));
        // An empty wid list gives null, not an empty list, unlike the topic lookups.
        assertNull(proxy.getVideoCards("u1", "p1", Collections.emptyList()));
    }
}
