/*
 * Plain data holder for a paged result: a message, count and page integers, and a list of row
 * records whose fields are all public strings.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class AreaProductEntity {

    public String msg;
    public int listcount;
    public int totalpage;
    public int page;
    public int psize;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String id;
        public String Team;
        public String AddUserName;
        public String MemberName;
        public String Area;
        public String Phone;
        public String AddDate;
        public String Product;
        public String Name;
    }
}
