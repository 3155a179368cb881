// Stand-in for the maker's com.jz.aliyun library: only the members this project calls.
// Signing is done locally by aliyun-sdk-oss; OSS itself is never contacted.
package com.jz.aliyun.tools;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.jz.aliyun.beans.AliyunConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OssTools {
    private final AliyunConfig config;

    private OssTools(AliyunConfig config) {
        this.config = config;
    }

    public static OssTools getInstance(AliyunConfig config) {
        return new OssTools(config);
    }

    /**
     * each key to its presigned GET URL in the config's bucket; null keys are skipped
     */
    public Map<String, String> getUrl(List<String> keys, int expireSeconds) {
        Date expiration = new Date(System.currentTimeMillis() + expireSeconds * 1000L);
        OSS oss = new OSSClientBuilder().build(config.getEndpoint(), config.getAccessKeyId(), config.getAccessSecret());
        try {
            Map<String, String> key2Url = new HashMap<>();
            for (String key : keys) {
                if (null != key) {
                    key2Url.put(key, oss.generatePresignedUrl(config.getBucket(), key, expiration).toString());
                }
            }
            return key2Url;
        } finally {
            oss.shutdown();
        }
    }
}
