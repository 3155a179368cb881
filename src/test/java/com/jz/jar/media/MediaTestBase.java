/*
 * Shared JUnit base class. start() builds the Spring context from MediaExample, rebuilds the media
 * and franchise schemas from schema.sql and runs the given inserts. The static fields let a
 * subclass's @BeforeAll reach the beans, and stop() closes the context after each test class.
 */
package com.jz.jar.media;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.jooq.DSLContext;
import org.junit.jupiter.api.AfterAll;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the library as MediaExample does, on a freshly loaded schema.sql and the given rows.
 */
abstract class MediaTestBase {
    static AnnotationConfigApplicationContext context;
    static DSLContext dsl;

    /**
     * Must run before context or dsl are used. The script path is relative to the working
     * directory, so the tests must run from the project root.
     */
    static void start( String... inserts ) throws Exception {
        context = new AnnotationConfigApplicationContext(MediaExample.class);
        dsl = context.getBean(DSLContext.class);
        // Dropping both schemas first means each test class starts from the script's empty tables,
        // whatever an earlier class left behind.
        dsl.execute("DROP SCHEMA IF EXISTS media");
        dsl.execute("DROP SCHEMA IF EXISTS franchise");
        for ( String sql : Files.readString(Paths.get("src/main/resources/schema.sql")).split(";") ) {
            // Blank pieces, such as the text after the last semicolon, are skipped.
            if ( !sql.isBlank() ) {
                dsl.execute(sql);
            }
        }
        for ( String sql : inserts ) {
            dsl.execute(sql);
        }
    }

    @AfterAll
    static void stop( ) {
        context.close();
    }
}
