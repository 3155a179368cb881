/*
 * Test-side Spring configuration that scans com.jz.jar.media and loads application.properties. It
 * supplies the DSLContext bean that the services inject. main runs the proxies once against a live
 * database and prints each result as JSON. MediaTestBase builds its context from this class, so
 * the tests also run on this dialect and URL.
 */
package com.jz.jar.media;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jz.jar.media.proxy.TopicProxy;
import com.jz.jar.media.proxy.VideoProxy;
import com.jz.jar.media.tool.Global;

import java.util.Arrays;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.mariadb.jdbc.MariaDbDataSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * Plays the Spring host that loads the library: hands it a jOOQ DSLContext on MariaDB.
 * The JDBC URL is the system property media.jdbc.url.
 */
@Configuration
@ComponentScan("com.jz.jar.media")
@PropertySource("classpath:application.properties")
public class MediaExample {

    @Bean
    public DSLContext dslContext( ) throws Exception {
        // Without the property, it connects to MariaDB on localhost port 3306 as root. The URL
        // names no database, so SQL must name the schema, as the tests' media.topic does.
        String url = System.getProperty("media.jdbc.url", "jdbc:mariadb://localhost:3306/?user=root&password=");
        return DSL.using(new MariaDbDataSource(url), SQLDialect.MARIADB);
    }

    /**
     * args: uid pid topicIds videoIds birthday, ids comma-separated
     */
    public static void main( String[] args ) throws Exception {
        ObjectMapper json = new ObjectMapper();
        // Try-with-resources closes the context, and with it the beans, even when a call throws.
        try ( AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MediaExample.class) ) {
            TopicProxy topicProxy = context.getBean(TopicProxy.class);
            VideoProxy videoProxy = context.getBean(VideoProxy.class);
            System.out.println(json.writeValueAsString(topicProxy.getPHomeTopicCard()));
            // Topic ids come from args[2], split on commas. With fewer than five args, an
            // ArrayIndexOutOfBoundsException is thrown at the first missing index, after the
            // earlier lines have already printed.
            System.out.println(json.writeValueAsString(topicProxy.getTopicWrapperHas(Arrays.asList(args[2].split(",")))));
            System.out.println(json.writeValueAsString(videoProxy.getVideoCards(args[0], args[1], Arrays.asList(args[3].split(",")))));
            // args[4] is an ISO date such as 2019-03-15, the same form that GlobalTest passes.
            System.out.println(json.writeValueAsString(Global.getAge(args[4])));
            System.out.println(json.writeValueAsString(Global.getAgeMonth(args[4])));
        }
    }
}
