/*
 * Holds the contacts that SyncContactService fetches on each tick; it acts only when msg is "ok"
 * and listitem is non-null, skips rows with an empty Phone and uses the Phone as display name when
 * Name is empty.
 */
package com.elvetec.cm.api.entity.dial;

import java.util.List;

/**
 * book: contacts waiting to be written to the phone book, {msg, listitem:[{id, Name, Phone}]}
 */
public class WaitAddedContactInfo {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String id;
        private String Name;
        private String Phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }
    }
}
