package dms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static dms.Store.num;
import static dms.Store.str;

/**
 * Log-in, menus, home targets, to-do counts and the configuration items.
 * Tables: users (UserBean fields + PWD, DUTY "1" manager / "2" consultant), roleMenus, menus, targets
 * (EMPLOYEEID, XSMB, JFMB), orders (CAID, ORDERTIME, STATE "2" delivered / "3","4" void, VNUM),
 * receptions (CAID, ExeStartTime, ExeEndTime "" while in the store, ComeType S/T), tasks (ExeCAID,
 * PlanDate, TaskStatus "2" finished), messages (EmployeeID, IsRead "1").
 */
public class SessionHandlers {
    static final String MANAGER = "1";
    static final String FINISHED = "2";

    static void register(DmsServer s) {
        s.register("20011001", SessionHandlers::login);
        s.register("20011005", SessionHandlers::menus);
        s.register("20011004", SessionHandlers::targets);
        s.register("20013103", SessionHandlers::todoCounts);
        s.register("20011009", SessionHandlers::configuration);
    }

    static Reply login(Handler.Call c) throws Refused {
        JsonObject user = c.db().first("users", "UID", c.p("UID"));
        if (user == null || !str(user, "PWD").equals(c.p("PWD"))) throw new Refused("用户名或密码错误");
        user.addProperty("CHANNELID", c.p("CHANNELID"));
        JsonObject reply = user.deepCopy();
        reply.remove("PWD");
        reply.remove("CHANNELID");
        return Reply.one(reply).msg("登录成功");
    }

    static Reply menus(Handler.Call c) throws Refused {
        JsonObject user = c.db().need("users", "UID", c.p("UID"), "用户不存在");
        JsonElement allowed = c.db().settings().getAsJsonObject("roleMenus").get(str(user, "DUTY"));
        Set<String> codes = new HashSet<>();
        if (allowed != null) allowed.getAsJsonArray().forEach(e -> codes.add(e.getAsString()));
        return Reply.of(c.db().rows("menus", m -> codes.contains(str(m, "MenuCode"))));
    }

    /** The employee, and whose records count for him: the whole dealer for a manager, himself otherwise. */
    static Set<String> scope(Store db, String empId) throws Refused {
        JsonObject emp = db.need("users", "EMPLOYEEID", empId, "员工不存在：" + empId);
        if (!MANAGER.equals(str(emp, "DUTY"))) return Set.of(empId);
        return db.rows("users", u -> str(u, "CECODE").equals(str(emp, "CECODE"))).stream()
                .map(u -> str(u, "EMPLOYEEID")).collect(Collectors.toSet());
    }

    static Reply targets(Handler.Call c) throws Refused {
        Store db = c.db();
        String empId = c.p("CAID");
        Set<String> scope = scope(db, empId);
        String today = Store.today();
        String month = today.substring(0, 7);
        List<JsonObject> receptions = db.rows("receptions", r -> scope.contains(str(r, "CAID")));
        List<JsonObject> monthRec = receptions.stream().filter(r -> str(r, "ExeStartTime").startsWith(month)).collect(Collectors.toList());
        int byxs = soldUnits(db, scope, month);
        int byjd = monthRec.size();
        JsonObject t = new JsonObject();
        t.addProperty("BYXS", String.valueOf(byxs));
        t.addProperty("JRXS", String.valueOf(TaskHandlers.planned(db, scope, today).size()));
        t.addProperty("BYJF", String.valueOf(deliveredUnits(db, scope, month)));
        t.addProperty("BYJD", String.valueOf(byjd));
        t.addProperty("JRJD", String.valueOf(receptions.stream().filter(r -> str(r, "ExeStartTime").startsWith(today)).count()));
        t.addProperty("BYGZ", String.valueOf(TaskHandlers.planned(db, scope, month).size()));
        t.addProperty("DCLSJ", String.valueOf(openTasks(db, scope, today)));
        t.addProperty("CJL", ratio(byxs, byjd));
        t.addProperty("LDL", ratio(monthRec.stream().filter(r -> "S".equals(str(r, "ComeType"))).count(), byjd));
        t.addProperty("XSMB", String.valueOf(db.rows("targets", g -> scope.contains(str(g, "EMPLOYEEID"))).stream().mapToInt(g -> num(g, "XSMB")).sum()));
        t.addProperty("JFMB", String.valueOf(db.rows("targets", g -> scope.contains(str(g, "EMPLOYEEID"))).stream().mapToInt(g -> num(g, "JFMB")).sum()));
        t.addProperty("BYJFPM", scope.size() == 1 ? rank(db, empId, month) : "");
        return Reply.one(t);
    }

    /** 1 + the consultants of the same dealer who delivered more this month. */
    private static String rank(Store db, String empId, String month) {
        JsonObject me = db.first("users", "EMPLOYEEID", empId);
        int mine = deliveredUnits(db, Set.of(empId), month);
        long better = db.rows("users", u -> !MANAGER.equals(str(u, "DUTY")) && str(u, "CECODE").equals(str(me, "CECODE")))
                .stream().filter(u -> deliveredUnits(db, Set.of(str(u, "EMPLOYEEID")), month) > mine).count();
        return String.valueOf(better + 1);
    }

    private static int soldUnits(Store db, Set<String> scope, String period) {
        return db.rows("orders", o -> scope.contains(str(o, "CAID")) && str(o, "ORDERTIME").startsWith(period)
                && !"3".equals(str(o, "STATE")) && !"4".equals(str(o, "STATE"))).stream().mapToInt(o -> num(o, "VNUM")).sum();
    }

    private static int deliveredUnits(Store db, Set<String> scope, String period) {
        return db.rows("orders", o -> scope.contains(str(o, "CAID")) && str(o, "ORDERTIME").startsWith(period)
                && "2".equals(str(o, "STATE"))).stream().mapToInt(o -> num(o, "VNUM")).sum();
    }

    /** Unfinished tasks that are due (planned for today or earlier). */
    static int openTasks(Store db, Set<String> scope, String today) {
        return db.rows("tasks", k -> scope.contains(str(k, "ExeCAID")) && !FINISHED.equals(str(k, "TaskStatus"))
                && !str(k, "PlanDate").isEmpty() && str(k, "PlanDate").compareTo(today + "~") < 0).size();
    }

    private static String ratio(long part, long whole) {
        return whole == 0 ? "0" : String.format(Locale.ROOT, "%.3f", (double) part / whole);
    }

    static Reply todoCounts(Handler.Call c) throws Refused {
        Store db = c.db();
        String empId = c.p("CAID");
        Set<String> me = Set.of(empId);
        JsonObject counts = new JsonObject();
        counts.addProperty("TASKNUM", openTasks(db, me, Store.today()));
        counts.addProperty("VISITNUM", db.rows("receptions", r -> empId.equals(str(r, "CAID")) && str(r, "ExeEndTime").isEmpty()).size());
        counts.addProperty("MessageNum", db.rows("messages", m -> empId.equals(str(m, "EmployeeID")) && !"1".equals(str(m, "IsRead"))).size());
        return Reply.one(counts);
    }

    /** Addresses point back at this server as the app reached it. */
    static Reply configuration(Handler.Call c) {
        String base = "http://" + c.host() + "/";
        Map<String, String> item = new HashMap<>();
        item.put("DomainDpad", base);
        item.put("DomainH5Dpad", base + "h5/");
        item.put("PwdDpad", str(c.db().settings(), "PwdDpad"));
        item.put("DownloadUrlDpad", base + "download/dpcasale.apk");
        item.put("DownloadUrlDcad", base + "download/dcad.apk");
        return Reply.one(item);
    }
}
