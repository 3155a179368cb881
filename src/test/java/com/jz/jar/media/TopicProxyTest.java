/*
 * Checks TopicProxy against four topic rows, three online and one offline. The proxy serves a
 * cache of online topics, reloaded by loadTopicCache. Id lookups skip unknown ids, offline topics
 * and duplicates. Wrappers carry full screenshot URLs, and home cards come from flagged topics in
 * seq order. All tests share one loaded schema and one proxy, so a test that changes rows must
 * restore them.
 */
package com.jz.jar.media;

import static org.junit.jupiter.api.Assertions.*;

import com.jz.jar.media.common.CardType;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.proxy.TopicProxy;
import com.jz.jar.media.tool.AliyunBean;
import com.jz.jar.media.wrapper.TopicWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TopicProxyTest extends MediaTestBase {
    static TopicProxy proxy;

    @BeforeAll
    static void setUp( ) throws Exception {
        // The home test expects t2 before t1. Both have 1 in the fifth column, while t3 has 0 and
        // t4 is offline, and the sixth column puts t2 (1) ahead of t1 (2).
        start("INSERT INTO media.topic VALUES ('t1', 'Cartoons', 'topic/t1.png', 'icon/t1.png', 1, 2, 'online'),"
                + " ('t2', 'Songs', 'topic/t2.png', NULL, 1, 1, 'online'),"
                + " ('t3', 'Stories', 'topic/t3.png', 'icon/t3.png', 0, 3, 'online'),"
                + " ('t4', 'Retired', 'topic/t4.png', NULL, 1, 0, 'offline')");
        proxy = context.getBean(TopicProxy.class);
    }

    @Test
    void catalogueHoldsOnlyOnlineTopics( ) {
        assertEquals(3, proxy.getTopics().size());
        assertEquals("Cartoons", proxy.getTopic("t1").getName());
        assertNull(proxy.getTopic("t4"));
        // A mixed list of t1, the offline t4, an unknown id and a repeated t1 must yield a single
        // t1.
        List<String> ids = List.of("t1", "t4", "nope", "t1");
        assertEquals(List.of("t1"), proxy.getTopics(ids).stream().map(it -> it.getCid()).collect(Collectors.toList()));
        assertEquals("Cartoons", proxy.getTopicsHas(ids).get("t1").getName());
        assertEquals(1, proxy.getTopicsHas(ids).size());
    }

    @Test
    void emptyIdListsGiveEmptyResults( ) {
        assertTrue(proxy.getTopics(Collections.emptyList()).isEmpty());
        // A null id list is treated like an empty one.
        assertTrue(proxy.getTopicsHas(null).isEmpty());
        assertTrue(proxy.getTopicWrapperHas(Collections.emptyList()).isEmpty());
    }

    @Test
    void reloadFindingNoOnlineTopicKeepsCache( ) {
        // With every topic offline, the reload finds nothing, and the proxy must keep its three
        // cached topics rather than empty the cache.
        dsl.execute("UPDATE media.topic SET status = 'offline'");
        try {
            proxy.loadTopicCache();
            assertEquals(3, proxy.getTopics().size());
        } finally {
            // Restores t1 to t3 to online and leaves t4 offline, so later tests see the seeded
            // state.
            dsl.execute("UPDATE media.topic SET status = 'online' WHERE cid <> 't4'");
        }
    }

    @Test
    void readersNeverSeeHalfReloadedCache( ) throws Exception {
        // Reloads 300 times while the main thread keeps reading. Any read that sees other than 3
        // topics fails, so readers must never observe a partly rebuilt cache.
        Thread reloader = new Thread(() -> {
            for ( int i = 0; i < 300; i++ ) {
                proxy.loadTopicCache();
            }
        });
        reloader.start();
        while ( reloader.isAlive() ) {
            assertEquals(3, proxy.getTopics().size());
        }
    }

    @Test
    void wrappersCarryScreenshotUrls( ) {
        // t4 is offline and t1 is repeated, so only two wrappers result.
        Map<String, TopicWrapper> wrappers = proxy.getTopicWrapperHas(List.of("t1", "t2", "t4", "t1"));
        assertEquals(2, wrappers.size());
        // The stored path topic/t1.png gets the screenshot bucket's https prefix; getImagesUrl
        // below uses a different bucket.
        assertEquals("https://jz-screenshot.oss-cn-beijing.aliyuncs.com/topic/t1.png", wrappers.get("t1").getPic());
        assertEquals("https://jz-screenshot.oss-cn-beijing.aliyuncs.com/icon/t1.png", wrappers.get("t1").getIcon());
        // A null stored icon stays null instead of getting the prefix.
        assertNull(wrappers.get("t2").getIcon());
        assertEquals("https://jz-images.oss-cn-beijing.aliyuncs.com/a/b.png", AliyunBean.getImagesUrl("a/b.png"));
    }

    @Test
    void homePageShowsFlaggedTopicsInSeqOrder( ) {
        List<ItemCard> cards = proxy.getPHomeTopicCard();
        assertTrue(cards.stream().allMatch(it -> it.getType() == CardType.topic));
        assertEquals(List.of("t2", "t1"),
                cards.stream().map(it -> ((TopicWrapper) it.getData()).getCid()).collect(Collectors.toList()));
    }
}
