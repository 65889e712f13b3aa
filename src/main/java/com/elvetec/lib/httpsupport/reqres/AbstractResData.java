/*
 * Subclasses turn the raw JSON response string into the typed result object.
 */
package com.elvetec.lib.httpsupport.reqres;

/**
 * 目标数据基类
 */

public abstract class AbstractResData<T> {

    public abstract T toObjectFromJson(String jsonStr);

}
