/*
 * Stands in for the app's own HTTP backend (the "api" server whose address is typed on the login screen)
 * and for the maker's update/licence server (GetUpdateFile.aspx), neither of which can be had.
 * A small working replacement on the JDK's com.sun.net.httpserver: it keeps records in memory, seeded
 * from seed.json (path: system property backend.seed, default stubs/java/backend/seed.json), and
 * computes every reply from them. Run: java -cp target/classes backend.BackendServer [port]
 * (binds 127.0.0.1, default port 8080); tests: BackendServer.start(0), getPort(), stop().
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;

public class BackendServer {

    static class M extends LinkedHashMap<String, Object> {
        M a(String k, Object v) {
            put(k, v);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        M merge(Map<String, Object> o) {
            putAll(o);
            return this;
        }
    }

    static class Fail extends RuntimeException {
        Fail(String m) {
            super(m);
        }
    }

    static class Out {
        byte[] b;
        String type, name;

        Out(byte[] b, String type, String name) {
            this.b = b;
            this.type = type;
            this.name = name;
        }
    }

    interface Act {
        Object run(Req r) throws Exception;
    }

    interface Do {
        void run(Req r) throws Exception;
    }

    class Req {
        final M p = new M();
        M u;
        byte[] file;
        String fileName = "", base, ip;

        String s(String k) {
            return p.s(k).trim();
        }
    }

    // ---- reply shapes: field lists of the app's entity classes; ? boolean, ! boolean as text, # int, * list ----
    static final String LOGIN = "OpenLuYin,ProKind,ChuKuTJLink,ReportLink,WageLink,OpenCallMemberInfo,IsMustEditPWD,id,UserID,UserName,Phone,NickName,GroupIDList,GroupNameList,ComName,JComName,IsAdmin,Area,Kind,Lv,Team,Sex,PageNum,LoginCount,LastLoginDate";
    static final String MYINFO = "UserName,ComName,OpenAppMsg,OpenUpFileDelRaw,OpenUpLuYinDelRaw";
    static final String WEB = "CurPhone,IsWebMod?,WebMod?,UseYunHu?,PhoneList*";
    static final String CM_L = "id,Kind,Team,FuWuDate,MemberName,Phone,Area,KeFu,YiXiang,LastFuWu,HuiFangDate,Address,InfoLink,IsHuiFang?,HuiFang?,IsTop?,Top?,AddDate,ShowPhone,CallConfirm?,WeiXin,ComName";
    static final String CM_I = "ComeSite,id,AddUserID,AddUserName,UpdateUserID,UpdateDate,Kind,Team,IsTop,FuWuDate,MemberName,Phone,ComName,Area,KeFu,YiXiang,LastFuWu,HuiFangDate,Email,QQ,WeiXin,IsAddWX#,Address,ProductJY,ProductXQ,Remark,ActEdit?,ActEditKeFu?,DengJi,ActEditHeZuo?";
    static final String AREA_I = "LimitTeam,KeFu,ExpDate,id,AddDate,AddUserID,AddUserName,Team,MemberName,Phone,Area,Address,Remark,Product,Name,ActEdit?";
    static final String PW_I = "id,AddDate,AddUserID,AddUserName,Team,PassTitle,Link,PassUserID,PassUserPWD,QiTa,ExpDate,ActEdit?,ActDel?";
    static final String ZH_L = "IsYuCun,IsYuCunPro,id,Team,AddDate,AddUserID,AddUserName,IsIn,ComBank,ZhangKind,AboutUser,Title,JinE,IsShen,ZhangTao,IsNewMember,pMemberID,ActEdit?,ActDel?";
    static final String ZJ_L = "id,AddDate,AddUserID,AddUserName,Kind,Team,IsShen,ActEdit?,ActDel?";
    static final String ZJ_I = "id,AddDate,AddUserID,AddUserName,Kind,IsOver,ZongJie,Team,IsShen,ActEdit?,FuWuCount,FuWuOld,FuWuNew,CallTime,SendCount,ChengJiaoJinE,Question,JiHua";
    static final String KC_L = "id,ProName,GuiGe,CangKu,ProCount,ProKind,DanWei,ProNO,rJia,cJia,cJiaMax,CXJia,IsQue?,Que?,UpdateDate,ActEdit?,ActDel?,ProImg,MoreJia";
    static final String OUT_L = "id,AddDate,AddUserName,ShouUserName,Phone,KuaiDiName,KuaiDiNO,KuaiDiFei,FuKuanKind,JinE,IsPay,IsShen,State,StateTxt,IsTui,Address,Team,IsFaHuo,ActSetPay?,ActShen?,ActDel?,FaHuoUser?,GongHuoShang,PayDate,PrintLink";
    static final String OUT_PAGE = "ActTuiHuo?,ActChuKuLockCgMember?,MemberJiFenDiMoney,ActMemberOnJiFen?,ActShowQiTaJinE?,ActOnShiShouJinE?,ActKouGongZiName,ActKouGongZi?,ActAutoDaiShou?,ShowTCLvInput?,ShowTCJinEInput?,ActShowMemberTel?,ActNewMember?,ActKouYeJi?,ActEditZJinE?,ActSendKuaiDi?,ActOffChangeAddDate?,ActOffChangeAddUser?";
    static final String OUT_I = "id,AddDate,AddUserID,AddUserName,Team,ShouUserName,Phone,unIsHideTel,Address,ChuKuComeSite,KuaiDiName,KuaiDiNO,KuaiDiFei,KuaiDiFeiKind,CangKu,FuKuanKind,FuKuanInfo,JinE,ShouJinE,IsPay,pMemberID,IsTui,Remark,IsShen,ActEdit?,ShouXuFei,State,StateTxt,Area,IsYuCun,IsYuCunPro,DaiShou,IsNewMember,IsKuaiDi,ActEditShouJinE?,ChaoKuaiDiFei,ActChaoKuaiDiFei?,KouYeJi,KouGongZi,ShiShouJinE,FaHuoDate,PrintLink,TiChengLv,TiChengJinE,DiKouJiFen,DiKouJinE,GetJiFen,IsTuiHuoDan,DingJin,GongHuoShang,IsFaHuo,PayDate," + OUT_PAGE;
    static final String IN_I = "id,GongHuoShang,Phone,FuKuanKind,CangKu,IsPay,JinE,Remark,AddUserID,AddUserName,AddDate,Team,IsShen,ActEdit?";
    static final String PD_L = "id,ProName,ProCount,GuiGe,ProKind,Team,DanWei,JinE,AddDate,AddUserName,DanJia,IsZeng,CangKu,ActDel?,Remark,MoreJia,proTiChengLv,proTiChengJinE";
    static final String PD_I = "id,ProName,GuiGe,ProCount,DanWei,JinE,ProKind,IsZeng,DanJia,CangKu,ActEdit?,Remark,MoreJia,proTiChengLv,proTiChengJinE";
    static final String QT = "id,AddDate,AddUserID,AddUserName,QiTaFei,QiTaJinE,IsAuto,ApplyMod,ActEdit!,ActDel!";
    static final String QJ = "id,AddDate,UserID,UserName,type,Type,StartDate,EndDate,Hours,AddReason,Status,StatusName,ActEdit?,ActDel?,ActShen?";
    static final String BK = "id,AddDate,BuKaDate,UserID,UserName,type,Status,StatusName,AddReason,ActEdit?,ActDel?,ActShen?";
    static final String TJ = "id,AddDate,Team,AddUserID,AddUserName,GroupName,Member,HuaMember,FuWuLog,YiXiang,RuKu,ChuKu,ChuKuJinE,CallShu,CallShuOK,CallShuTong,CallTime,CallTimeOld,CallTimeNew,XunPan,AddWeiXin";
    static final String UP = "ActDel?,id,FileName,FileExt,FileSize,PathMd5,FilePath";
    static final String VER = "GGHomeOpen,GGHomeTitle,GGHomePic,GGHomeLink,GGShopOpen,GGShopLink,AppMsgTitle,AppMsgLink,ver,vercode#,Info,FuWuQiDaoQi";
    static final String[] SLOT = {"SB", "XB", "XBW", "SBW", "SBO", "XBO"};
    static final String[] SLOTCFG = {"ShangBan", "XiaBan", "XiaBanW", "ShangBanW", "ShangBanO", "XiaBanO"};
    /** The user of the request being answered: the approve right (ActShen) is an admin's. */
    static final ThreadLocal<M> ME = new ThreadLocal<>();
    static final Set<String> YES = new HashSet<>(Arrays.asList("ActEdit", "ActDel", "ActShen", "ActSetPay", "FaHuoUser", "ActEditKeFu", "ActEditHeZuo", "ActDelFaHuo"));
    static final Set<String> SKIP = new HashSet<>(Arrays.asList("act", "token", "pkey", "id", "page", "psize", "File", "FileName", "FileMd5", "ProId"));
    static final Set<String> ENC = new HashSet<>(Arrays.asList("ProName", "GuiGe", "ProKind", "DanWei", "ProNO", "proname", "guige", "prokind", "danwei"));

    private HttpServer server;
    private final Map<String, List<M>> db = new HashMap<>();
    private final Map<String, Act> acts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private M seed;
    private int seq = 1000;

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests, as the server's admin would: the stored record (e.g. a user's switches), added when missing. */
    public synchronized Map<String, Object> record(String table, String id) {
        M x = get(table, id);
        if (x == null) t(table).add(x = new M().a("id", id));
        return x;
    }

    /** For tests: a list of the seed as the server keeps it (e.g. LuYinPath's recording folders). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> seedList(String name) {
        return (List<Map<String, Object>>) seed.get(name);
    }

    /** For tests: publishes a newer app version, which ftsVer offers and getFtsApp serves. */
    public synchronized void publishApp(String ver, int vercode, byte[] apk) {
        cfg().a("ver", ver).a("vercode", String.valueOf(vercode));
        blobs.put("app", apk);
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on 127.0.0.1:" + b.getPort());
    }

    BackendServer() throws IOException {
        String path = System.getProperty("backend.seed", "stubs/java/backend/seed.json");
        byte[] raw;
        if (Files.exists(Paths.get(path))) {
            raw = Files.readAllBytes(Paths.get(path));
        } else {
            InputStream in = BackendServer.class.getResourceAsStream("seed.json");
            if (in == null) throw new IOException("seed file not found: " + path);
            raw = readAll(in);
        }
        seed = (M) new JP(new String(raw, StandardCharsets.UTF_8)).v();
        put("user", (List<?>) seed.get("users"));
        M tables = (M) seed.get("tables");
        for (String tb : tables.keySet()) put(tb, (List<?>) tables.get(tb));
        register();
    }

    private void put(String tb, List<?> rows) {
        for (Object o : rows) {
            M x = (M) o;
            if (x.s("id").isEmpty()) x.a("id", nid());
            seq = Math.max(seq, (int) n(x.get("id")));
            if (x.s("AddDate").isEmpty()) x.a("AddDate", now());
            t(tb).add(x);
        }
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange x) throws IOException {
        Object res;
        try {
            Req r = new Req();
            r.ip = x.getRemoteAddress().getAddress().getHostAddress();
            String host = x.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host);
            form(x.getRequestURI().getRawQuery(), r.p);
            body(x.getRequestHeaders().getFirst("Content-Type"), readAll(x.getRequestBody()), r);
            for (String k : ENC) {
                String v = r.p.s(k);
                if (v.contains("%") || v.contains("+")) r.p.a(k, dec(v));
            }
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/up/")) {
                String id = path.substring(4).split("/")[0];
                M f = get("upload", id);
                res = f == null ? null : new Out(blobs.get(id), "application/octet-stream", f.s("FileName"));
            } else if (path.endsWith("GetUpdateFile.aspx")) {
                res = update(r);
            } else if (path.startsWith("/api")) {
                res = api(r, path.startsWith("/api/print") ? "print" : r.s("act"));
            } else {
                res = null;
            }
        } catch (Exception e) {
            res = new M().a("msg", "服务器错误：" + e);
        }
        byte[] b;
        if (res == null) {
            b = "not found".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(404, b.length);
        } else if (res instanceof Out) {
            Out o = (Out) res;
            b = o.b;
            x.getResponseHeaders().set("Content-Type", o.type);
            if (o.name != null) x.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''" + java.net.URLEncoder.encode(o.name, "UTF-8").replace("+", "%20"));
            x.sendResponseHeaders(200, b.length);
        } else {
            b = json(res).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, b.length);
        }
        OutputStream os = x.getResponseBody();
        os.write(b);
        os.close();
    }

    private synchronized Object api(Req r, String act) throws Exception {
        Act a = acts.get(act);
        if (a == null) return err("未知的操作：" + act);
        if (!act.equals("login")) {
            String uid = tokens.get(r.s("token"));
            r.u = uid == null ? null : get("user", uid);
            ME.set(r.u);
            if (r.u == null) return err("登录已过期");
        }
        try {
            return a.run(r);
        } catch (Fail f) {
            return err(f.getMessage());
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static String dec(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }

    static void form(String q, M p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.a(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static void body(String ct, byte[] b, Req r) {
        if (b.length == 0) return;
        String raw = ct == null ? "" : ct;
        ct = raw.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String bd = raw.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            byte[] d = ("--" + bd).getBytes(StandardCharsets.ISO_8859_1);
            int i = find(b, d, 0);
            while (i >= 0) {
                int st = i + d.length, next = find(b, d, st), he = find(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), st);
                if (next < 0 || he < 0 || he > next) break;
                String head = new String(b, st, he - st, StandardCharsets.UTF_8);
                String name = attr(head, "name"), fn = attr(head, "filename");
                byte[] part = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
                if (fn != null) {
                    r.file = part;
                    r.fileName = fn;
                } else if (name != null) {
                    r.p.a(name, new String(part, StandardCharsets.UTF_8));
                }
                i = next;
            }
        } else if (ct.contains("json")) {
            Object o = new JP(new String(b, StandardCharsets.UTF_8)).v();
            if (o instanceof M) for (Map.Entry<String, Object> e : ((M) o).entrySet()) r.p.a(e.getKey(), e.getValue() == null ? "" : e.getValue() instanceof String ? e.getValue() : json(e.getValue()));
        } else {
            form(new String(b, StandardCharsets.UTF_8), r.p);
        }
    }

    static String attr(String head, String k) {
        int i = head.indexOf(" " + k + "=\"");
        if (i < 0) i = head.indexOf(";" + k + "=\"");
        if (i < 0) return null;
        int s = i + k.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    static int find(byte[] b, byte[] d, int from) {
        outer:
        for (int i = from; i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON
    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        w(sb, o);
        return sb.toString();
    }

    static void w(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            boolean f = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!f) sb.append(',');
                f = false;
                w(sb, String.valueOf(e.getKey()));
                sb.append(':');
                w(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean f = true;
            for (Object e : (Collection<?>) o) {
                if (!f) sb.append(',');
                f = false;
                w(sb, e);
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** Minimal JSON reader: objects become M, arrays lists, scalars strings (true/false Boolean). */
    static class JP {
        final String s;
        int i;

        JP(String s) {
            this.s = s;
        }

        Object v() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                M m = new M();
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    String k = (String) v();
                    ws();
                    i++;
                    m.put(k, v());
                    ws();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(v());
                    ws();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while ((c = s.charAt(i++)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(i++);
                        if (c == 'u') {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            continue;
                        }
                        c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
                    }
                    b.append(c);
                }
                return b.toString();
            }
            int st = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(st, i);
            return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null : t;
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }

    // ---------------------------------------------------------------- store helpers
    List<M> t(String tb) {
        return db.computeIfAbsent(tb, k -> new ArrayList<>());
    }

    String nid() {
        return String.valueOf(++seq);
    }

    M get(String tb, String id) {
        for (M x : t(tb)) if (x.s("id").equals(id)) return x;
        return null;
    }

    M need(String tb, String id) {
        M x = get(tb, id);
        if (x == null) throw new Fail("记录不存在或已删除");
        return x;
    }

    M first(String tb, Predicate<M> p) {
        for (M x : t(tb)) if (p.test(x)) return x;
        return null;
    }

    M last(String tb, Predicate<M> p) {
        List<M> l = filter(tb, p);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    List<M> filter(String tb, Predicate<M> p) {
        List<M> l = new ArrayList<>();
        for (M x : t(tb)) if (p.test(x)) l.add(x);
        return l;
    }

    M user(String idOrName) {
        return first("user", u -> u.s("UserID").equals(idOrName) || u.s("UserName").equals(idOrName));
    }

    M cfg() {
        return (M) seed.get("config");
    }

    M flags() {
        return (M) seed.get("flags");
    }

    M kq() {
        return (M) seed.get("kaoqin");
    }

    static M ok() {
        return new M().a("msg", "ok");
    }

    static M err(String m) {
        return new M().a("msg", m);
    }

    static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    static double n(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean isNum(String v) {
        try {
            Double.parseDouble(v.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : money(d);
    }

    static boolean yes(Object v) {
        return v != null && ("1".equals(v.toString()) || "true".equals(v.toString()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** Lenient date text (yyyy-M-d[ H:m[:s]]) to yyyy-MM-dd[ HH:mm:ss]; "" if it holds no date. */
    static String nd(String s) {
        String[] p = s.trim().split("[^0-9]+");
        if (p.length < 3 || p[0].length() != 4) return "";
        StringBuilder b = new StringBuilder(String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        if (p.length >= 5) b.append(String.format(" %02d:%02d:%02d", Integer.parseInt(p[3]), Integer.parseInt(p[4]), p.length > 5 ? Integer.parseInt(p[5]) : 0));
        return b.toString();
    }

    static String day(String s) {
        String d = nd(s);
        return d.length() >= 10 ? d.substring(0, 10) : "";
    }

    static long days(String from) {
        return from.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.now());
    }

    static int mins(String hm) {
        String[] p = hm.split(":");
        return p.length < 2 ? 0 : (int) (n(p[0]) * 60 + n(p[1]));
    }

    static boolean has(String text, String q) {
        for (String w : q.trim().split("[,，\\s]+")) if (!w.isEmpty() && !text.contains(w)) return false;
        return true;
    }

    static boolean flag(Req r, String k, boolean cond) {
        return !r.s(k).equals("1") || cond;
    }

    static boolean locked(Map<String, Object> x) {
        return yes(x.get("IsShen")) || "3".equals(String.valueOf(x.get("Status")));
    }

    /** Copies the named fields of a row into a reply, typed as the entity classes declare them. */
    static M pick(Map<String, Object> row, String spec) {
        M o = new M();
        for (String f : spec.split(",")) {
            char k = f.charAt(f.length() - 1);
            String nm = "?!#*".indexOf(k) >= 0 ? f.substring(0, f.length() - 1) : f;
            Object v = row.get(nm);
            if (v == null) v = row.get("Is" + nm);
            if (k == '?' || k == '!') {
                boolean b = v == null ? YES.contains(nm) && !(nm.matches("ActEdit|ActDel") && locked(row))
                        && (!nm.equals("ActShen") || ME.get() != null && yes(ME.get().get("IsAdmin"))) : yes(v);
                o.a(nm, k == '?' ? (Object) b : String.valueOf(b));
            } else if (k == '#') {
                o.a(nm, (int) n(v));
            } else if (k == '*') {
                o.a(nm, v instanceof List ? v : new ArrayList<>());
            } else {
                o.a(nm, v == null ? "" : v);
            }
        }
        return o;
    }

    static List<M> picks(List<M> rows, String spec) {
        List<M> l = new ArrayList<>();
        for (M x : rows) l.add(pick(x, spec));
        return l;
    }

    static M merge(M a, M b) {
        M o = new M();
        o.putAll(a);
        o.putAll(b);
        return o;
    }

    M page(Req r, List<M> rows, String spec) {
        int ps = (int) n(r.s("psize"));
        if (ps <= 0) ps = (int) n(r.u.s("PageNum"));
        if (ps <= 0) ps = (int) n(cfg().s("PageNum"));
        int tp = (rows.size() + ps - 1) / ps, pg = Math.max(1, Math.min((int) n(r.s("page")), tp));
        List<M> l = new ArrayList<>();
        for (int i = (pg - 1) * ps; i < Math.min(rows.size(), pg * ps); i++) l.add(pick(rows.get(i), spec));
        return ok().a("listcount", rows.size()).a("totalpage", tp).a("page", pg).a("psize", ps).a("listitem", l);
    }

    /** Rows of a table matching skey (any of keys), the date range on dateCol and param=col filters; newest first. */
    List<M> find(Req r, String tb, String keys, String filters, String dateCol, Predicate<M> scope) {
        String sk = r.s("skey"), b = day(r.s("sdatebegin")), e = day(r.s("sdateend"));
        List<M> out = new ArrayList<>();
        rows:
        for (M x : t(tb)) {
            if (scope != null && !scope.test(x)) continue;
            if (!sk.isEmpty()) {
                boolean hit = false;
                for (String k : keys.split("\\|")) hit |= x.s(k).contains(sk);
                if (!hit) continue;
            }
            String d = day(x.s(dateCol));
            if (!dateCol.isEmpty() && (!b.isEmpty() && d.compareTo(b) < 0 || !e.isEmpty() && (d.isEmpty() || d.compareTo(e) > 0))) continue;
            for (String f : filters.isEmpty() ? new String[0] : filters.split(",")) {
                String[] kv = f.split("=");
                String v = r.s(kv[0]);
                if (v.isEmpty()) continue;
                Set<String> vals = new HashSet<>(Collections.singleton(v));
                M u = kv[0].equals("skefu") ? user(v) : null;
                if (u != null) vals.addAll(Arrays.asList(u.s("UserID"), u.s("UserName")));
                boolean hit = false;
                for (String c : kv[1].split("\\|")) hit |= vals.contains(x.s(c));
                if (!hit) continue rows;
            }
            out.add(x);
        }
        Collections.reverse(out);
        return out;
    }

    void own(M x, M me) {
        M au = user(x.s("AddUserID"));
        if (au == null) au = me;
        x.a("AddUserID", au.s("UserID")).a("AddUserName", au.s("UserName"));
        if (x.s("Team").isEmpty()) x.a("Team", au.s("Team"));
    }

    M add(Req r, String tb) {
        M x = new M().a("id", nid());
        for (Map.Entry<String, Object> e : r.p.entrySet()) if (!SKIP.contains(e.getKey())) x.put(e.getKey(), e.getValue());
        x.a("AddDate", or(nd(x.s("AddDate")), now()));
        own(x, r.u);
        t(tb).add(x);
        return x;
    }

    M edit(Req r, String tb) {
        M x = need(tb, r.s("id"));
        if (locked(x)) throw new Fail("已审核的记录不能修改");
        for (Map.Entry<String, Object> e : r.p.entrySet()) if (!SKIP.contains(e.getKey())) x.put(e.getKey(), e.getValue());
        own(x, r.u);
        return x.a("UpdateUserID", r.u.s("UserID")).a("UpdateDate", now());
    }

    M del(Req r, String tb) {
        M x = need(tb, r.s("id"));
        if (locked(x)) throw new Fail("已审核的记录不能删除");
        t(tb).remove(x);
        return x;
    }

    void need(Req r, String k, String msg) {
        if (r.s(k).isEmpty()) throw new Fail(msg);
    }

    void on(String act, Act a) {
        acts.put(act, a);
    }

    /** An act whose reply is a plain {"msg":"ok"} once it ran without refusing. */
    void does(String act, Do d) {
        on(act, r -> {
            d.run(r);
            return ok();
        });
    }

    /** list / info / add / edit / del / shen / unshen of one table. */
    void crud(String a, String tb, String keys, String filters, String listSpec, String infoSpec) {
        on(a, r -> page(r, find(r, tb, keys, filters, "AddDate", null), listSpec));
        on(a + "info", r -> ok().merge(pick(need(tb, r.s("id")), infoSpec)));
        does(a + "add", r -> add(r, tb));
        does(a + "edit", r -> edit(r, tb));
        does(a + "del", r -> del(r, tb));
        does(a + "shen", r -> need(tb, r.s("id")).a("IsShen", "1").a("ShenUserID", r.u.s("UserID")));
        does(a + "unshen", r -> need(tb, r.s("id")).a("IsShen", "0"));
    }

    // ---------------------------------------------------------------- acts
    private void register() {
        // session, user, device mode
        on("login", r -> {
            M u = first("user", x -> x.s("UserID").equals(r.s("UserID")));
            if (u == null || !u.s("UserPWD").equals(r.s("UserPWD"))) throw new Fail("用户名或密码错误");
            String tk = UUID.randomUUID().toString().replace("-", "");
            tokens.put(tk, u.s("id"));
            u.a("LoginCount", String.valueOf((int) n(u.get("LoginCount")) + 1));
            M o = ok().a("Token", tk).merge(pick(u, LOGIN)).a("tree", seed.get("tree"));
            u.a("LastLoginDate", now()).a("RegistrationID", r.s("RegistrationID"));
            return o;
        });
        does("logout", r -> tokens.remove(r.s("token")));
        on("getmyinfo", r -> ok().merge(pick(r.u, MYINFO)));
        on("savemyconfig", r -> {
            for (String k : MYINFO.split(",")) if (k.startsWith("Open") && r.p.containsKey(k)) r.u.a(k, r.s(k));
            return ok().merge(pick(r.u, MYINFO));
        });
        does("myinfoedit", r -> {
            if (!r.s("PageNum").isEmpty() && n(r.s("PageNum")) < 1) throw new Fail("每页条数必须大于0");
            for (String k : "NickName,Phone,QQ,PageNum".split(",")) if (r.p.containsKey(k)) r.u.a(k, r.s(k));
        });
        does("mypwdedit", r -> {
            if (!r.u.s("UserPWD").equals(r.s("oldUserPWD"))) throw new Fail("原密码错误");
            need(r, "UserPWD", "请输入新密码");
            if (!r.s("UserPWD").equals(r.s("UserPWD2"))) throw new Fail("两次输入的新密码不一致");
            r.u.a("UserPWD", r.s("UserPWD")).a("IsMustEditPWD", "0");
        });
        on("getkindkefu", r -> ok().a("listitem", picks(t("user"), "UserID,UserName,ZhangTao")));
        on("getiswebmod", r -> ok().merge(pick(r.u, WEB)));
        on("useyunhu", r -> {
            String v = r.s("isuse");
            List<?> pl = r.u.get("PhoneList") instanceof List ? (List<?>) r.u.get("PhoneList") : new ArrayList<>();
            if (!v.isEmpty() && !v.equals("1") && !pl.contains(v)) throw new Fail("该线路不存在");
            r.u.a("UseYunHu", v.isEmpty() ? "0" : "1").a("CurPhone", v.equals("1") ? or(r.u.s("CurPhone"), pl.isEmpty() ? "" : String.valueOf(pl.get(0))) : v);
            return ok().merge(pick(r.u, WEB));
        });
        on("getarea", r -> ok().a("listitem", seed.get("areas")));

        // pick lists
        for (String d : ("getkindteam:TeamKind,getkindmemberkind:MemberKind,getkindyixiang:YiXiang,getkindmemberdengji:MemberDengJi,"
                + "getkindzhangtao:ZhangTao,getkindcombank:ComBank,getkindzhang:ZhangKind,getkindfukuan:FuKuanKind,getkindcangku:CangKu,"
                + "getkindchukustate:ChuKuState,getkindchukucomesite:ChuKuComeSite,getkuaidiname:KuaiDiName,getkindqitafei:QiTaFei").split(",")) {
            String key = d.split(":")[1];
            on(d.split(":")[0], r -> ok().a("listitem", dict(key)));
        }
        on("getkindqingjia", r -> ok().a("listitem", seed.get("qingjia")));
        on("getkindkaoqin", r -> ok().merge(pick(kq(), "Address,ShangBan,XiaBan,ShangBanW,XiaBanW,ShangBanO,XiaBanO,WiFiName,ShuiYinTxt")).a("ServerTime", now()));
        on("getgpslocation", r -> {
            double la = n(r.s("lat")), lo = n(r.s("lon"));
            String[] c = kq().s("MapX").split(",");
            double dist = c.length < 2 ? 1e9 : Math.hypot((la - n(c[0])) * 111000, (lo - n(c[1])) * 111000 * Math.cos(Math.toRadians(la)));
            return ok().a("Address", dist <= n(kq().s("Radius")) ? kq().s("Address") : String.format(Locale.US, "纬度%.5f, 经度%.5f", la, lo));
        });
        on("bukatimes", r -> {
            List<String> l = new ArrayList<>();
            for (int i : bukaSlots()) l.add(kq().s(SLOTCFG[i]));
            return ok().a("list", l);
        });

        registerCustomers();
        registerCalls();
        registerAttendance();
        registerOffice();
        registerOrders();
        registerStats();

        // uploads (multipart file1), kept and served again under /up/<id>/<name>
        for (String a : new String[]{"upfile", "upyinfile", "upwavfile"}) {
            on(a, r -> {
                if (r.file == null) throw new Fail("没有收到文件");
                M f = upload(r);
                if (a.equals("upwavfile")) {
                    M c = r.s("id").isEmpty() ? last("call", x -> x.s("UserID").equals(r.u.s("UserID")) && !x.s("Phone").isEmpty() && r.fileName.contains(x.s("Phone")))
                            : or2(get("call", r.s("id")), last("call", x -> x.s("TaskID").equals(r.s("id"))));
                    if (c != null) c.a("YunHuWavPath", f.s("FilePath"));
                }
                return ok().merge(pick(f, UP));
            });
        }
        on("print", r -> {
            M h = need("chuku", r.s("id"));
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>出库单 " + h.s("id") + "</h3><p>");
            for (String k : "AddDate:日期,ShouUserName:收货人,Phone:电话,Area:地区,Address:地址,FuKuanKind:付款方式,KuaiDiName:快递,KuaiDiNO:单号,Remark:备注".split(","))
                b.append(k.split(":")[1]).append("：").append(esc(h.s(k.split(":")[0]))).append("<br>");
            b.append("</p><table border=\"1\"><tr><th>产品</th><th>规格</th><th>数量</th><th>单位</th><th>单价</th><th>金额</th></tr>");
            for (M l : filter("chukulist", x -> x.s("pid").equals(h.s("id")))) {
                b.append("<tr>");
                for (String k : "ProName,GuiGe,ProCount,DanWei,DanJia,JinE".split(",")) b.append("<td>").append(esc(l.s(k))).append("</td>");
                b.append("</tr>");
            }
            b.append("</table><p>合计：").append(esc(h.s("JinE"))).append("</p></body></html>");
            return new Out(b.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
        });
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static M or2(M a, M b) {
        return a != null ? a : b;
    }

    List<M> dict(String key) {
        List<M> l = new ArrayList<>();
        Object v = ((M) seed.get("dict")).get(key);
        if (v instanceof List) for (Object o : (List<?>) v) l.add(new M().a(key, o));
        return l;
    }

    M upload(Req r) throws Exception {
        String fn = r.fileName.replaceAll(".*[/\\\\]", ""), id = nid();
        StringBuilder md5 = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(r.file)) md5.append(String.format("%02x", x));
        blobs.put(id, r.file);
        M f = new M().a("id", id).a("FileName", fn).a("FileExt", fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "")
                .a("FileSize", String.valueOf(r.file.length)).a("PathMd5", md5.toString())
                .a("FilePath", r.base + "/up/" + id + "/" + java.net.URLEncoder.encode(fn, "UTF-8").replace("+", "%20")).a("AddUserID", r.u.s("UserID")).a("AddDate", now());
        t("upload").add(f);
        return f;
    }

    /** Attachments sent back comma-joined (File/FilePath, FileName, FileMd5/PathMd5) become rows of "attach". */
    void attach(Req r, M owner, String kind) {
        String[] ps = or(r.s("File"), r.s("FilePath")).split(","), ns = r.s("FileName").split(","), ms = or(r.s("FileMd5"), r.s("PathMd5")).split(",");
        for (int i = 0; i < ps.length; i++) {
            String p = ps[i].trim();
            if (p.isEmpty()) continue;
            M up = get("upload", p);
            String path = up != null ? up.s("FilePath") : p;
            if (first("attach", x -> x.s("pid").equals(owner.s("id")) && x.s("FilePath").equals(path)) != null) continue;
            String nm = i < ns.length && !ns[i].trim().isEmpty() ? ns[i].trim() : path.replaceAll(".*/", "");
            t("attach").add(new M().a("id", nid()).a("pid", owner.s("id")).a("kind", kind).a("FilePath", path).a("FileName", nm)
                    .a("PathMd5", i < ms.length ? ms[i].trim() : "").a("AddDate", now()));
        }
    }

    List<M> files(String pid, String kind) {
        return filter("attach", x -> x.s("pid").equals(pid) && (kind == null || x.s("kind").equals(kind)));
    }

    void note(String userId, String flag) {
        M u = user(userId);
        if (u != null) u.a(flag, "1");
    }

    // ---------------------------------------------------------------- customers, service records, area protection
    private void registerCustomers() {
        for (String a : new String[]{"member", "membermy", "membersrc"}) on(a, r -> customers(r, a));
        on("memberinfo", r -> ok().merge(pick(need("member", r.s("id")), CM_I)));
        does("memberadd", r -> {
            need(r, "MemberName", "请输入客户名称");
            dupPhone(r.s("Phone"), "");
            M x = add(r, "member").a("ShowPhone", r.s("Phone"));
            if (!x.s("KeFu").isEmpty()) x.a("AutoNewDate", now());
            if (!r.s("LastFuWu").isEmpty()) addFuwu(r, x, r.s("LastFuWu"));
        });
        does("memberedit", r -> {
            need(r, "MemberName", "请输入客户名称");
            dupPhone(r.s("Phone"), r.s("id"));
            String kf = need("member", r.s("id")).s("KeFu");
            M x = edit(r, "member").a("ShowPhone", r.s("Phone"));
            if (!x.s("KeFu").equals(kf) && !x.s("KeFu").isEmpty()) {
                x.a("AutoNewDate", now()).a("IsRelease", "");
                if (!x.s("KeFu").equals(r.u.s("UserName"))) note(x.s("KeFu"), "nHua");
            }
        });
        does("memberdel", r -> {
            M x = del(r, "member");
            t("fuwu").removeIf(f -> f.s("pid").equals(x.s("id")));
        });
        does("membersaveyixiang", r -> need("member", r.s("id")).a("YiXiang", r.s("yixiang")));
        does("membersavememberkind", r -> need("member", r.s("id")).a("Kind", r.s("memberkind")));
        on("lingmember", r -> {
            release();
            int c = 0, max = (int) n(cfg().s("LingCount"));
            for (M x : filter("member", x -> x.s("KeFu").isEmpty())) {
                if (c >= max) break;
                x.a("KeFu", r.u.s("UserName")).a("IsAutoNew", "1").a("AutoNewDate", now()).a("IsRelease", "").a("IsCalled", "");
                c++;
            }
            if (c == 0) throw new Fail("客户公海暂无可领取的客户");
            return ok().a("Info", "成功领取" + c + "个客户");
        });
        does("memberbook", r -> {
            need(r, "phone", "该客户没有电话");
            t("book").add(new M().a("id", nid()).a("MemberID", r.s("id")).a("Name", r.s("name")).a("Phone", r.s("phone")).a("UserID", r.u.s("UserID")));
        });
        on("book", r -> {
            List<M> l = filter("book", x -> x.s("UserID").equals(r.u.s("UserID")));
            t("book").removeAll(l);
            return ok().a("listitem", picks(l, "id,MemberID,Name,Phone"));
        });
        on("outmemberbook", r -> {
            StringBuilder b = new StringBuilder();
            for (M x : filter("member", x -> x.s("KeFu").equals(r.u.s("UserName")))) {
                b.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(x.s("MemberName")).append("\r\n");
                if (!x.s("ComName").isEmpty()) b.append("ORG:").append(x.s("ComName")).append("\r\n");
                for (String p : x.s("Phone").split("[,，/\\s]+")) if (!p.isEmpty()) b.append("TEL;TYPE=CELL:").append(p).append("\r\n");
                b.append("END:VCARD\r\n");
            }
            return new Out(b.toString().getBytes(StandardCharsets.UTF_8), "text/x-vcard; charset=utf-8", "我的客户.vcf");
        });
        on("booktomember", r -> {
            Object o = new JP(or(r.s("json"), "[]")).v();
            int in = 0, skip = 0;
            for (Object e : (List<?>) o) {
                String nm = "", ph = "";
                for (Map.Entry<String, Object> kv : ((M) e).entrySet()) {
                    if (kv.getKey().equalsIgnoreCase("memberName")) nm = String.valueOf(kv.getValue()).trim();
                    if (kv.getKey().equalsIgnoreCase("phone")) ph = String.valueOf(kv.getValue()).replaceAll("[\\s-]", "");
                }
                String p = ph;
                if (ph.isEmpty() || first("member", x -> x.s("Phone").contains(p)) != null) {
                    skip++;
                    continue;
                }
                M x = new M().a("id", nid()).a("MemberName", or(nm, ph)).a("Phone", ph).a("ShowPhone", ph).a("KeFu", r.u.s("UserName")).a("AddDate", now()).a("ComeSite", "通讯录导入");
                own(x, r.u);
                t("member").add(x);
                in++;
            }
            return ok().a("Info", "成功导入" + in + "个客户" + (skip > 0 ? "，跳过" + skip + "个（无号码或已存在）" : ""));
        });
        on("callmemberinfo", r -> {
            String ph = r.s("Phone").replaceAll("^\\+?86", "");
            M x = ph.isEmpty() ? null : first("member", m -> m.s("Phone").contains(ph));
            M o = (x == null ? err("未找到该号码的客户") : ok()).merge(pick(x == null ? new M() : x, "Phone,MemberName,ComName,YiXiang,FuWuDate,LastFuWu"));
            return o.a("CallList", picks(x == null ? new ArrayList<>() : filter("call", c -> c.s("Phone").contains(ph)), "AddDate,Name,CallTime"));
        });
        on("gethuifangdate", r -> {
            String me = r.u.s("UserName"), td = today();
            List<M> hf = new ArrayList<>(), sr = new ArrayList<>();
            for (M x : filter("member", x -> x.s("KeFu").equals(me))) {
                String h = nd(x.s("HuiFangDate"));
                if (h.length() >= 10 && h.substring(0, 10).compareTo(td) >= 0)
                    hf.add(new M().a("HuiFangDate", h.length() > 10 ? h : h + " 09:00:00").a("id", x.s("id")).a("MemberName", x.s("MemberName")).a("Phone", x.s("Phone")));
                String b = nd(x.s("ShengRi"));
                if (!b.isEmpty()) sr.add(new M().a("id", x.s("id")).a("ShengRi", b.length() > 10 ? b : b + " 09:00:00").a("MemberName", x.s("MemberName")).a("Phone", x.s("Phone")));
            }
            M o = ok().a("memberhuamsg", yes(r.u.get("nHua"))).a("chukushen", yes(r.u.get("nShen"))).a("chukufahuo", yes(r.u.get("nFaHuo")));
            r.u.a("nHua", "").a("nShen", "").a("nFaHuo", "");
            return o.a("huifangitem", hf).a("shengriitem", sr);
        });
        on("getmemberyucun", r -> {
            M x = need("member", r.s("pmemberid"));
            double in = 0, used = 0, jf = 0, dk = 0;
            for (M z : filter("zhang", z -> z.s("pMemberID").equals(x.s("id")) && yes(z.get("IsYuCun")))) in += yes(z.get("IsIn")) ? n(z.get("JinE")) : -n(z.get("JinE"));
            for (M c : filter("chuku", c -> c.s("pMemberID").equals(x.s("id")))) {
                if (yes(c.get("IsYuCun"))) used += n(c.get("JinE"));
                jf += n(c.get("GetJiFen"));
                dk += n(c.get("DiKouJiFen"));
            }
            return ok().merge(pick(x, "Phone,Area,Address")).a("zJiFen", fmt(jf)).a("yuJiFen", fmt(jf - dk)).a("zYuE", money(in)).a("YuE", money(in - used));
        });

        // service records
        on("memberfuwu", r -> page(r, find(r, "fuwu", "Content", "", "AddDate", x -> x.s("pid").equals(r.s("pid"))), "id,AddUserID,AddUserName,Content,AddDate,ActEdit?,ActDel?"));
        on("memberfuwuinfo", r -> ok().merge(pick(need("fuwu", r.s("id")), "id,pid,AddUserID,AddUserName,UpdateUserID,UpdateDate,Content,AddDate,ActEdit?")));
        does("memberfuwuadd", r -> {
            need(r, "Content", "请输入服务内容");
            addFuwu(r, need("member", r.s("pid")), r.s("Content"));
        });
        does("memberfuwuedit", r -> {
            need(r, "Content", "请输入服务内容");
            touch(edit(r, "fuwu").s("pid"));
        });
        for (String a : new String[]{"memberfuwudel", "fuwulogdel"}) {
            does(a, r -> touch(del(r, "fuwu").s("pid")));
        }
        on("fuwulog", r -> page(r, find(r, "fuwu", "MemberName|Phone|Content", "skefu=AddUserID,syixiang=YiXiang", "AddDate", x -> {
            M m = get("member", x.s("pid"));
            if (m != null) x.a("MemberName", m.s("MemberName")).a("Phone", m.s("Phone")).a("YiXiang", m.s("YiXiang"));
            return true;
        }), "id,pid,AddDate,AddUserID,AddUserName,MemberName,Phone,YiXiang,Content,ActEdit?,ActDel?"));

        // area protection
        crud("memberarea", "area", "MemberName|Phone|Area|Product|Address|KeFu", "", AREA_I, AREA_I);
        for (String a : new String[]{"memberareaadd", "memberareaedit"}) {
            does(a, r -> {
                need(r, "MemberName", "请输入客户名称");
                need(r, "Area", "请选择保护区域");
                String id = a.endsWith("add") ? "" : r.s("id"), td = now();
                M o = first("area", x -> !x.s("id").equals(id) && x.s("Area").equals(r.s("Area")) && x.s("Product").equals(r.s("Product"))
                        && (x.s("ExpDate").isEmpty() || nd(x.s("ExpDate")).compareTo(td) >= 0));
                if (o != null) throw new Fail("该区域已被" + o.s("MemberName") + "保护");
                (id.isEmpty() ? add(r, "area") : edit(r, "area")).a("Name", r.s("KeFu"));
            });
        }
    }

    void dupPhone(String phone, String id) {
        for (String p : phone.split("[,，/\\s]+")) {
            M o = p.length() < 5 ? null : first("member", x -> !x.s("id").equals(id) && x.s("Phone").contains(p));
            if (o != null) throw new Fail("电话" + p + "已存在（" + o.s("MemberName") + "，客服：" + or(o.s("KeFu"), "公海") + "）");
        }
    }

    void addFuwu(Req r, M c, String content) {
        M f = new M().a("id", nid()).a("pid", c.s("id")).a("Content", content).a("AddDate", now());
        own(f, r.u);
        t("fuwu").add(f);
        touch(c.s("id"));
    }

    /** A customer's last service text and date follow its newest service record. */
    void touch(String pid) {
        M c = get("member", pid), f = last("fuwu", x -> x.s("pid").equals(pid));
        if (c != null) c.a("LastFuWu", f == null ? "" : f.s("Content")).a("FuWuDate", f == null ? "" : f.s("AddDate"));
    }

    /** Owned customers untouched for ReleaseDays go back to the pool. */
    void release() {
        int rel = (int) n(cfg().s("ReleaseDays"));
        if (rel > 0) for (M x : t("member")) if (!x.s("KeFu").isEmpty() && days(lastTouch(x)) > rel) x.a("KeFu", "").a("IsRelease", "1").a("IsAutoNew", "");
    }

    static String lastTouch(M x) {
        String d = "";
        for (String k : new String[]{"AddDate", "FuWuDate", "AutoNewDate"}) if (day(x.s(k)).compareTo(d) > 0) d = day(x.s(k));
        return d;
    }

    Object customers(Req r, String a) {
        release();
        String me = r.u.s("UserName"), hf = r.s("shuifang"), td = today(), so = r.s("sorder");
        String dk = r.s("sdatekind").matches("AddDate|FuWuDate|HuiFangDate|AutoNewDate|HeZuoDate|ShengRi") ? r.s("sdatekind") : "AddDate";
        int rel = (int) n(cfg().s("ReleaseDays"));
        List<M> l = find(r, "member", "MemberName|Phone|ComName|Address|WeiXin|QQ|Remark", "skefu=KeFu,steam=Team,syixiang=YiXiang,skind=Kind", dk, x -> {
            String kf = x.s("KeFu"), h = day(x.s("HuiFangDate"));
            x.a("IsHuiFang", !h.isEmpty() && h.compareTo(td) <= 0).a("ShowPhone", x.s("Phone"));
            return (a.equals("member") ? kf.isEmpty() : a.equals("membermy") ? kf.equals(me) : !kf.isEmpty())
                    && (hf.isEmpty() || !h.isEmpty() && (hf.equals("1") ? h.equals(td) : hf.equals("2") ? h.compareTo(td) < 0 : h.compareTo(td) > 0))
                    && has(x.s("Area") + " " + x.s("Address"), r.s("sarea"))
                    && flag(r, "snocall", yes(x.get("IsAutoNew")) && x.s("IsCalled").isEmpty())
                    && flag(r, "sisautonew", yes(x.get("IsAutoNew")))
                    && flag(r, "sisrelease", yes(x.get("IsRelease")))
                    && flag(r, "sisaddwx", yes(x.get("IsAddWX")))
                    && (!r.s("sfuwu").equals("6") || !kf.isEmpty() && rel > 0 && days(lastTouch(x)) >= rel - 6);
        });
        if (so.matches("AddDate|FuWuDate")) {
            l.sort(Comparator.comparing((M x) -> nd(x.s(so))));
            if (!r.s("sdesc").equals("asc")) Collections.reverse(l);
        } else {
            l.sort(Comparator.comparing((M x) -> yes(x.get("IsTop")) ? 0 : 1));
        }
        return page(r, l, CM_L).a("InfoLink", "");
    }

    // ---------------------------------------------------------------- calls and dial tasks
    private void registerCalls() {
        on("calllog", r -> {
            List<M> l = find(r, "call", "Name|Phone", "skefu=UserID,steam=Team", "AddDate", x -> flag(r, "stong", n(x.get("CallTime")) > 0));
            int z = 0;
            for (M x : l) z += (int) n(x.get("CallTime"));
            return page(r, l, "id,Name,UserName,Team,CallTime,AddDate,Phone,YunHuWavPath,IsOK").a("zcalltime", z);
        });
        does("membercall", r -> {
            need(r, "phone", "请输入号码");
            M m = get("member", r.s("id"));
            if (m != null) m.a("IsCalled", "1");
            M task = new M().a("id", nid()).a("UserID", r.u.s("UserID")).a("Phone", r.s("phone")).a("Name", or(r.s("name"), m == null ? "" : m.s("MemberName")))
                    .a("MemberID", m == null ? "" : m.s("id")).a("State", "0").a("AddDate", now());
            t("task").add(task);
            call(r, task.s("Phone"), task.s("Name"), task.s("MemberID"), "0").a("TaskID", task.s("id"));
        });
        on("call", r -> {
            M task = first("task", x -> x.s("UserID").equals(r.u.s("UserID")) && x.s("State").equals("0"));
            if (task == null) throw new Fail("暂无拨号任务");
            task.a("State", "1");
            return ok().merge(pick(task, "id,Phone,Name,MemberID"));
        });
        does("uptime", r -> {
            M task = get("task", r.s("id"));
            M c = task == null ? null : last("call", x -> x.s("TaskID").equals(task.s("id")));
            if (c == null) c = last("call", x -> x.s("UserID").equals(r.u.s("UserID")) && x.s("Phone").equals(r.s("Phone")) && n(x.get("CallTime")) == 0 && x.s("AddDate").startsWith(today()));
            if (c == null) c = call(r, r.s("Phone"), "", "", "0");
            c.a("CallTime", String.valueOf((int) n(r.s("TimeLen")))).a("IsOK", n(r.s("TimeLen")) > 0 ? "1" : "0").a("IsRe", r.s("isre"));
            if (task != null) task.a("State", "2");
        });
        on("upcalllog", r -> {
            int c = 0;
            for (Object e : (List<?>) new JP(or(r.s("json"), "[]")).v()) {
                M x = (M) e;
                if (x.s("phone").isEmpty()) continue;
                call(r, x.s("phone"), "", "", String.valueOf((int) n(x.get("timelen"))));
                c++;
            }
            return ok().merge(pick(new M(), VER)).a("msg", "ok").a("Info", "已上传" + c + "条通话记录");
        });
        does("clear", r -> {
            for (M x : filter("task", x -> x.s("UserID").equals(r.u.s("UserID")) && !x.s("State").equals("2"))) x.a("State", "2");
        });
    }

    M call(Req r, String phone, String name, String mid, String len) {
        M m = mid.isEmpty() ? first("member", x -> !phone.isEmpty() && x.s("Phone").contains(phone)) : get("member", mid);
        M c = new M().a("id", nid()).a("pid", m == null ? "" : m.s("id")).a("Name", or(name, m == null ? "" : m.s("MemberName"))).a("Phone", phone)
                .a("UserID", r.u.s("UserID")).a("UserName", r.u.s("UserName")).a("Team", r.u.s("Team")).a("CallTime", len)
                .a("IsOK", n(len) > 0 ? "1" : "0").a("AddDate", now()).a("YunHuWavPath", "");
        t("call").add(c);
        return c;
    }

    // ---------------------------------------------------------------- attendance, field visits, leave, make-up punches
    String todaySpec() {
        StringBuilder b = new StringBuilder("msg");
        for (String s : SLOT) {
            String in = s.startsWith("SB") ? "ChiDao" : "ZaoTui";
            b.append(',').append(s).append("Time,").append(s).append("OkTime,").append(s).append("Address,").append(s).append("WiFi,")
                    .append(s).append("IP,").append(s).append("State,").append(s).append(in);
            if (s.endsWith("O")) b.append(',').append(s).append("YZ").append(in).append(',').append(s).append("KuangG,").append(s).append("RegID");
        }
        return b.toString();
    }

    M daka(M u, String day, boolean create) {
        M d = first("daka", x -> x.s("UserID").equals(u.s("UserID")) && x.s("AddDate").equals(day));
        if (d == null && create) {
            d = new M().a("id", nid()).a("UserID", u.s("UserID")).a("UserName", u.s("UserName")).a("AddUserName", u.s("UserName")).a("Team", u.s("Team")).a("AddDate", day);
            t("daka").add(d);
        }
        return d;
    }

    M todayInfo(M u) {
        M o = ok();
        for (int i = 0; i < SLOT.length; i++) o.a(SLOT[i] + "Time", kq().s(SLOTCFG[i]));
        M d = daka(u, today(), false);
        if (d != null) o.putAll(d);
        return pick(o, todaySpec());
    }

    /** Slots a make-up request can name, in the day's order; bukatimes lists their times. */
    List<Integer> bukaSlots() {
        List<Integer> l = new ArrayList<>();
        for (int i : new int[]{0, 2, 3, 1, 4, 5}) if (!kq().s(SLOTCFG[i]).isEmpty()) l.add(i);
        return l;
    }

    boolean isLate(M d) {
        return d.s("SBState").equals("迟到") || d.s("SBWState").equals("迟到") || d.s("SBOState").equals("迟到");
    }

    boolean isEarly(M d) {
        return d.s("XBState").equals("早退") || d.s("XBWState").equals("早退") || d.s("XBOState").equals("早退");
    }

    private void registerAttendance() {
        on("getdakatoday", r -> todayInfo(r.u));
        on("daka", r -> {
            int k = (int) n(r.s("DaKaKind"));
            if (k < 0 || k > 5 || !isNum(r.s("DaKaKind"))) throw new Fail("打卡类型错误");
            String sl = SLOT[k], plan = kq().s(SLOTCFG[k]), tm = now().substring(11);
            boolean in = sl.startsWith("SB");
            M d = daka(r.u, today(), true);
            if (in && !d.s(sl + "OkTime").isEmpty()) throw new Fail("今天已经打过这次卡了");
            int diff = plan.isEmpty() ? 0 : mins(tm) - mins(plan);
            String st = in && diff > 0 ? "迟到" : !in && diff < 0 ? "早退" : "正常";
            d.a(sl + "Time", plan).a(sl + "OkTime", tm).a(sl + "Address", r.s("Address")).a(sl + "WiFi", r.s("WiFi")).a(sl + "IP", r.ip).a(sl + "State", st)
                    .a(sl + (in ? "ChiDao" : "ZaoTui"), st.equals("正常") ? "" : String.valueOf(Math.abs(diff)));
            if (sl.endsWith("O")) d.a(sl + "RegID", r.s("RegistrationID"));
            return ok().a("DakaInfo", todayInfo(r.u));
        });
        on("getdakalog", r -> page(r, find(r, "daka", "UserName", "skefu=UserID,steam=Team", "AddDate", x -> {
            String s = r.s("sstate");
            return s.isEmpty() || s.equals("1") && isLate(x) || s.equals("2") && isEarly(x) || s.equals("0") && !isLate(x) && !isEarly(x);
        }), "id,AddDate,AddUserName,SBOkTime,SBState,XBOkTime,XBState,XBWOkTime,XBWState,SBWOkTime,SBWState,UserName,UserID"));
        on("getdakatj", r -> {
            M u = or2(user(r.s("userid")), r.u);
            LocalDate m0 = LocalDate.parse(or(day(r.s("TJDate")), today()).substring(0, 8) + "01"), now = LocalDate.now();
            List<M> cq = new ArrayList<>(), cd = new ArrayList<>(), zt = new ArrayList<>(), qk = new ArrayList<>(), wq = new ArrayList<>();
            int cdf = 0, ztf = 0;
            for (LocalDate dd = m0; dd.getMonth() == m0.getMonth() && !dd.isAfter(now); dd = dd.plusDays(1)) {
                String ds = dd.toString();
                M d = daka(u, ds, false);
                boolean any = false;
                if (d != null) for (String s : SLOT) any |= !d.s(s + "OkTime").isEmpty();
                if (any) {
                    cq.add(new M().a("DateStr", ds));
                    if (isLate(d)) {
                        int f = (int) (n(d.get("SBChiDao")) + n(d.get("SBWChiDao")) + n(d.get("SBOChiDao")));
                        cdf += f;
                        cd.add(new M().a("DateStr", ds).a("DaKaTime", d.s("SBOkTime")).a("ChiDaoFen", String.valueOf(f)));
                    }
                    if (isEarly(d)) {
                        int f = (int) (n(d.get("XBZaoTui")) + n(d.get("XBWZaoTui")) + n(d.get("XBOZaoTui")));
                        ztf += f;
                        zt.add(new M().a("DateStr", ds).a("DaKaTime", d.s("XBOkTime")).a("ZaoTuiFen", String.valueOf(f)));
                    }
                } else if (dd.isBefore(now) && dd.getDayOfWeek().getValue() <= 5) {
                    qk.add(new M().a("DateStr", ds));
                }
                if (first("waiqin", x -> x.s("UserID").equals(u.s("UserID")) && x.s("DateStr").equals(ds)) != null) wq.add(new M().a("DateStr", ds));
            }
            return ok().a("chuqin", "" + cq.size()).a("chidao", "" + cd.size()).a("chidaofen", "" + cdf).a("zaotui", "" + zt.size()).a("zaotuifen", "" + ztf)
                    .a("queka", "" + qk.size()).a("waiqin", "" + wq.size()).a("chuqinlistitem", cq).a("chidaolistitem", cd).a("zaotuilistitem", zt)
                    .a("quekalistitem", qk).a("waiqinlistitem", wq);
        });

        // field visits
        does("waiqin", r -> {
            need(r, "Member", "请输入拜访对象");
            if (openVisit(r) != null) throw new Fail("请先结束当前的外勤");
            M x = add(r, "waiqin").a("UserID", r.u.s("UserID")).a("UserName", r.u.s("UserName")).a("DateStr", today()).a("State", "外勤中").a("OkTime", "").a("Fen", "");
            attach(r, x, "0");
        });
        does("waiqintui", r -> {
            M x = or2(get("waiqin", r.s("id")), openVisit(r));
            if (x == null || !x.s("OkTime").isEmpty()) throw new Fail("没有进行中的外勤");
            x.a("OkTime", now()).a("State", "已结束").a("Fen", String.valueOf((mins(x.s("OkTime").substring(11)) - mins(x.s("AddDate").substring(11)) + 1440 * (int) days2(x))));
        });
        on("getwaiqin", r -> {
            String mo = or(day(r.s("TJDate")), today()).substring(0, 7);
            M u = or2(user(r.s("skefu")), r.u);
            List<M> l = filter("waiqin", x -> x.s("UserID").equals(u.s("UserID")) && x.s("DateStr").startsWith(mo));
            Collections.reverse(l);
            return ok().a("waiqin", "" + l.size()).a("listitem", picks(l, "Member,DateStr,State,Fen,Address,id,OkTime"));
        });
        on("getwaiqininfo", r -> {
            M x = or2(get("waiqin", r.s("id")), openVisit(r));
            if (x == null) throw new Fail("记录不存在或已删除");
            return ok().merge(pick(x, "Fen,UserName,Address,ShuoMing,UserID,OkTime,State,Member,MapX,AddDate")).a("listitem", picks(files(x.s("id"), null), "FilePath"));
        });

        // leave and make-up punches
        for (String a : new String[]{"qingjia", "buka"}) {
            on(a, r -> page(r, find(r, a, "UserName|AddReason|Type", "sstatus=Status,skefu=UserID", "AddDate", null), a.equals("qingjia") ? QJ : BK));
            does(a + "del", r -> del(r, a));
            does(a + "change", r -> {
                M x = need(a, r.s("id"));
                boolean shen = r.s("type").equals("shen");
                if (a.equals("buka")) punch(x, shen);
                x.a("Status", shen ? "3" : "1").a("StatusName", shen ? "已审批" : "待审批").a("ShenUserID", r.u.s("UserID"));
            });
            does(a + "save", r -> {
                M who = user(r.s("KeFu"));
                if (who == null) who = r.u;
                String id = r.s("id");
                M x;
                if (a.equals("qingjia")) {
                    M kind = null;
                    for (Object o : (List<?>) seed.get("qingjia")) if (((M) o).s("ClassId").equals(r.s("type"))) kind = (M) o;
                    if (kind == null) throw new Fail("请选择请假类型");
                    String b = nd(r.s("StartDate")), e = nd(r.s("EndDate"));
                    if (b.isEmpty() || e.isEmpty()) throw new Fail("请选择开始和结束时间");
                    if (e.compareTo(b) <= 0) throw new Fail("结束时间必须晚于开始时间");
                    x = id.isEmpty() || id.equals("0") ? add(r, a) : edit(r, a);
                    x.a("Type", kind.s("ClassName")).a("StartDate", b).a("EndDate", e);
                } else {
                    int k = (int) n(r.s("type"));
                    if (!isNum(r.s("type")) || k < 0 || k >= bukaSlots().size()) throw new Fail("请选择补卡时间");
                    if (day(r.s("BuKaDate")).isEmpty()) throw new Fail("请选择补卡日期");
                    x = id.isEmpty() || id.equals("0") ? add(r, a) : edit(r, a);
                    x.a("BuKaDate", nd(r.s("BuKaDate")));
                }
                x.a("UserID", who.s("UserID")).a("UserName", who.s("UserName")).a("Team", who.s("Team")).a("Status", "1").a("StatusName", "待审批");
            });
        }
        on("bukainfo", r -> ok().merge(pick(need("buka", r.s("id")), BK)));
    }

    static long days2(M x) {
        return ChronoUnit.DAYS.between(LocalDate.parse(x.s("AddDate").substring(0, 10)), LocalDate.parse(x.s("OkTime").substring(0, 10)));
    }

    M openVisit(Req r) {
        return last("waiqin", x -> x.s("UserID").equals(r.u.s("UserID")) && x.s("OkTime").isEmpty());
    }

    /** An approved make-up request fills (or, revoked, clears) the named punch of that day. */
    void punch(M b, boolean on) {
        int i = bukaSlots().get(Math.min((int) n(b.get("type")), bukaSlots().size() - 1));
        String sl = SLOT[i];
        M d = daka(user(b.s("UserID")), day(b.s("BuKaDate")), on);
        if (d == null) return;
        if (on) d.a(sl + "Time", kq().s(SLOTCFG[i])).a(sl + "OkTime", kq().s(SLOTCFG[i]) + ":00").a(sl + "State", "补卡").a(sl + (sl.startsWith("SB") ? "ChiDao" : "ZaoTui"), "");
        else if (d.s(sl + "State").equals("补卡")) d.a(sl + "OkTime", "").a(sl + "State", "");
    }

    // ---------------------------------------------------------------- work logs, finance, documents, accounts
    private void registerOffice() {
        crud("zongjie", "zongjie", "ZongJie|Question|JiHua", "skefu=AddUserID,sisshen=IsShen", ZJ_L, ZJ_I);
        on("zongjieinfo", r -> {
            M x = or2(get("zongjie", r.s("id")), or2(get("zongjie", r.s("upid")), get("zongjie", r.s("downid"))));
            if (x == null) throw new Fail("记录不存在或已删除");
            List<M> mine = filter("zongjie", z -> z.s("AddUserID").equals(x.s("AddUserID")));
            int i = mine.indexOf(x);
            List<M> fl = new ArrayList<>();
            for (M f : files(x.s("id"), null)) fl.add(pick(f, "ActDel?,FilePath,id,FileName"));
            return ok().merge(pick(x, ZJ_I)).a("listitem", fl).a("skefu", x.s("AddUserID"))
                    .a("upid", i > 0 ? mine.get(i - 1).s("id") : "").a("downid", i < mine.size() - 1 ? mine.get(i + 1).s("id") : "");
        });
        for (String a : new String[]{"zongjieadd", "zongjieedit"}) {
            does(a, r -> {
                need(r, "ZongJie", "请输入总结内容");
                M x = a.endsWith("add") ? add(r, "zongjie").a("IsShen", "0") : edit(r, "zongjie");
                attach(r, x, "0");
            });
        }
        does("zongjiefiledel", r -> {
            if (!t("attach").removeIf(x -> x.s("id").equals(r.s("fid")) && x.s("pid").equals(r.s("id")))) throw new Fail("附件不存在");
        });

        crud("zhang", "zhang", "Title|AboutUser|ZhangKind|ComBank", "skefu=AddUserID,saboutuser=AboutUser,spmemberid=pMemberID,szhangtao=ZhangTao,sisin=IsIn,"
                + "scombank=ComBank,szhangkind=ZhangKind,sisshen=IsShen,sisnewmember=IsNewMember,sisyucun=IsYuCun,steam=Team", ZH_L, ZH_L);
        on("zhang", r -> {
            for (String k : new String[]{"sisyucun", "sisnewmember"}) if (r.s(k).equals("0")) r.p.a(k, ""); // unticked box: no filter
            List<M> l = find(r, "zhang", "Title|AboutUser|ZhangKind|ComBank", "skefu=AddUserID,saboutuser=AboutUser,spmemberid=pMemberID,szhangtao=ZhangTao,sisin=IsIn,"
                    + "scombank=ComBank,szhangkind=ZhangKind,sisshen=IsShen,sisnewmember=IsNewMember,sisyucun=IsYuCun,steam=Team", "AddDate", null);
            M o = page(r, l, ZH_L);
            double jin = 0, chu = 0, zj = 0, zc = 0;
            for (M x : l) {
                double d = x.s("AddDate").startsWith(today()) ? n(x.get("JinE")) : 0;
                if (yes(x.get("IsIn"))) { zj += n(x.get("JinE")); jin += d; }
                else { zc += n(x.get("JinE")); chu += d; }
            }
            return o.a("jin", money(jin)).a("chu", money(chu)).a("zjin", money(zj)).a("zchu", money(zc));
        });
        for (String a : new String[]{"zhangadd", "zhangedit"}) {
            does(a, r -> {
                if (!isNum(r.s("JinE")) || n(r.s("JinE")) <= 0) throw new Fail("请输入正确的金额");
                need(r, "ZhangKind", "请选择收支类型");
                if (r.s("Team").isEmpty() && !r.s("steam").isEmpty()) r.p.a("Team", r.s("steam"));
                M x = a.endsWith("add") ? add(r, "zhang").a("IsShen", "0") : edit(r, "zhang");
                x.a("JinE", money(n(x.get("JinE"))));
            });
        }

        on("files", r -> {
            String pid = or(r.s("pid"), "0"), sk = r.s("skey");
            List<M> l = find(r, "files", "FileName", "", "AddDate", x -> !sk.isEmpty() || x.s("pid").equals(pid));
            l.sort(Comparator.comparing((M x) -> x.s("Type").equals("1") ? 0 : 1));
            return ok().a("listitem", picks(l, "id,pid,AddDate,AddUserID,AddUserName,Team,Type,FileName,FileSize,FileExt"));
        });
        on("filesdown", r -> {
            M x = need("files", r.s("id"));
            if (x.s("Type").equals("1")) throw new Fail("文件夹不能下载");
            byte[] b = blobs.containsKey(x.s("UpID")) ? blobs.get(x.s("UpID")) : x.s("Content").getBytes(StandardCharsets.UTF_8);
            return new Out(b, "application/octet-stream", x.s("FileName"));
        });

        crud("password", "password", "PassTitle|Link|PassUserID|QiTa", "", PW_I, PW_I);
        for (String a : new String[]{"passwordadd", "passwordedit"}) {
            does(a, r -> {
                need(r, "PassTitle", "请输入标题");
                if (a.endsWith("add")) add(r, "password");
                else edit(r, "password");
            });
        }
    }

    // ---------------------------------------------------------------- inbound / outbound orders, stock
    private void registerOrders() {
        for (String a : new String[]{"ruku", "chuku"}) {
            String L = a + "list";
            on(a, r -> orders(r, a));
            does(a + "del", r -> {
                M x = del(r, a);
                for (String tb : new String[]{L, "chukuqita", "attach"}) t(tb).removeIf(y -> y.s("pid").equals(x.s("id")));
            });
            does(a + "shen", r -> {
                M x = need(a, r.s("id"));
                if (yes(x.get("IsShen"))) throw new Fail("该单据已审核");
                move(a, x, 1);
                x.a("IsShen", "1").a("ShenUserID", r.u.s("UserID"));
                if (a.equals("chuku") && !x.s("AddUserID").equals(r.u.s("UserID"))) note(x.s("AddUserID"), "nShen");
            });
            does(a + "unshen", r -> {
                M x = need(a, r.s("id"));
                if (!yes(x.get("IsShen"))) throw new Fail("该单据尚未审核");
                move(a, x, -1);
                x.a("IsShen", "0");
            });
            on(L, r -> {
                List<M> l = lines(L, r.s("pid"), r.u);
                double z = 0;
                for (M x : l) z += n(x.get("JinE"));
                return ok().merge(pick(flags(), "ActKouYeJi?,ShowTCJinEInput?,ShowTCLvInput?,LockDanJiaEdit?")).a("zjine", money(z))
                        .a("listcount", l.size()).a("totalpage", 1).a("page", 1).a("psize", l.size()).a("listitem", picks(l, PD_L));
            });
            on(L + "info", r -> ok().merge(pick(need(L, r.s("id")), PD_I)));
            for (String op : new String[]{"add", "edit"}) {
                does(L + op, r -> {
                    need(r, "ProName", "请输入产品名称");
                    if (!isNum(r.s("ProCount")) || n(r.s("ProCount")) <= 0) throw new Fail("请输入正确的数量");
                    M h = get(a, op.equals("add") ? r.s("pid") : need(L, r.s("id")).s("pid"));
                    if (h != null && locked(h)) throw new Fail("已审核的单据不能修改");
                    M x = op.equals("add") ? add(r, L) : edit(r, L);
                    x.a("JinE", money(isNum(x.s("JinE")) ? n(x.get("JinE")) : yes(x.get("IsZeng")) ? 0 : n(x.get("ProCount")) * n(x.get("DanJia"))));
                    recalc(a, x.s("pid"));
                });
            }
            does(L + "del", r -> {
                M h = get(a, r.s("pid"));
                if (h != null && locked(h)) throw new Fail("已审核的单据不能修改");
                recalc(a, del(r, L).s("pid"));
            });
            does(L + "clear", r -> {
                List<M> l = lines(L, r.s("id"), r.u);
                t(L).removeAll(l);
                if (a.equals("chuku") && r.s("id").isEmpty()) t("chukuqita").removeAll(lines("chukuqita", "", r.u));
                recalc(a, r.s("id"));
            });
        }
        on("rukuinfo", r -> ok().merge(pick(need("ruku", r.s("id")), IN_I)));
        for (String a : new String[]{"rukuadd", "rukuedit"}) {
            does(a, r -> {
                need(r, "GongHuoShang", "请输入供货商");
                M x = a.endsWith("add") ? add(r, "ruku").a("IsShen", "0") : edit(r, "ruku");
                header(r, x, "ruku");
            });
        }
        on("getgonghuoshang", r -> {
            List<M> l = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (M x : t("ruku")) if (!x.s("GongHuoShang").isEmpty() && seen.add(x.s("GongHuoShang"))) l.add(pick(x, "GongHuoShang,Phone"));
            return ok().a("listcount", l.size()).a("totalpage", 1).a("page", 1).a("psize", l.size()).a("listitem", l);
        });
        on("getrukuinfo", r -> {
            M x = last("ruku", y -> y.s("GongHuoShang").equals(r.s("gonghuoshang")));
            if (x == null) throw new Fail("没有该供货商的记录");
            return ok().merge(pick(x, "Phone,Remark,AddDate"));
        });

        on("chukuinfo", r -> detail(r, need("chuku", r.s("id"))));
        for (String a : new String[]{"chukuadd", "chukuedit"}) {
            does(a, r -> {
                need(r, "ShouUserName", "请输入收货人");
                M x = a.endsWith("add") ? add(r, "chuku").a("IsShen", "0").a("IsFaHuo", "0") : edit(r, "chuku");
                for (String k : new String[]{"IsPay", "IsTui"}) if (x.s(k).isEmpty()) x.a(k, "0");
                if (yes(x.get("IsPay")) && x.s("PayDate").isEmpty()) x.a("PayDate", now());
                if (x.s("State").isEmpty() && !dict("ChuKuState").isEmpty()) x.a("State", dict("ChuKuState").get(0).s("ChuKuState"));
                header(r, x, "chuku");
                M m = get("member", x.s("pMemberID"));
                if (m != null && m.s("HeZuoDate").isEmpty()) m.a("HeZuoDate", now());
            });
        }
        on("chukureadd", r -> {
            M src = need("chuku", r.s("id"));
            t("chukulist").removeAll(lines("chukulist", "", r.u));
            t("chukuqita").removeAll(lines("chukuqita", "", r.u));
            for (String tb : new String[]{"chukulist", "chukuqita"}) {
                for (M l : lines(tb, src.s("id"), r.u)) {
                    M c = merge(l, new M().a("id", nid()).a("pid", "").a("AddDate", now()).a("AddUserID", r.u.s("UserID")));
                    own(c, r.u);
                    t(tb).add(c);
                }
            }
            M d = merge(src, new M().a("id", "").a("AddDate", now()).a("IsShen", "0").a("IsPay", "0").a("PayDate", "").a("IsFaHuo", "0")
                    .a("FaHuoDate", "").a("KuaiDiNO", "").a("ShouJinE", "").a("IsTui", or(r.s("IsTui"), "0")).a("pMemberID", or(r.s("pMemberID"), src.s("pMemberID"))));
            own(d.a("AddUserID", r.u.s("UserID")), r.u);
            return detail(r, d);
        });
        does("chukufahuo", r -> {
            M x = need("chuku", r.s("id"));
            if (yes(x.get("IsFaHuo"))) throw new Fail("该订单已发货");
            need(r, "KuaiDiName", "请选择快递公司");
            for (Map.Entry<String, Object> e : r.p.entrySet()) if (!SKIP.contains(e.getKey())) x.put(e.getKey(), e.getValue());
            x.a("IsFaHuo", "1").a("FaHuoDate", or(nd(r.s("FaHuoDate")), now())).a("FaHuoUserID", r.u.s("UserID"));
            attach(r, x, "1");
            if (!x.s("AddUserID").equals(r.u.s("UserID"))) note(x.s("AddUserID"), "nFaHuo");
        });
        does("chukuunfahuo", r -> {
            M x = need("chuku", r.s("id"));
            if (!yes(x.get("IsFaHuo"))) throw new Fail("该订单尚未发货");
            x.a("IsFaHuo", "0").a("FaHuoDate", "");
        });
        does("chukusetpay", r -> {
            M x = need("chuku", r.s("id"));
            x.a("IsPay", "1").a("PayDate", or(nd(r.s("PayDate")), now()));
            if (n(x.get("ShouJinE")) == 0) x.a("ShouJinE", x.s("JinE"));
        });
        does("chukuunsetpay", r -> need("chuku", r.s("id")).a("IsPay", "0").a("PayDate", ""));
        does("chukusavestate", r -> {
            need(r, "state", "请选择状态");
            need("chuku", r.s("id")).a("State", r.s("state"));
        });
        on("chukugetstatetxt", r -> ok().a("StateTxt", need("chuku", r.s("id")).s("StateTxt")));
        does("chukusavestatetxt", r -> need("chuku", r.s("id")).a("StateTxt", r.s("StateTxt")));
        on("chukuqita", r -> ok().a("listitem", picks(lines("chukuqita", r.s("pid"), r.u), QT)));
        on("chukuqitainfo", r -> ok().merge(pick(need("chukuqita", r.s("id")), QT)));
        for (String op : new String[]{"add", "edit"}) {
            does("chukuqita" + op, r -> {
                need(r, "QiTaFei", "请选择费用类型");
                if (!isNum(r.s("QiTaJinE"))) throw new Fail("请输入正确的金额");
                M x = op.equals("add") ? add(r, "chukuqita").a("IsAuto", "0") : edit(r, "chukuqita");
                x.a("QiTaJinE", money(n(x.get("QiTaJinE"))));
            });
        }
        does("chukuqitadel", r -> del(r, "chukuqita"));
        for (String a : new String[]{"chukufiledel", "chukufiledelfahuo"}) {
            does(a, r -> {
                if (!t("attach").removeIf(x -> x.s("pid").equals(r.s("id")) && (x.s("id").equals(r.s("fid")) || x.s("FilePath").equals(r.s("fid")))))
                    throw new Fail("附件不存在");
            });
        }
        on("getshouusername", r -> {
            List<M> l = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            List<M> src = new ArrayList<>(t("chuku"));
            Collections.reverse(src);
            for (M x : src) if (x.s("ShouUserName").contains(r.s("skey")) && seen.add(x.s("ShouUserName"))) l.add(pick(x, "ShouUserName,Phone,Area,Address,pMemberID"));
            for (M x : t("member"))
                if (x.s("MemberName").contains(r.s("skey")) && seen.add(x.s("MemberName")))
                    l.add(pick(x, "Phone,Area,Address").a("ShouUserName", x.s("MemberName")).a("pMemberID", x.s("id")));
            return ok().a("listitem", l);
        });
        on("getchukuinfo", r -> {
            String nm = r.s("shouusername");
            M x = last("chuku", y -> y.s("ShouUserName").equals(nm));
            if (x == null) x = first("member", y -> y.s("MemberName").equals(nm));
            if (x == null) throw new Fail("没有该收货人的记录");
            return ok().merge(pick(x, "Phone,Area,Address,zJiFen,yuJiFen,zYuE,YuE"));
        });
        on("getanalysisaddress", r -> {
            String t = r.s("address");
            java.util.regex.Matcher pm = java.util.regex.Pattern.compile("(\\+?86)?(1\\d{10}|0\\d{2,3}-?\\d{7,8})").matcher(t);
            String ph = pm.find() ? pm.group(2) : "";
            t = t.replace(pm.groupCount() > 0 && !ph.isEmpty() ? pm.group() : "\u0000", " ").replaceAll("(收货人|收件人|姓名|电话|手机|地址)[:：]?", " ");
            List<String> area = new ArrayList<>();
            String pid = "0";
            for (boolean more = true; more; ) {
                more = false;
                for (Object o : (List<?>) seed.get("areas")) {
                    M a = (M) o;
                    String full = a.s("AreaName"), sh = full.replaceAll("(省|市|区|县|自治区)$", "");
                    boolean same = !area.isEmpty() && area.get(area.size() - 1).equals(full);
                    if (a.s("pid").equals(pid) && sh.length() > 1 && (t.contains(sh) || same)) {
                        area.add(full);
                        int i = t.indexOf(sh);
                        if (i >= 0) t = t.substring(0, i) + " " + t.substring(i + (t.startsWith(full, i) ? full.length() : sh.length()));
                        pid = a.s("id");
                        more = true;
                        break;
                    }
                }
            }
            String name = "", addr = "";
            for (String w : t.trim().split("[\\s,，;；]+")) {
                if (w.isEmpty()) continue;
                if (name.isEmpty() && w.length() <= 4 && addr.isEmpty()) name = w;
                else addr += w;
            }
            return ok().a("ShouUserName", name).a("Phone", ph).a("Area", String.join(",", area)).a("Address", addr);
        });

        // stock
        String kf = "sguige=GuiGe,sdanwei=DanWei,scangku=CangKu,sprokind=ProKind";
        crud("kucun", "kucun", "ProName|GuiGe|ProKind|ProNO", kf, KC_L, "id,ProName,GuiGe,CangKu,ProCount,ProKind,DanWei,ProNO,rJia,cJia,ActEdit?");
        on("kucun", r -> {
            List<M> l = find(r, "kucun", "ProName|GuiGe|ProKind|ProNO", kf, "AddDate", x -> {
                x.a("IsQue", n(x.get("ProCount")) < n(or(x.s("YuJing"), cfg().s("YuJing"))));
                return flag(r, "syujing", yes(x.get("IsQue")));
            });
            double z = 0, c = 0;
            for (M x : l) {
                z += n(x.get("ProCount")) * n(x.get("rJia"));
                c += n(x.get("ProCount"));
            }
            return page(r, l, KC_L).a("zjine", money(z)).a("zprocount", fmt(c)).a("showpropic", cfg().s("showpropic"));
        });
        for (String a : new String[]{"kucunadd", "kucunedit"}) {
            does(a, r -> {
                need(r, "ProName", "请输入产品名称");
                need(r, "CangKu", "请选择仓库");
                String id = a.endsWith("add") ? "" : r.s("id");
                if (first("kucun", x -> !x.s("id").equals(id) && x.s("CangKu").equals(r.s("CangKu")) && x.s("ProName").equals(r.s("ProName"))
                        && x.s("GuiGe").equals(r.s("GuiGe")) && x.s("DanWei").equals(r.s("DanWei"))) != null) throw new Fail("该仓库已有相同的产品");
                (id.isEmpty() ? add(r, "kucun") : edit(r, "kucun")).a("UpdateDate", now());
            });
        }
        on("getkindprokind", r -> ok().a("LockKunCunSelect", cfg().s("LockKunCunSelect")).a("listitem", distinct(r, "ProKind", "ProKind", "")));
        on("getkindproname", r -> {
            List<M> l = distinct(r, "ProName", "ProName", "prokind=ProKind");
            for (M x : l) x.a("ProductKind", x.s("ProName"));
            return ok().a("listitem", l);
        });
        on("getkindguige", r -> ok().a("listitem", distinct(r, "GuiGe", "GuiGe", "prokind=ProKind,proname=ProName")));
        on("getkinddanwei", r -> {
            List<M> l = distinct(r, "DanWei", "DanWei", "prokind=ProKind,proname=ProName,guige=GuiGe");
            if (l.isEmpty() || r.s("proname").isEmpty()) for (M d : dict("DanWei")) if (!l.contains(d)) l.add(d);
            return ok().a("listitem", l);
        });
        on("getprodanwei", r -> {
            M k = product(r);
            return ok().a("DanWei", k == null ? "" : k.s("DanWei"));
        });
        on("getkindchengben", r -> {
            M k = product(r);
            M l = last("rukulist", x -> x.s("ProName").equals(r.s("proname")) && x.s("GuiGe").equals(r.s("guige")));
            return ok().a("ChengBen", k != null && !k.s("rJia").isEmpty() ? k.s("rJia") : l == null ? "" : l.s("DanJia")).a("DanJia", k == null ? "" : k.s("cJia"));
        });
        on("getkinddanjia", r -> {
            M k = product(r);
            M l = r.s("pmemberid").isEmpty() ? null : last("chukulist", x -> x.s("ProName").equals(r.s("proname")) && x.s("GuiGe").equals(r.s("guige"))
                    && x.s("DanWei").equals(r.s("danwei")) && r.s("pmemberid").equals(get("chuku", x.s("pid")) == null ? "" : get("chuku", x.s("pid")).s("pMemberID")));
            return ok().a("DanJia", l != null ? l.s("DanJia") : k == null ? "" : k.s("cJia")).a("ChengBen", k == null ? "" : k.s("rJia"));
        });
    }

    M product(Req r) {
        return first("kucun", x -> x.s("ProName").equals(r.s("proname")) && (r.s("guige").isEmpty() || x.s("GuiGe").equals(r.s("guige")))
                && (r.s("danwei").isEmpty() || x.s("DanWei").equals(r.s("danwei"))) && (r.s("cangku").isEmpty() || x.s("CangKu").equals(r.s("cangku"))));
    }

    /** Distinct values of one stock column in the asked warehouse, narrowed by param=column filters. */
    List<M> distinct(Req r, String col, String key, String filters) {
        List<M> l = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        rows:
        for (M x : t("kucun")) {
            if (!r.s("cangku").isEmpty() && !x.s("CangKu").equals(r.s("cangku"))) continue;
            for (String f : filters.isEmpty() ? new String[0] : filters.split(",")) {
                String v = r.s(f.split("=")[0]);
                if (!v.isEmpty() && !x.s(f.split("=")[1]).equals(v)) continue rows;
            }
            if (!x.s(col).isEmpty() && seen.add(x.s(col))) l.add(new M().a(key, x.s(col)));
        }
        return l;
    }

    /** Lines (or fees) of an order; pid "" = the user's draft for a new order. */
    List<M> lines(String tb, String pid, M u) {
        return filter(tb, x -> x.s("pid").equals(pid) && (!pid.isEmpty() || x.s("AddUserID").equals(u.s("UserID"))));
    }

    void recalc(String a, String pid) {
        M h = pid.isEmpty() ? null : get(a, pid);
        List<M> l = filter(a + "list", x -> x.s("pid").equals(pid));
        if (h == null || l.isEmpty()) return;
        double z = 0;
        for (M x : l) z += n(x.get("JinE"));
        h.a("JinE", money(z));
    }

    /** A saved order header adopts the user's draft lines and fees and its attachments. */
    void header(Req r, M x, String a) {
        for (String tb : a.equals("chuku") ? new String[]{"chukulist", "chukuqita"} : new String[]{"rukulist"}) for (M l : lines(tb, "", r.u)) l.a("pid", x.s("id"));
        if (isNum(x.s("JinE"))) x.a("JinE", money(n(x.get("JinE"))));
        recalc(a, x.s("id"));
        attach(r, x, "0");
    }

    /** Approving moves stock: inbound adds, outbound takes; revoking undoes it. */
    void move(String a, M h, int sign) {
        int dir = a.equals("ruku") ? sign : -sign;
        for (M l : filter(a + "list", x -> x.s("pid").equals(h.s("id")))) {
            String ck = or(l.s("CangKu"), h.s("CangKu"));
            M k = first("kucun", x -> x.s("CangKu").equals(ck) && x.s("ProName").equals(l.s("ProName")) && x.s("GuiGe").equals(l.s("GuiGe")) && x.s("DanWei").equals(l.s("DanWei")));
            if (k == null) {
                k = new M().a("id", nid()).a("CangKu", ck).a("ProKind", l.s("ProKind")).a("ProName", l.s("ProName")).a("GuiGe", l.s("GuiGe"))
                        .a("DanWei", l.s("DanWei")).a("ProCount", "0").a("rJia", a.equals("ruku") ? l.s("DanJia") : "").a("cJia", a.equals("chuku") ? l.s("DanJia") : "").a("AddDate", now());
                t("kucun").add(k);
            }
            k.a("ProCount", fmt(n(k.get("ProCount")) + dir * n(l.get("ProCount")))).a("UpdateDate", now());
        }
    }

    Object orders(Req r, String a) {
        String link = r.base + "/api/print";
        List<M> l = find(r, a, "ShouUserName|GongHuoShang|Phone|Address|KuaiDiNO|Remark", "skefu=AddUserName|AddUserID,scangku=CangKu,sfukuankind=FuKuanKind,sispay=IsPay,"
                + "sistui=IsTui,sisshen=IsShen,sisfahuo=IsFaHuo,sstate=State,steam=Team,schukucomesite=ChuKuComeSite", "AddDate", x -> {
            x.a("PrintLink", link);
            return has(x.s("Area") + x.s("Address"), r.s("sarea"));
        });
        double j = 0, s = 0, d = 0, k = 0, w = 0;
        for (M x : l) {
            j += n(x.get("JinE"));
            s += n(x.get("ShouJinE"));
            d += n(x.get("DaiShou"));
            k += n(x.get("KuaiDiFei"));
            if (!yes(x.get("IsPay"))) w += n(x.get("JinE")) - n(x.get("ShouJinE"));
        }
        return page(r, l, OUT_L).merge(pick(flags(), OUT_PAGE)).a("zjine", money(j)).a("zshoujine", money(s)).a("zdaishou", money(d))
                .a("zkuaidifei", money(k)).a("zweikuan", money(w)).a("PrintLink", link);
    }

    M detail(Req r, M x) {
        List<M> fl = new ArrayList<>();
        for (M f : files(x.s("id"), null)) fl.add(pick(f, "id,FileName,FilePath").a("ActDel", true).a("ActDelFaHuo", f.s("kind").equals("1")).a("kind", f.s("kind")));
        return ok().merge(pick(merge(flags(), x.a("PrintLink", r.base + "/api/print")), OUT_I)).a("listitem", fl);
    }

    // ---------------------------------------------------------------- statistics and rankings
    /** One user's counters for one day, computed from the records. */
    M stat(M u, String d) {
        String id = u.s("UserID"), nm = u.s("UserName");
        int mem = 0, hua = 0, yx = 0, wx = 0, fw = 0, ru = 0, chu = 0, cs = 0, ok = 0, tong = 0, ct = 0, ctOld = 0, ctNew = 0;
        double jine = 0;
        Set<String> xp = new HashSet<>();
        for (M x : t("member")) {
            if (day(x.s("AddDate")).equals(d) && x.s("AddUserID").equals(id)) {
                mem++;
                if (!x.s("YiXiang").isEmpty()) yx++;
                if (yes(x.get("IsAddWX"))) wx++;
            }
            if (day(x.s("AutoNewDate")).equals(d) && x.s("KeFu").equals(nm)) hua++;
        }
        for (M x : t("fuwu")) if (day(x.s("AddDate")).equals(d) && x.s("AddUserID").equals(id)) fw++;
        for (M x : t("ruku")) if (day(x.s("AddDate")).equals(d) && x.s("AddUserID").equals(id)) ru++;
        for (M x : t("chuku")) {
            if (day(x.s("AddDate")).equals(d) && x.s("AddUserID").equals(id)) {
                chu++;
                jine += n(x.get("JinE"));
            }
        }
        for (M x : t("call")) {
            if (!day(x.s("AddDate")).equals(d) || !x.s("UserID").equals(id)) continue;
            int c = (int) n(x.get("CallTime"));
            cs++;
            ct += c;
            if (c > 0) tong++;
            if (c >= 60) ok++;
            xp.add(x.s("Phone"));
            M m = get("member", x.s("pid"));
            if (m != null && day(m.s("AddDate")).equals(d)) ctNew += c;
            else ctOld += c;
        }
        return new M().a("id", d + "-" + id).a("AddDate", d).a("Team", u.s("Team")).a("AddUserID", id).a("AddUserName", nm).a("UserName", nm)
                .a("GroupName", u.s("GroupNameList")).a("Member", "" + mem).a("HuaMember", "" + hua).a("FuWuLog", "" + fw).a("YiXiang", "" + yx)
                .a("RuKu", "" + ru).a("ChuKu", "" + chu).a("ChuKuJinE", money(jine)).a("CallShu", "" + cs).a("CallShuOK", "" + ok).a("CallShuTong", "" + tong)
                .a("CallTime", "" + ct).a("CallTimeOld", "" + ctOld).a("CallTimeNew", "" + ctNew).a("XunPan", "" + xp.size()).a("AddWeiXin", "" + wx);
    }

    private void registerStats() {
        on("tjday", r -> {
            LocalDate b = LocalDate.parse(or(day(r.s("sdatebegin")), today())), e = LocalDate.parse(or(day(r.s("sdateend")), today()));
            if (ChronoUnit.DAYS.between(b, e) > 366) throw new Fail("统计时间不能超过一年");
            List<M> rows = new ArrayList<>();
            for (LocalDate d = e; !d.isBefore(b); d = d.minusDays(1))
                for (M u : find(r, "user", "UserName|UserID", "skefu=UserID,steam=Team", "", null)) rows.add(stat(u, d.toString()));
            M o = page(r, rows, TJ);
            String[][] z = {{"zmember", "Member"}, {"zfuwulog", "FuWuLog"}, {"zruku", "RuKu"}, {"zchuku", "ChuKu"}, {"zcalltime", "CallTime"}, {"zxunpan", "XunPan"},
                    {"zcallshu", "CallShu"}, {"zcallshuok", "CallShuOK"}, {"zyixiang", "YiXiang"}, {"zhuamember", "HuaMember"}, {"zaddweixin", "AddWeiXin"},
                    {"zcalltimeold", "CallTimeOld"}, {"zcalltimenew", "CallTimeNew"}};
            double jine = 0;
            for (M x : rows) jine += n(x.get("ChuKuJinE"));
            for (String[] p : z) {
                int s = 0;
                for (M x : rows) s += (int) n(x.get(p[1]));
                o.a(p[0], s);
            }
            return o.a("zchukujine", money(jine));
        });
        on("todaypaihang", r -> {
            List<M> l = new ArrayList<>();
            for (M u : t("user")) l.add(stat(u, today()));
            l.sort(Comparator.comparing((M x) -> -n(x.get("ChuKuJinE"))).thenComparing(x -> -n(x.get("CallTime"))));
            M o = ok();
            for (String k : new String[]{"HuaMember", "FuWuLog", "CallShu", "CallTime", "ChuKuJinE"}) {
                double s = 0;
                for (M x : l) s += n(x.get(k));
                o.a("z" + k, k.equals("ChuKuJinE") ? money(s) : fmt(s));
            }
            return o.a("listitem", picks(l, "HuaMember,FuWuLog,CallShu,CallTime,ChuKuJinE,UserName"));
        });
        on("workpaihang", r -> {
            List<M> l = new ArrayList<>();
            for (M u : t("user")) l.add(stat(u, today()));
            M me = stat(r.u, today()), o = ok().a("Show", cfg().s("ShowPaiHang"));
            String[][] ks = {{"CallShuRank", "CallShu"}, {"CallTimeRank", "CallTime"}, {"JinERank", "ChuKuJinE"}, {"CallShuTongRank", "CallShuTong"}};
            for (String[] k : ks) {
                double v = n(me.get(k[1]));
                int rank = 1;
                for (M x : l) if (n(x.get(k[1])) > v) rank++;
                o.a(k[0], v > 0 ? String.valueOf(rank) : "");
            }
            return o;
        });
        on("zongjietj", r -> ok().merge(pick(stat(r.u, today()), "FuWuLog,ChuKuJinE,CallTimeOld,CallTimeNew,CallTime")));
        on("chukutj", r -> {
            List<M> l = find(r, "chuku", "ShouUserName|Phone|Address|KuaiDiNO|Remark", "skefu=AddUserID|AddUserName,scangku=CangKu,sispay=IsPay,steam=Team,sfukuankind=FuKuanKind", "AddDate", null);
            double j = 0, s = 0, k = 0, tc = 0, d = 0;
            List<M> items = new ArrayList<>();
            for (M x : l) {
                j += n(x.get("JinE"));
                s += n(x.get("ShouJinE"));
                k += n(x.get("KuaiDiFei"));
                tc += n(x.get("TiChengJinE"));
                d += n(x.get("DaiShou"));
                items.add(pick(merge(x, new M().a("UserName", x.s("AddUserName")).a("TiCheng", x.s("TiChengJinE"))),
                        "KuaiDiNO,UserName,ShouUserName,AddUserName,AddDate,Phone,FuKuanKind,KuaiDiFei,Team,JinE,ShouJinE,TiCheng,Field0,State,DaiShou"));
            }
            return ok().a("zJinE2", money(j)).a("zShouJinE2", money(s)).a("zKuaiDiFei2", money(k)).a("zTiCheng2", money(tc)).a("zDaiShou2", money(d))
                    .a("Field0", "").a("listitem2", new ArrayList<>()).a("listitem", items);
        });
    }

    // ---------------------------------------------------------------- update / licence server (GetUpdateFile.aspx, key Action)
    private synchronized Object update(Req r) {
        String a = r.s("Action");
        switch (a) {
            case "AppTJ":
                // The maker's licence check: it always refuses, so the app shows its expiry warning ("到期提醒").
                return pick(new M(), VER).a("GGHomeOpen", "false").a("GGShopOpen", "false").a("FuWuQiDaoQi", "已到期").a("msg", "服务已到期，请联系软件服务商续费");
            case "ftsVer":
                return ok().merge(pick(new M(), VER)).a("ver", cfg().s("ver")).a("vercode", (int) n(cfg().s("vercode"))).a("GGHomeOpen", "false").a("GGShopOpen", "false");
            case "AppLinkUs":
                return ok().merge(pick((M) seed.get("linkus"), "UserName,Phone,QQ,WeiXin,Tel"));
            case "AppLiuYan":
                if (r.s("LYTxt").isEmpty()) return err("请输入建议内容");
                t("liuyan").add(new M().a("id", nid()).a("AddDate", now()).merge(pick(r.p, "ComName,Title,LYTxt,RegistrationID,UserID,mMobile,mVer")));
                return ok();
            case "LuYinPath":
                return ok().a("listitem", seed.get("luyin"));
            case "getFtsApp":
                return blobs.get("app") == null ? null : new Out(blobs.get("app"), "application/vnd.android.package-archive", "ftcm.apk");
            default:
                return err("未知的操作：" + a);
        }
    }
}
