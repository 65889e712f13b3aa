/*
 * Holds one page of work-log list results: a message, paging counters, and the rows as
 * ListitemBean objects. Two static helpers translate between the log-type codes "0" to "4" and
 * their Chinese labels. Both helpers fall back to the daily-summary entry on anything they don't
 * recognise.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class WorkLogEntity {

    /**
     * msg : 获取成功！
     * listcount : 98
     * totalpage : 7
     * page : 1
     * psize : 15
     */

    private String msg;
    /**
     * These ints default to 0 when unset. Nothing here recomputes totalpage from listcount and
     * psize; in the sample, 98 rows at 15 per page gives ceil(98 / 15) = 7, which matches the
     * stored value.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    private List<ListitemBean> listitem;

    /**
     * The constant sits on the left of each equals call, so a null code reaches the fallback
     * instead of throwing. Any code outside "0" to "4", such as "7" or null, yields 日总结, the same
     * label as "0".
     */
    public static String getLogTypeDescByLogType(String LogType) {
        if ("0".equals(LogType)) {
            return "日总结";
        } else if ("1".equals(LogType)) {
            return "周总结";
        } else if ("2".equals(LogType)) {
            return "月总结";
        } else if ("3".equals(LogType)) {
            return "年总结";
        } else if ("4".equals(LogType)) {
            return "感想";
        } else return "日总结";
    }
    /**
     * Inverts the method above for its five labels, and unknown text or null gives "0". A round
     * trip rewrites invalid input: "7" becomes 日总结 and then "0", so a bad code silently turns into
     * the daily-summary code.
     */
    public static String getLogTypeByLogTypeDesc(String LogTypeDesc) {
        if ("日总结".equals(LogTypeDesc)) {
            return "0";
        } else if ("周总结".equals(LogTypeDesc)) {
            return "1";
        } else if ("月总结".equals(LogTypeDesc)) {
            return "2";
        } else if ("年总结".equals(LogTypeDesc)) {
            return "3";
        } else if ("感想".equals(LogTypeDesc)) {
            return "4";
        } else return "0";
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPsize() {
        return psize;
    }

    public void setPsize(int psize) {
        this.psize = psize;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * Row type for the list. It has none of the content fields of WorkLogDetailEntity, only id,
     * author, date, Kind, Team, IsShen and the two flags ActEdit and ActDel, which are false when
     * unset.
     */
    public static class ListitemBean {
        private String id;
        private String AddDate;
        private String AddUserID;
        private String AddUserName;
        private String Kind;
        private String Team;
        private String IsShen;
        private boolean ActEdit;
        private boolean ActDel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getAddUserID() {
            return AddUserID;
        }

        public void setAddUserID(String AddUserID) {
            this.AddUserID = AddUserID;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public String getKind() {
            return Kind;
        }

        public void setKind(String Kind) {
            this.Kind = Kind;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
        }

        public String getIsShen() {
            return IsShen;
        }

        public void setIsShen(String IsShen) {
            this.IsShen = IsShen;
        }

        public boolean isActEdit() {
            return ActEdit;
        }

        public void setActEdit(boolean ActEdit) {
            this.ActEdit = ActEdit;
        }

        public boolean isActDel() {
            return ActDel;
        }

        public void setActDel(boolean ActDel) {
            this.ActDel = ActDel;
        }
    }
}
