/*
 * Holds the permission keys checked by FunControlHelper. Most constants are server page paths,
 * grouped by module folder, that are compared against a permission entry's action, while Add is a
 * bare word with no folder or .php suffix. For example, isHavePermission(Member, Add) is true only
 * if some entry's action equals Member/Member.php and that entry's act list contains Add.
 */
package com.elvetec.cm.common.funcontrol;

/**
 * Desc : 权限控制-活动配置
 */
public class FunAction {
    public static final  String Member="Member/Member.php";//会员
    public static final  String Add="Add";//新增
    public static final  String CaiJi="Member/CaiJi.php";//采集

    public static final  String MemberSrc="Member/MemberSrc.php";//会员资源
    /**
     * Member_FuWuLog and FuWuLog share the FuWuLog.php page name but sit in different folders, so
     * they are separate keys that match separate entries.
     */
    public static final  String Member_FuWuLog="Member/FuWuLog.php";//服务记录

    public static final  String MyMember="Member/MyMember.php";//我的会员
    public static final  String TJDay="Member/TJDay.php";//按天统计

    public static final  String CallLog="Member/CallLog.php";//通话记录
    public static final  String MemberArea="Member/MemberArea.php";//会员区域分布

    public static final  String MemberYiXiang="Report/MemberYiXiang.php";//会员意向


    public static final  String CallTime="Report/CallTime.php";//通话统计


    public static final  String Report_Member="Report/Member.php";//会员统计


    public static final  String FuWuLog="Report/FuWuLog.php";//服务记录总计
    /**
     * TJDay and FuWuLogDay carry the same label but live in the Member and Report folders, so a
     * permission on one does not grant the other.
     */
    public static final  String FuWuLogDay="Report/FuWuLogDay.php";//按天统计
    public static final  String FuWuLogMonth="Report/FuWuLogMonth.php";//按月统计
    /**
     * Report points at Report/MemberArea.php, which is a different key from MemberArea under the
     * Member folder.
     */
    public static final  String Report="Report/MemberArea.php";//区域分布

    public static final  String Files="RiChang/Files.php";//会员档案卡
    public static final  String ZongJie="RiChang/ZongJie.php";//工作总结

    public static final  String Zhang="Zhang/Zhang.php";//账目支付类型详情列表
    public static final  String ZhangBank="Report/ZhangBank.php";//账目支付类型
    public static final  String ZhangKind="Report/ZhangKind.php";//账目收支情况
    public static final  String ZhangDay="Report/ZhangDay.php";//日账目情况
    public static final  String ZhangMonth="Report/ZhangMonth.php";//月账目情况

    public static final  String ChuKu="ChuKu/ChuKu.php";//销售明细
    public static final  String KuCun="ChuKu/KuCun.php";//库存明细
    public static final  String RuKu="ChuKu/RuKu.php";//采购明细
    public static final  String ChuKuTJ="ChuKu/ChuKuTJ.php";//进销存报表


    //销售统计
    public static final  String ChuKuLogDay="Report/ChuKuLogDay.php";//销售日志情况
    public static final  String ChuKuLogMonth="Report/ChuKuLogMonth.php";//销售月志情况
    public static final  String ChuKuLogSell="Report/ChuKuLogSell.php";//销售商品分组
    public static final  String ChuKuLogFuKuan="Report/ChuKuLogFuKuan.php";//销售客户回款情况

    //采购统计
    public static final  String RuKuLogDay="Report/RuKuLogDay.php";//采购日志情况
    public static final  String RuKuLogMonth="Report/RuKuLogMonth.php";//采购月志情况
    public static final  String RuKuLogFuKuan="Report/RuKuLogFuKuan.php";//采购客户回款情况

}
