/*
 * Holds a message, three boolean flags and two lists of nested beans, HuifangitemBean and
 * ShengriitemBean, each bean carrying an id, a name, a phone and one further string. The outer
 * toString concatenates msg and both lists. For each element, the list's own string form calls
 * that bean's toString, so one call prints the whole tree, while the three flags are left out of
 * the output.
 */
package com.elvetec.cm.api.entity.clock;

import java.util.List;

public class HuifangDateTaskEntity {


    private String msg;
    /**
     * Primitive booleans default to false, so a flag that was never set reads as false and cannot
     * be told apart from an explicit false. Their getters use the is prefix instead of get.
     */
    private boolean memberhuamsg;
    private boolean chukushen;
    private boolean chukufahuo;
    private List<HuifangitemBean> huifangitem;
    private List<ShengriitemBean> shengriitem;

    public boolean isMemberhuamsg() {
        return memberhuamsg;
    }

    public void setMemberhuamsg(boolean memberhuamsg) {
        this.memberhuamsg = memberhuamsg;
    }

    public boolean isChukushen() {
        return chukushen;
    }

    public void setChukushen(boolean chukushen) {
        this.chukushen = chukushen;
    }

    public boolean isChukufahuo() {
        return chukufahuo;
    }

    public void setChukufahuo(boolean chukufahuo) {
        this.chukufahuo = chukufahuo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HuifangitemBean> getHuifangitem() {
        return huifangitem;
    }

    public void setHuifangitem(List<HuifangitemBean> huifangitem) {
        this.huifangitem = huifangitem;
    }

    public List<ShengriitemBean> getShengriitem() {
        return shengriitem;
    }

    public void setShengriitem(List<ShengriitemBean> shengriitem) {
        this.shengriitem = shengriitem;
    }

    @Override
    public String toString() {
        // Take msg "ok", an ArrayList holding one HuifangitemBean, and shengriitem never set. The
        // result is HuifangDateTaskEntity{msg='ok', huifangitem=[HuifangitemBean{id='1',
        // HuiFangDate='d', MemberName='m', Phone='p'}], shengriitem=null}; string concatenation
        // prints a null field as the text null.
        return "HuifangDateTaskEntity{" +
                "msg='" + msg + '\'' +
                ", huifangitem=" + huifangitem +
                ", shengriitem=" + shengriitem +
                '}';
    }

    /**
     * toString is declared before the fields it reads, which Java allows because fields belong to
     * the whole class regardless of order. A null field prints as 'null' inside the quotes.
     */
    public static class ShengriitemBean {
        @Override
        public String toString() {
            return "ShengriitemBean{" +
                    "id='" + id + '\'' +
                    ", ShengRi='" + ShengRi + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    '}';
        }

        private String id;
        private String ShengRi;
        private String MemberName;
        private String Phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShengRi() {
            return ShengRi;
        }

        public void setShengRi(String ShengRi) {
            this.ShengRi = ShengRi;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }

    /**
     * Same shape as ShengriitemBean, except its extra string is HuiFangDate. toString prints
     * HuiFangDate second, after id, although the field is declared first.
     */
    public static class HuifangitemBean {
        @Override
        public String toString() {
            return "HuifangitemBean{" +
                    "id='" + id + '\'' +
                    ", HuiFangDate='" + HuiFangDate + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    '}';
        }

        private String HuiFangDate;
        private String id;
        private String MemberName;
        private String Phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHuiFangDate() {
            return HuiFangDate;
        }

        public void setHuiFangDate(String HuiFangDate) {
            this.HuiFangDate = HuiFangDate;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
