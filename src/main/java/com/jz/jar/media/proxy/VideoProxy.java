/*
 * Turns MediaVideo rows from MediaVideoService into VideoWrapper or ItemCard results for one or
 * many wids. Each wrapper is built from the row, given the caller's pid, filled with the URLs that
 * OssTools returns for the hd, normal, low and audit keys, and given a snapshot URL. The snapshot
 * frame is chosen per uid, so the same user sees the same frame of a video on every call. Lookups
 * that find nothing return null, not an empty list.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.jz.aliyun.beans.AliyunConfig;
import com.jz.aliyun.tools.OssTools;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.common.utils.text.StringTools;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.service.MediaVideoService;
import com.jz.jar.media.tool.AliyunBean;
import com.jz.jar.media.wrapper.VideoWrapper;
import com.jz.jooq.media.tables.pojos.MediaVideo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class VideoProxy {
    @Autowired
    private MediaVideoService mediaVideoService;

    /**
     * Pads the frame number to five digits for 0 to 99: 7 gives "00007" and 42 gives "00042"; 100
     * gives the six-character "000100".
     */
    private String getSnapshotName( int cnt ) {
        return (cnt < 10 ? "0000" : "000") + cnt;
    }

    /**
     * Picks the frame in this order: the stored selected snapshot; otherwise abs(uid.hashCode())
     * modulo snapshotCnt, a value from 0 to snapshotCnt-1; otherwise, with no uid, frame 1.
     */
    private void fillSnapshotUrl( String uid, MediaVideo video, VideoWrapper wrapper ) {
        int cnt = -1;
        if ( null != video.getSelectedSnapshot() ) {
            cnt = video.getSelectedSnapshot();
        } else if ( StringTools.isNotEmptyAndBlank(uid) ) {
            cnt = Math.abs(uid.hashCode()) % video.getSnapshotCnt();
        } else {
            cnt = 1;
        }
        // The stored snapshot key holds a "{Count}" placeholder, which is replaced by the padded
        // frame number to form the object key.
        String snapshotKey = video.getSnapshotUrl().replace("{Count}", getSnapshotName(cnt));
        wrapper.setSnapshotUrl(AliyunBean.getScreenshotUrl(snapshotKey));
    }

    private void fillVideoUrls( MediaVideo video, VideoWrapper wrapper ) {
        AliyunConfig aliyunConfig = AliyunBean.getMediaAliyunConfig();
        // All four keys go to OssTools in one call, with 3600 as its second argument; each URL is
        // then looked up by the same key, so equal keys share a URL.
        List<String> keys = Lists.newArrayList(video.getHd(), video.getNormal(), video.getLow(), video.getAudit());
        Map<String, String> key2Url = OssTools.getInstance(aliyunConfig)
                .getUrl(keys, 3600);
        wrapper.setHd(key2Url.get(video.getHd()));
        wrapper.setNormal(key2Url.get(video.getNormal()));
        wrapper.setLow(key2Url.get(video.getLow()));
        wrapper.setAudit(key2Url.get(video.getAudit()));
    }

    public ItemCard getVideoCard( String uid, String pid, String wid ) {
        VideoWrapper wrapper = getVideoInfo(uid, pid, wid);
        if ( null == wrapper ) {
            return null;
        }
        return ItemCard.of(wrapper);
    }

    public VideoWrapper getVideoInfo( String uid, String pid, String wid ) {
        MediaVideo video = mediaVideoService.getVideo(wid);
        if ( null == video ) {
            return null;
        }
        return getVideoWrapper(uid, pid, video);

    }

    public List<ItemCard> getVideoCards( String uid, String pid, Collection<String> wids ) {
        List<VideoWrapper> videos = getVideoInfo(uid, pid, wids);
        if ( ArrayMapTools.isEmpty(videos) ) {
            // Null, not an empty list, is returned when no video is found, so callers must check
            // for null.
            return null;
        }
        return videos.stream()
                .map(ItemCard::of)
                .collect(Collectors.toList());
    }

    /**
     * The result follows the order of the service's returned list, and wids with no row are left
     * out.
     */
    public List<VideoWrapper> getVideoInfo( String uid, String pid, Collection<String> wids ) {
        List<MediaVideo> videos = mediaVideoService.findVideos(wids);
        if ( ArrayMapTools.isEmpty(videos) ) {
            return null;
        }

        List<VideoWrapper> wrappers = Lists.newArrayList();
        for ( MediaVideo it : videos ) {
            wrappers.add(getVideoWrapper(uid, pid, it));
        }
        return wrappers;
    }

    public List<VideoWrapper> getVideoInfo( String uid, Map<String, String> wid2Pid ) {
        List<MediaVideo> videos = mediaVideoService.findVideos(wid2Pid.keySet());
        if ( ArrayMapTools.isEmpty(videos) ) {
            return null;
        }

        List<VideoWrapper> wrappers = Lists.newArrayList();
        for ( MediaVideo it : videos ) {
            // Each video gets the pid mapped to its own wid.
            wrappers.add(getVideoWrapper(uid, wid2Pid.get(it.getWid()), it));
        }
        return wrappers;
    }

    /**
     * Fills the playback URLs first and then the snapshot URL.
     */
    private VideoWrapper getVideoWrapper( String uid, String pid, MediaVideo video ) {
        VideoWrapper result = VideoWrapper.of(video)
                .setPid(pid);
        fillVideoUrls(video, result);
        fillSnapshotUrl(uid, video, result);

        return result;
    }

}
