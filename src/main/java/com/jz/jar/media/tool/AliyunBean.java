/*
 * Spring component bound to the aliyun.* properties. On @PostConstruct it stores itself in the
 * static _this, so the static helpers can read its configuration without injection. Those helpers
 * need the bean to be initialized first; before that _this is null and any call throws.
 */
package com.jz.jar.media.tool;

import com.jz.aliyun.beans.AliyunConfig;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AliyunBean {
    private static AliyunBean _this;
    @Value("${aliyun.access.key.id}")
    private String accessKeyId;
    @Value("${aliyun.access.key.secret}")
    private String accessSecret;
    @Value("${aliyun.oss.endpoint}")
    private String ossEndpoint;

    @Value("${aliyun.oss.media.bucket}")
    private String ossMediaBucket;

    @Value("${aliyun.oss.screenshot.bucket}")
    private String ossScreenshotBucket;

    @Value("${aliyun.oss.images.bucket}")
    private String ossImagesBucket;


    @PostConstruct
    public void registerClassInstance( ) {
        _this = this;
    }

    /**
     * Builds a config for the media bucket, which VideoProxy uses to get playback URLs.
     */
    public static AliyunConfig getMediaAliyunConfig( ) {
        return AliyunConfig.of(_this.ossEndpoint, _this.accessKeyId, _this.accessSecret, _this.ossMediaBucket);
    }

    /**
     * @Description : 获取截屏文件路径
     */
    public static String getScreenshotUrl( String url ) {
        // A null key gives null, so callers can pass optional pic or icon fields straight through.
        if ( null == url ) {
            return null;
        }
        return "https://" + _this.ossScreenshotBucket + "." + _this.ossEndpoint + "/" + url;
    }

    public static String getImagesUrl( String url ) {
        if ( null == url ) {
            return null;
        }
        // Same pattern as getScreenshotUrl, but for the images bucket.
        return "https://" + _this.ossImagesBucket + "." + _this.ossEndpoint + "/" + url;
    }
}
