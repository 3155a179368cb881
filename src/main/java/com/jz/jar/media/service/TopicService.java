/*
 * Loads every TOPIC row whose status is exactly "online" as Topic pojos through the injected
 * DSLContext; the tests' offline row t4 is left out.
 */
package com.jz.jar.media.service;

import static com.jz.jooq.media.Tables.TOPIC;

import com.jz.jooq.media.tables.pojos.Topic;

import java.util.List;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TopicService {
    @Autowired
    private DSLContext dsl;

    public List<Topic> findOnline( ) {
        return dsl.selectFrom(TOPIC)
                .where(TOPIC.STATUS.eq("online"))
                .fetchInto(Topic.class);
    }
}
