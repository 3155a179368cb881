/*
 * Carries the inputs for choosing a next video: uid, suid, a collection of playlists and two
 * optional Boolean flags. Instances come only from of(), and every setter returns this so calls
 * can be chained. The two flags stay null until they are set.
 */
package com.jz.jar.media.request;

import com.jz.jooq.media.tables.pojos.Playlist;

import java.util.Collection;

public class NextPlayVideoRequest {
    private String uid;
    private String suid;
    private Collection<Playlist> playlist;
    /**
     * Boxed Boolean, so it is null when never set; unboxing it without a check throws.
     */
    private Boolean isSpecial;
    private Boolean isEverday;

    /**
     * Private, so every instance is created through of().
     */
    private NextPlayVideoRequest( ) {
    }

    public static NextPlayVideoRequest of( String uid, String suid, Collection<Playlist> playlist ) {
        return new NextPlayVideoRequest().setUid(uid)
                .setSuid(suid)
                .setPlaylist(playlist);
    }

    public String getUid( ) {
        return uid;
    }

    public NextPlayVideoRequest setUid( String uid ) {
        this.uid = uid;
        return this;
    }

    public String getSuid( ) {
        return suid;
    }

    public NextPlayVideoRequest setSuid( String suid ) {
        this.suid = suid;
        return this;
    }

    public Collection<Playlist> getPlaylist( ) {
        return playlist;
    }

    public NextPlayVideoRequest setPlaylist( Collection<Playlist> playlist ) {
        // Keeps the caller's collection reference as given; later changes to it show through here.
        this.playlist = playlist;
        return this;
    }

    public Boolean getIsSpecial( ) {
        return isSpecial;
    }

    public NextPlayVideoRequest setIsSpecial( Boolean isSpecial ) {
        this.isSpecial = isSpecial;
        return this;
    }

    public Boolean getIsEverday( ) {
        return isEverday;
    }

    public NextPlayVideoRequest setIsEverday( Boolean isEverday ) {
        this.isEverday = isEverday;
        return this;
    }
}
