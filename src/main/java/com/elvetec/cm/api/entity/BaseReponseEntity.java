/*
 * Status holder for write replies; msg may also be set locally, while StateTxt has only a getter
 * and stays null whenever the reply omits it.
 */
package com.elvetec.cm.api.entity;

/**
 * Outcome of a write act: {msg} ("ok" on success); chukugetstatetxt also returns StateTxt.
 */
public class BaseReponseEntity {

    private String msg;
    private String StateTxt;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStateTxt() {
        return StateTxt;
    }
}
