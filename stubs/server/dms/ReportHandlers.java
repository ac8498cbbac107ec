package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static dms.Store.num;
import static dms.Store.str;

/**
 * Reports: leads and base by consultant (20011201) or by car series (20011204), the lead
 * detail list (20011202) and the sales report (20011022).
 * Tables: clues (ReportDetailBean fields + CECODE, CAID, IsDeposit "1"/"0"; CluelState NEW open / O
 * deal / DEF defeated / LOST lost control; CluelCreateTime yyyy-MM-dd), receptions, orders, tasks.
 * A lead counts in a report when it was created in [xDTStartA, xDTEndA]; the base ("基盘") is the
 * leads still held (open or dealt), by intent level (IntentLevelName "H级"/"A级"/…) and deposit.
 */
public class ReportHandlers {
    static final String TOTAL = "-1";

    static void register(DmsServer s) {
        s.register("20011201", c -> report(c, false));
        s.register("20011204", c -> report(c, true));
        s.register("20011202", ReportHandlers::clueList);
        s.register("20011022", ReportHandlers::saleReport);
    }

    /** Leads of the outlet (CECODE) created in the range, of one consultant or all (CAID "-1" or blank). */
    private static List<JsonObject> clues(Store db, String cecode, String caid, String start, String end) throws Refused {
        if (start.isEmpty() || end.isEmpty()) throw new Refused("请选择统计时间");
        if (start.compareTo(end) > 0) throw new Refused("开始时间不能晚于结束时间");
        return db.rows("clues", l -> (cecode.isEmpty() || cecode.equals(str(l, "CECODE")))
                && (caid.isEmpty() || TOTAL.equals(caid) || caid.equals(str(l, "CAID")))
                && day(l).compareTo(start) >= 0 && day(l).compareTo(end) <= 0);
    }

    private static String day(JsonObject clue) {
        String t = str(clue, "CluelCreateTime");
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    /** One ReportBean: XSList (leads) and JPList (base), a row per consultant or car series, then the total row. */
    static Reply report(Handler.Call c, boolean bySeries) throws Refused {
        List<JsonObject> clues = clues(c.db(), c.p("CECODE"), c.p("CAID"), c.p("xDTStartA"), c.p("xDTEndA"));
        Function<JsonObject, String> key = bySeries ? l -> str(l, "VSeriesName") : l -> str(l, "CAID");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        if (!bySeries) {
            // every consultant of the outlet has a row, with or without leads
            for (JsonObject u : c.db().rows("users", u -> !SessionHandlers.MANAGER.equals(str(u, "DUTY"))
                    && str(u, "CECODE").equals(c.p("CECODE"))
                    && (c.p("CAID").isEmpty() || TOTAL.equals(c.p("CAID")) || c.p("CAID").equals(str(u, "EMPLOYEEID"))))) {
                groups.put(str(u, "EMPLOYEEID"), new ArrayList<>());
            }
        }
        for (JsonObject l : clues) groups.computeIfAbsent(key.apply(l), k -> new ArrayList<>()).add(l);
        JsonArray xs = new JsonArray();
        JsonArray jp = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject user = bySeries ? null : c.db().first("users", "EMPLOYEEID", g.getKey());
            // a car-series row names no consultant, so it opens nothing further
            String caid = bySeries ? "" : g.getKey();
            String name = bySeries ? "" : str(user, "EMPLOYEENAME");
            String series = bySeries ? g.getKey() : "";
            xs.add(line(g.getValue(), caid, name, series));
            jp.add(base(g.getValue(), caid, name, series));
        }
        xs.add(line(clues, TOTAL, "合计", bySeries ? "合计" : ""));
        jp.add(base(clues, TOTAL, "合计", bySeries ? "合计" : ""));
        JsonObject bean = new JsonObject();
        bean.add("XSList", xs);
        bean.add("JPList", jp);
        return Reply.one(bean);
    }

    private static JsonObject row(String caid, String name, String series) {
        JsonObject o = new JsonObject();
        o.addProperty("CAID", caid);
        o.addProperty("CaName", name);
        o.addProperty("VSeries", series);
        return o;
    }

    private static long count(List<JsonObject> rows, String field, String value) {
        return rows.stream().filter(l -> str(l, field).startsWith(value)).count();
    }

    private static JsonObject line(List<JsonObject> clues, String caid, String name, String series) {
        JsonObject o = row(caid, name, series);
        o.addProperty("NEW", String.valueOf(clues.size()));
        o.addProperty("DEF", String.valueOf(count(clues, "CluelState", "DEF")));
        o.addProperty("LOST", String.valueOf(count(clues, "CluelState", "LOST")));
        o.addProperty("O", String.valueOf(count(clues, "CluelState", "O")));
        return o;
    }

    private static JsonObject base(List<JsonObject> clues, String caid, String name, String series) {
        List<JsonObject> held = clues.stream().filter(l -> "NEW".equals(str(l, "CluelState")) || "O".equals(str(l, "CluelState")))
                .collect(Collectors.toList());
        JsonObject o = row(caid, name, series);
        o.addProperty("CLUENUM", String.valueOf(held.size()));
        for (String level : new String[]{"C", "B", "A", "H"}) {
            o.addProperty(level, String.valueOf(count(held, "IntentLevelName", level)));
        }
        o.addProperty("DepositYes", String.valueOf(count(held, "IsDeposit", "1")));
        o.addProperty("DepositNo", String.valueOf(held.size() - count(held, "IsDeposit", "1")));
        return o;
    }

    /** Lead details: DTStart/DTEnd, consultant CA, intent level, outlet. */
    static Reply clueList(Handler.Call c) throws Refused {
        List<JsonObject> rows = clues(c.db(), c.p("CECODE"), c.p("CA"), c.p("DTStart"), c.p("DTEnd"));
        return Reply.of(rows.stream().filter(l -> c.p("IntentLevelID").isEmpty() || c.p("IntentLevelID").equals(str(l, "IntentLevelID")))
                .collect(Collectors.toList()));
    }

    /** This month's sales figures per consultant of the outlet (SaleReportBean C01…C19). */
    static Reply saleReport(Handler.Call c) throws Refused {
        Store db = c.db();
        String cecode = c.p("CECODE");
        db.need("dealers", "CECODE", cecode, "网点不存在：" + cecode);
        String month = Store.today().substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : db.rows("users", u -> !SessionHandlers.MANAGER.equals(str(u, "DUTY")) && cecode.equals(str(u, "CECODE")))) {
            String id = str(u, "EMPLOYEEID");
            List<JsonObject> rec = db.rows("receptions", r -> id.equals(str(r, "CAID")) && str(r, "ExeStartTime").startsWith(month));
            List<JsonObject> first = rec.stream().filter(r -> !"1".equals(str(r, "IsComeAgain"))).collect(Collectors.toList());
            List<JsonObject> again = rec.stream().filter(r -> "1".equals(str(r, "IsComeAgain"))).collect(Collectors.toList());
            List<JsonObject> orders = db.rows("orders", o -> id.equals(str(o, "CAID")) && str(o, "ORDERTIME").startsWith(month)
                    && !"3".equals(str(o, "STATE")) && !"4".equals(str(o, "STATE")));
            List<JsonObject> clues = db.rows("clues", l -> id.equals(str(l, "CAID")));
            List<JsonObject> monthClues = clues.stream().filter(l -> day(l).startsWith(month)).collect(Collectors.toList());
            long kept = rec.stream().filter(r -> !str(r, "Phone").isEmpty()).count();
            long drives = rec.stream().filter(r -> "1".equals(str(r, "IsTryDrive"))).count();
            long firstOrders = ordersOf(orders, first);
            long againOrders = ordersOf(orders, again);
            JsonObject s = new JsonObject();
            s.addProperty("C01", str(u, "EMPLOYEENAME"));
            s.addProperty("C02", String.valueOf(rec.size()));
            s.addProperty("C03", String.valueOf(kept));
            s.addProperty("C04", rate(kept, rec.size()));
            s.addProperty("C05", String.valueOf(monthClues.size()));
            s.addProperty("C06", String.valueOf(clues.size()));
            s.addProperty("C07", String.valueOf(drives));
            s.addProperty("C08", rate(drives, rec.size()));
            s.addProperty("C09", String.valueOf(first.size()));
            s.addProperty("C10", String.valueOf(again.size()));
            s.addProperty("C11", String.valueOf(firstOrders));
            s.addProperty("C12", String.valueOf(againOrders));
            s.addProperty("C13", rate(firstOrders, first.size()));
            s.addProperty("C14", rate(againOrders, again.size()));
            s.addProperty("C15", String.valueOf(db.rows("tasks", k -> id.equals(str(k, "ExeCAID"))
                    && SessionHandlers.FINISHED.equals(str(k, "TaskStatus")) && str(k, "PlanDate").startsWith(month)).size()));
            s.addProperty("C16", String.valueOf(count(monthClues, "CluelState", "DEF")));
            s.addProperty("C17", String.valueOf(count(monthClues, "CluelState", "LOST")));
            s.addProperty("C18", String.valueOf(orders.stream().filter(o -> "2".equals(str(o, "STATE"))).mapToInt(o -> num(o, "VNUM")).sum()));
            s.addProperty("C19", rate(orders.size(), rec.size()));
            rows.add(s);
        }
        return Reply.of(rows);
    }

    /** Orders placed by the customers (matched by phone) of these visits. */
    private static long ordersOf(List<JsonObject> orders, List<JsonObject> visits) {
        return orders.stream().filter(o -> visits.stream().anyMatch(r -> !str(r, "Phone").isEmpty()
                && str(r, "Phone").equals(str(o, "PHONE")))).count();
    }

    private static String rate(long part, long whole) {
        return String.format(Locale.ROOT, "%.1f%%", whole == 0 ? 0.0 : 100.0 * part / whole);
    }
}
