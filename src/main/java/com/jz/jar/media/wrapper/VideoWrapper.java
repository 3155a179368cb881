/*
 * Holds the data for one video: of() fills only wid and name from a MediaVideo. Pid, the snapshot
 * URL and the hd, normal, low and audit rendition URLs stay null until the chained setters fill
 * them. In the tests, the renditions come back from VideoProxy as presigned OSS URLs and the
 * snapshot as a full screenshot URL.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.media.tables.pojos.MediaVideo;

/**
 * 视频
 */
public class VideoWrapper {
    private String wid;
    private String name;
    /**
     * 所属专辑
     */
    private String pid;
    /**
     * A full image URL. In the tests, the stored pattern's {Count} is replaced by a five-digit
     * number such as 00006.
     */
    private String snapshotUrl;
    private String hd;
    private String normal;
    private String low;
    /**
     * Stays null when the row has no audit file, as w2 in the tests shows.
     */
    private String audit;

    private VideoWrapper() {
    }

    public static VideoWrapper of(MediaVideo video) {
        // No other MediaVideo column is copied, so every URL and the pid must be set by the
        // caller.
        return new VideoWrapper().setWid(video.getWid()).setName(video.getName());
    }

    public String getWid() {
        return wid;
    }

    public VideoWrapper setWid(String wid) {
        this.wid = wid;
        return this;
    }

    public String getName() {
        return name;
    }

    public VideoWrapper setName(String name) {
        this.name = name;
        return this;
    }

    public String getPid() {
        return pid;
    }

    public VideoWrapper setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public VideoWrapper setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
        return this;
    }

    public String getHd() {
        return hd;
    }

    public VideoWrapper setHd(String hd) {
        this.hd = hd;
        return this;
    }

    public String getNormal() {
        return normal;
    }

    public VideoWrapper setNormal(String normal) {
        this.normal = normal;
        return this;
    }

    public String getLow() {
        return low;
    }

    public VideoWrapper setLow(String low) {
        this.low = low;
        return this;
    }

    public String getAudit() {
        return audit;
    }

    public VideoWrapper setAudit(String audit) {
        this.audit = audit;
        return this;
    }
}
