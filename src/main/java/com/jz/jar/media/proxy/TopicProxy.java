/*
 * Keeps an in-memory map of online topics keyed by cid and answers every lookup from it, so
 * callers never reach TopicService directly. The map is loaded when the bean is initialized and
 * reloaded every five minutes. Each reload builds a new map and then swaps the volatile reference,
 * so readers see either the old map or the new one, never a half-filled one. Wrapper methods copy
 * topics into TopicWrapper and turn their pic and icon keys into screenshot-bucket URLs through
 * AliyunBean. The home-page methods keep only topics with phomeShow equal to 1, ordered by seq.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.service.TopicService;
import com.jz.jar.media.tool.AliyunBean;
import com.jz.jar.media.wrapper.TopicWrapper;
import com.jz.jooq.media.tables.pojos.Topic;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Lazy
@Service
@EnableScheduling
public class TopicProxy {
    /**
     * Shared by all instances and only ever replaced as a whole after it is built, never changed
     * in place; volatile makes the new map visible to other threads.
     */
    private static volatile Map<String, Topic> id2Topic = Maps.newHashMap();

    @Autowired
    private TopicService topicService;

    @PostConstruct
    @Scheduled(cron = "0 */5 * * * ?")
    public void loadTopicCache( ) {
        System.out.println("loadTopicCache...");
        List<Topic> topics = topicService.findOnline();
        // An empty result keeps the previous map rather than clearing the cache.
        if ( ArrayMapTools.isEmpty(topics) ) {
            return;
        }
        Map<String, Topic> loaded = Maps.newHashMap();
        for ( Topic it : topics ) {
            // If two online topics share a cid, the later one in the list wins.
            loaded.put(it.getCid(), it);
        }
        id2Topic = loaded;
    }

    public List<Topic> getTopics( ) {
        // Copies the values into a new list, so callers cannot change the cache through it.
        return Lists.newArrayList(id2Topic.values());
    }

    public List<Topic> getTopics( Collection<String> topicIds ) {
        if ( ArrayMapTools.isEmpty(topicIds) ) {
            return Lists.newArrayList();
        }
        // The HashSet drops duplicate ids, so each topic appears at most once; input order is
        // lost, and unknown ids are skipped.
        return Sets.newHashSet(topicIds).stream()
                .map(it -> id2Topic.get(it))
                .filter(it -> it != null)
                .collect(Collectors.toList());
    }

    public Map<String, Topic> getTopicsHas( Collection<String> topicIds ) {
        List<Topic> topics = getTopics(topicIds);
        if ( ArrayMapTools.isEmpty(topics) ) {
            return Maps.newHashMap();
        }
        // Keys come from map entries stored under their own cid, so they are unique and toMap
        // cannot hit a duplicate.
        return topics.stream()
                .collect(Collectors.toMap(it -> it.getCid(), it -> it));
    }

    public Topic getTopic( String cid ) {
        return id2Topic.get(cid);
    }

    public TopicWrapper getTopicWrapper( String cid ) {
        Topic topic = id2Topic.get(cid);
        if ( null == topic ) {
            return null;
        }
        return TopicWrapper.of(topic);
    }

    /**
     * Unlike getTopics(Collection), this keeps input order and does not dedupe, so a repeated cid
     * yields a repeated wrapper.
     */
    public List<TopicWrapper> getTopicWrappers( Collection<String> cids ) {
        return cids.stream()
                .map(id2Topic::get)
                .filter(it -> it != null)
                .map(it -> {
                    return TopicWrapper.of(it)
                            .setPic(AliyunBean.getScreenshotUrl(it.getPic()))
                            .setIcon(AliyunBean.getScreenshotUrl(it.getIcon()));
                })
                .collect(Collectors.toList());
    }

    public Map<String, TopicWrapper> getTopicWrapperHas( Collection<String> cids ) {
        return getTopicWrappers(cids).stream()
                .collect(Collectors.toMap(it -> it.getCid(), it -> it, (first, same) -> first));
    }

    public List<Topic> getPHomeTopics( ) {
        // Sorts ascending by seq; for example, seq values 3, 1, 2 come out as 1, 2, 3.
        return getTopics().stream()
                .filter(it -> it.getPhomeShow() == 1)
                .sorted(new Comparator<Topic>() {
                    @Override
                    public int compare( Topic o1, Topic o2 ) {
                        return Integer.compare(o1.getSeq(), o2.getSeq());
                    }
                })
                .collect(Collectors.toList());
    }

    public List<TopicWrapper> getPHomeTopicWrapper( ) {
        return getPHomeTopics().stream()
                .map(it -> {
                    return TopicWrapper.of(it)
                            .setPic(AliyunBean.getScreenshotUrl(it.getPic()))
                            .setIcon(AliyunBean.getScreenshotUrl(it.getIcon()));
                })
                .collect(Collectors.toList());
    }

    public List<ItemCard> getPHomeTopicCard( ) {
        return getPHomeTopicWrapper().stream()
                .map(ItemCard::of)
                .collect(Collectors.toList());
    }
}
