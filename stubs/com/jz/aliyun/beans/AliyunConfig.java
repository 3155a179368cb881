// Stand-in for the maker's com.jz.aliyun library: only the members this project calls.
package com.jz.aliyun.beans;

public class AliyunConfig {
    private final String endpoint;
    private final String accessKeyId;
    private final String accessSecret;
    private final String bucket;

    private AliyunConfig(String endpoint, String accessKeyId, String accessSecret, String bucket) {
        this.endpoint = endpoint;
        this.accessKeyId = accessKeyId;
        this.accessSecret = accessSecret;
        this.bucket = bucket;
    }

    public static AliyunConfig of(String endpoint, String accessKeyId, String accessSecret, String bucket) {
        return new AliyunConfig(endpoint, accessKeyId, accessSecret, bucket);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public String getBucket() {
        return bucket;
    }
}
