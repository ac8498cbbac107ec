package dms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Orders, deliveries and the home page's drill-down lists (KPI tiles).
 * Tables: orders (see SessionHandlers; STATE code "0" making … "4" cancelled, CUSTTYPE "个人"/"公司",
 * DEACODE the dealer), orderLines (NCSOID + OrderListBean fields, one per car of the order),
 * deliveries (SOVID, NCSOID, CAID, CECODE, VSeriesID, VModelID + DeliveryBean fields but DC),
 * deliverySteps (ID, SOVID, DCID, DCNAME, IsCheck "0"/"1"; DC is drawn from them), receptions
 * (ReceptionHandlers; TaskStatus "关闭"/"新建线索"/"更新线索" or absent while open, isPCvisit "1"/"0"), which
 * the filter's TASKSTATUS codes "-1" closed / "0" open / "2" new lead / "3" updated lead select.
 * "CAID -1" means every consultant of the caller's dealer.
 */
public class OrderHandlers {
    private static final Gson GSON = new Gson();
    static final String[] ORDER_STATES = {"制作中", "已审核", "已交车", "作废", "取消"};
    static final Map<String, String> CLUE_STATES = Map.of("-1", "关闭", "0", "未关闭", "2", "新建线索", "3", "更新线索");
    static final String[] JD_FIELDS = {"CDBClueID", "CustomerName", "Phone", "Sex", "PersonCount", "ExeStartTime",
            "ExeEndTime", "AreaAdress", "Adress", "ComeType", "IsTryDrive", "TryDriveVModel", "IntentLevel", "InfoSource",
            "NegotiateType", "UseCharacter", "SaleType", "IsComeAgain", "Remark", "CloseReason", "VSeries", "VModel", "isPCvisit"};

    static void register(DmsServer s) {
        s.register("20014004", OrderHandlers::myOrders);
        s.register("20014005", OrderHandlers::orderDetail);
        s.register("20014006", OrderHandlers::monthPaid);
        s.register("20011214", OrderHandlers::monthSales);
        s.register("20012005", OrderHandlers::storeVisits);
        s.register("20014007", OrderHandlers::deliveries);
        s.register("20014008", OrderHandlers::deliveryDetail);
        s.register("20014109", OrderHandlers::saveDelivery);
    }

    /** Whose records a CAID covers: "-1" every employee of the dealer, else that employee only. */
    private static Set<String> caScope(Store db, String caid, String cecode) throws Refused {
        if (!"-1".equals(caid)) {
            db.need("users", "EMPLOYEEID", caid, "员工不存在：" + caid);
            return Set.of(caid);
        }
        return db.rows("users", u -> cecode.isEmpty() || cecode.equals(str(u, "CECODE"))).stream()
                .map(u -> str(u, "EMPLOYEEID")).collect(Collectors.toSet());
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The order filter's keys: STATE code, CUSTTYPE "0" company / "1" personal, order date range. */
    private static Predicate<JsonObject> orderFilter(Handler.Call c) {
        String state = c.p("STATE");
        String type = "0".equals(c.p("CUSTTYPE")) ? "公司" : "1".equals(c.p("CUSTTYPE")) ? "个人" : "";
        String begin = c.p("BEGINORDERTIME");
        String end = c.p("ENDORDERTIME");
        return o -> (state.isEmpty() || state.equals(str(o, "STATE")))
                && (type.isEmpty() || type.equals(str(o, "CUSTTYPE")))
                && (begin.isEmpty() || day(str(o, "ORDERTIME")).compareTo(begin) >= 0)
                && (end.isEmpty() || day(str(o, "ORDERTIME")).compareTo(end) <= 0);
    }

    /** An order row as OrderBean, newest first; STATE goes out as its name. */
    private static List<JsonObject> orderRows(List<JsonObject> orders) {
        return orders.stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "ORDERTIME")).reversed()).map(o -> {
            JsonObject out = o.deepCopy();
            out.addProperty("STATE", stateName(str(o, "STATE")));
            return out;
        }).collect(Collectors.toList());
    }

    static String stateName(String code) {
        return code.matches("[0-4]") ? ORDER_STATES[Integer.parseInt(code)] : code;
    }

    static Reply myOrders(Handler.Call c) throws Refused {
        Set<String> scope = caScope(c.db(), c.p("CAID"), c.p("CECODE"));
        String info = c.p("CUSTOMERINFO");
        Predicate<JsonObject> filter = orderFilter(c);
        return Reply.of(orderRows(c.db().rows("orders", o -> scope.contains(str(o, "CAID"))
                && (c.p("CECODE").isEmpty() || c.p("CECODE").equals(str(o, "DEACODE")))
                && (info.isEmpty() || str(o, "CUSTOMERNAME").contains(info) || str(o, "PHONE").contains(info)
                || str(o, "CODE").contains(info))
                && filter.test(o))));
    }

    static Reply orderDetail(Handler.Call c) throws Refused {
        JsonObject order = c.db().first("orders", "NCSOID", c.p("NCSOID"));
        if (order == null || !c.p("CECODE").isEmpty() && !c.p("CECODE").equals(str(order, "DEACODE"))) {
            throw new Refused("订单不存在：" + c.p("NCSOID"));
        }
        JsonObject main = orderRows(List.of(order)).get(0);
        for (String f : new String[]{"TOTALDUEFEE", "VNUM"}) main.addProperty(f, str(order, f));
        List<JsonObject> lines = c.db().rows("orderLines", l -> str(l, "NCSOID").equals(str(order, "NCSOID")));
        JsonObject detail = new JsonObject();
        detail.add("MainOrder", GSON.toJsonTree(List.of(main)));
        detail.add("DetailOrder", GSON.toJsonTree(lines));
        return Reply.one(detail);
    }

    /** This month's delivered (paid) orders of the employee's scope: the rows behind the BYJF tile. */
    static Reply monthPaid(Handler.Call c) throws Refused {
        Set<String> scope = SessionHandlers.scope(c.db(), c.p("EmpID"));
        String month = Store.today().substring(0, 7);
        return Reply.of(orderRows(c.db().rows("orders", o -> scope.contains(str(o, "CAID"))
                && str(o, "ORDERTIME").startsWith(month) && "2".equals(str(o, "STATE")))));
    }

    /** This month's sales (orders neither void nor cancelled), as the customer and the car sold: the BYXS tile. */
    static Reply monthSales(Handler.Call c) throws Refused {
        Store db = c.db();
        Set<String> scope = SessionHandlers.scope(db, c.p("EmpID"));
        String caid = c.p("CAID");
        if (!caid.isEmpty() && !"-1".equals(caid)) scope = scope.contains(caid) ? Set.of(caid) : Set.of();
        Set<String> who = scope;
        String month = Store.today().substring(0, 7);
        Predicate<JsonObject> filter = orderFilter(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.rows("orders", o -> who.contains(str(o, "CAID")) && str(o, "ORDERTIME").startsWith(month)
                && !"3".equals(str(o, "STATE")) && !"4".equals(str(o, "STATE")) && filter.test(o))) {
            JsonObject cust = db.first("customers", "CustomerID", str(o, "CustomerID"));
            JsonObject row = new JsonObject();
            row.addProperty("CustomerNAME", str(o, "CUSTOMERNAME"));
            row.addProperty("CreateTime", str(o, "ORDERTIME"));
            row.addProperty("ContactPhone", str(o, "PHONE"));
            row.addProperty("IntentLevel", str(cust, "IntentLevel"));
            row.addProperty("Sex", str(cust, "Sex"));
            row.addProperty("VModelName", db.rows("orderLines", l -> str(l, "NCSOID").equals(str(o, "NCSOID")))
                    .stream().map(l -> str(l, "VMODELNAME")).distinct().collect(Collectors.joining(",")));
            out.add(row);
        }
        return Reply.of(out);
    }

    /**
     * Store visits. KPI form: QueryType "1" today / "2" this month for EmpID's scope. Report form:
     * CAID ("" or "-1" every consultant of CECODE), STARTTIME..ENDTIME; both take CUSTOMERNAME, PHONE,
     * PCVISIT/isPCvisit "1"/"0" and TASKSTATUS/TaskStatus codes.
     */
    static Reply storeVisits(Handler.Call c) throws Refused {
        Store db = c.db();
        Set<String> scope;
        Predicate<String> when;
        if (!c.p("QueryType").isEmpty()) {
            scope = SessionHandlers.scope(db, c.p("EmpID"));
            String period = "1".equals(c.p("QueryType")) ? Store.today() : Store.today().substring(0, 7);
            when = t -> t.startsWith(period);
        } else {
            String caid = c.p("CAID");
            scope = caScope(db, caid.isEmpty() ? "-1" : caid, c.p("CECODE"));
            String begin = c.p("STARTTIME");
            String end = c.p("ENDTIME");
            when = t -> (begin.isEmpty() || day(t).compareTo(begin) >= 0) && (end.isEmpty() || day(t).compareTo(end) <= 0);
        }
        String name = c.p("CUSTOMERNAME");
        String phone = c.p("PHONE");
        String pc = c.p("PCVISIT").isEmpty() ? c.p("isPCvisit") : c.p("PCVISIT");
        String status = c.p("TASKSTATUS").isEmpty() ? c.p("TaskStatus") : c.p("TASKSTATUS");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.rows("receptions", r -> scope.contains(str(r, "CAID")) && when.test(str(r, "ExeStartTime")))) {
            String clue = clueState(r);
            if (!name.isEmpty() && !str(r, "CustomerName").contains(name) || !phone.isEmpty() && !str(r, "Phone").contains(phone)
                    || !pc.isEmpty() && !pc.equals(str(r, "isPCvisit")) || !status.isEmpty() && !CLUE_STATES.getOrDefault(status, status).equals(clue)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : JD_FIELDS) row.addProperty(f, str(r, f));
            if (str(r, "CloseReason").isEmpty()) row.addProperty("CloseReason", str(r, "CLOSEREASON"));
            row.addProperty("isPCvisit", "1".equals(str(r, "isPCvisit")) ? "是" : "0".equals(str(r, "isPCvisit")) ? "否" : "");
            row.addProperty("CA", str(db.first("users", "EMPLOYEEID", str(r, "CAID")), "EMPLOYEENAME"));
            row.addProperty("TaskStatus", clue);
            out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "ExeStartTime")).reversed());
        return Reply.of(out);
    }

    /** A visit's lead state by name: its TaskStatus code, else closed once a close reason is set. */
    private static String clueState(JsonObject r) {
        String code = str(r, "TaskStatus");
        if (CLUE_STATES.containsKey(code)) return CLUE_STATES.get(code);
        if (!code.isEmpty()) return code;
        return str(r, "CloseReason").isEmpty() && str(r, "CLOSEREASON").isEmpty() ? "未关闭" : "关闭";
    }

    /** A delivery as DeliveryBean, DC drawn from its steps: "name:0|1,…". */
    private static JsonObject deliveryRow(Store db, JsonObject d) {
        JsonObject out = d.deepCopy();
        out.addProperty("DC", steps(db, str(d, "SOVID")).stream()
                .map(s -> str(s, "DCNAME") + ":" + ("1".equals(str(s, "IsCheck")) ? "1" : "0")).collect(Collectors.joining(",")));
        return out;
    }

    private static List<JsonObject> steps(Store db, String sovid) {
        return db.rows("deliverySteps", s -> sovid.equals(str(s, "SOVID")));
    }

    static Reply deliveries(Handler.Call c) throws Refused {
        Store db = c.db();
        Set<String> scope = caScope(db, c.p("CAID"), c.p("CECODE"));
        String key = c.p("Filter");
        return Reply.of(db.filter("deliveries", c.params(), Map.of("CECODE", "CECODE", "VSeriesID", "VSeriesID", "VModelID", "VModelID"))
                .stream().filter(d -> scope.contains(str(d, "CAID")) && (key.isEmpty() || str(d, "CustomerName").contains(key)
                        || str(d, "Phone").contains(key) || str(d, "Code").contains(key) || str(d, "VIN").contains(key)))
                .map(d -> deliveryRow(db, d)).collect(Collectors.toList()));
    }

    private static JsonObject delivery(Store db, String sovid) throws Refused {
        return db.need("deliveries", "SOVID", sovid, "交车单不存在：" + sovid);
    }

    static Reply deliveryDetail(Handler.Call c) throws Refused {
        JsonObject d = delivery(c.db(), c.p("SOVID"));
        JsonObject detail = new JsonObject();
        JsonArray main = new JsonArray();
        main.add(deliveryRow(c.db(), d));
        JsonArray steps = new JsonArray();
        steps(c.db(), str(d, "SOVID")).forEach(s -> steps.add(s.deepCopy()));
        detail.add("MainList", main);
        detail.add("DetailList", steps);
        return Reply.one(detail);
    }

    /** Saves the ticks: the delivery's consultant or a manager of its dealer; each IsCheck "0" or "1". */
    static Reply saveDelivery(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject d = delivery(db, c.p("SOVID"));
        if (!SessionHandlers.scope(db, c.p("CAID")).contains(str(d, "CAID"))) throw new Refused("无权修改该交车单");
        JsonElement list = c.params().get("DetailList");
        if (list == null || !list.isJsonArray()) throw new Refused("交车明细为空");
        List<JsonObject> own = steps(db, str(d, "SOVID"));
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject step = own.stream().filter(s -> str(s, "ID").equals(str(in, "ID"))).findFirst().orElse(null);
            if (step == null) throw new Refused("交车步骤不存在：" + str(in, "ID"));
            if (!"0".equals(str(in, "IsCheck")) && !"1".equals(str(in, "IsCheck"))) throw new Refused("步骤状态无效：" + str(in, "DCNAME"));
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            own.stream().filter(s -> str(s, "ID").equals(str(in, "ID"))).forEach(s -> s.addProperty("IsCheck", str(in, "IsCheck")));
        }
        return Reply.of(null).msg("保存成功");
    }
}
