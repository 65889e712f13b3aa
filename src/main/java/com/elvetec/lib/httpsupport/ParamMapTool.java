/*
 * Builds a string-to-string parameter map through chained put calls. build returns the same live
 * map, so later puts still change it.
 */
package com.elvetec.lib.httpsupport;

import java.util.HashMap;

public class ParamMapTool {
    private HashMap<String, String> mParamMap = new HashMap<>();

    /**
     * 放入参数
     *
     * @param key
     * @param value
     * @return
     */
    public ParamMapTool put(String key, String value) {
        // A repeated key replaces the earlier value.
        mParamMap.put(key, value);
        return this;
    }

    /**
     * 建立参数表
     *
     * @return
     */
    public HashMap<String, String> build() {
        return mParamMap;
    }
}
