/*
 * Reads MEDIA_VIDEO rows through the injected jOOQ DSLContext, mapped into MediaVideo pojos,
 * either one row by wid or several by a collection of wids.
 */
package com.jz.jar.media.service;

import static com.jz.jooq.media.Tables.MEDIA_VIDEO;

import com.jz.jooq.media.tables.pojos.MediaVideo;

import java.util.Collection;
import java.util.List;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaVideoService {
    @Autowired
    private DSLContext dsl;

    /**
     * fetchOneInto gives null when no row has this wid, and throws if more than one row does.
     */
    public MediaVideo getVideo( String wid ) {
        return dsl.selectFrom(MEDIA_VIDEO)
                .where(MEDIA_VIDEO.WID.eq(wid))
                .fetchOneInto(MediaVideo.class);
    }

    /**
     * With an IN query, wids that match no row are absent from the result, and the row order is
     * the database's, not the input's.
     */
    public List<MediaVideo> findVideos( Collection<String> wids ) {
        return dsl.selectFrom(MEDIA_VIDEO)
                .where(MEDIA_VIDEO.WID.in(wids))
                .fetchInto(MediaVideo.class);
    }
}
