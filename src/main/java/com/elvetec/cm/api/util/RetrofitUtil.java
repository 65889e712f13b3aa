/*
 * Converts a string map into a URL-encoded form body for request calls.
 */
package com.elvetec.cm.api.util;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 请求体工具
 */
public final class RetrofitUtil {

    private RetrofitUtil() {
    }

    /**
     * 参数表转为表单请求体(application/x-www-form-urlencoded, UTF-8), 跳过空键和空值
     */
    public static RequestBody getRequestBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Fields are added in the map's iteration order, so a LinkedHashMap keeps insertion order;
        // an empty map gives an empty body, and a null map throws.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
