package dms;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static dms.Store.str;

/**
 * The H5 service of ApiService (Retrofit): phone registration, customer timeline, "my customers"
 * reminder count, unread notices. Every call is signed: secret = md5 of the other parameters sorted
 * by name as "a=1&b=2&key=" + settings.h5SecretKey. Reply {"code","msg","data"}.
 * Tables: devices, customers (CustomerID, CAID), tasks (DMSCUSTOMERID), orders (CustomerID),
 * notices (CECODE, Title, ReadBy [UID…]).
 */
public class H5Handlers {
    interface Route {
        Object handle(Store db, Map<String, String> p) throws Refused;
    }

    static void register(DmsServer s) {
        s.registerH5("phone/register", H5Handlers::phone);
        s.registerH5("customer/dynamic", H5Handlers::customerDynamic);
        s.registerH5("customer/index", H5Handlers::customerIndex);
        s.registerH5("notice/counts", H5Handlers::noticeCounts);
    }

    static void checkSecret(Store db, Map<String, String> p) throws Refused {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(p).forEach((k, v) -> {
            if (!k.equals("secret")) sb.append(k).append('=').append(v).append('&');
        });
        sb.append("key=").append(str(db.settings(), "h5SecretKey"));
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            if (!String.format("%032x", new BigInteger(1, d)).equals(p.get("secret"))) throw new Refused("签名错误");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user the call is signed for, who must belong to the dealer it names. */
    static JsonObject user(Store db, Map<String, String> p) throws Refused {
        JsonObject user = db.first("users", "UID", p.getOrDefault("username", ""));
        if (user == null || !str(user, "CECODE").equals(p.get("dealercode"))) throw new Refused("用户不存在");
        return user;
    }

    /** Keeps one device row per user (the last handset model). */
    static Object phone(Store db, Map<String, String> p) throws Refused {
        JsonObject user = user(db, p);
        JsonObject old = db.first("devices", "UID", str(user, "UID"));
        if (old != null) db.remove("devices", old);
        JsonObject row = new JsonObject();
        row.addProperty("UID", str(user, "UID"));
        row.addProperty("DEVICETYPE", p.get("devicetype"));
        row.addProperty("MODEL", p.get("undevice"));
        row.addProperty("TIME", p.get("timestamp"));
        db.add("devices", row);
        return "已登记";
    }

    /** Follow-up tasks and orders of the customer, newest first. */
    static Object customerDynamic(Store db, Map<String, String> p) throws Refused {
        user(db, p);
        String id = p.getOrDefault("customerid", "");
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject t : db.rows("tasks", t -> id.equals(str(t, "DMSCUSTOMERID"))))
            events.add(event(str(t, "PlanDate"), "跟进任务：" + str(t, "ActivityName")));
        for (JsonObject o : db.rows("orders", o -> id.equals(str(o, "CustomerID"))))
            events.add(event(str(o, "ORDERTIME"), "下单：" + str(o, "CODE")));
        events.sort(Comparator.comparing((JsonObject e) -> str(e, "cdate")).reversed());
        return events;
    }

    private static JsonObject event(String date, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("cdate", date);
        e.addProperty("content", content);
        return e;
    }

    /** Customers of the user (of the dealer for a manager) with an unfinished task due today or earlier. */
    static Object customerIndex(Store db, Map<String, String> p) throws Refused {
        JsonObject user = user(db, p);
        Set<String> scope = SessionHandlers.scope(db, str(user, "EMPLOYEEID"));
        String limit = Store.today() + "~";
        long due = db.rows("customers", c -> scope.contains(str(c, "CAID"))).stream()
                .filter(c -> !db.rows("tasks", t -> str(t, "DMSCUSTOMERID").equals(str(c, "CustomerID"))
                        && !SessionHandlers.FINISHED.equals(str(t, "TaskStatus"))
                        && str(t, "PlanDate").compareTo(limit) < 0).isEmpty())
                .count();
        JsonObject data = new JsonObject();
        data.addProperty("DynamicRemind", String.valueOf(due));
        return data;
    }

    /** Notices of the dealer the user has not read. */
    static Object noticeCounts(Store db, Map<String, String> p) throws Refused {
        JsonObject user = user(db, p);
        String uid = str(user, "UID");
        long unread = db.rows("notices", n -> str(n, "CECODE").equals(str(user, "CECODE"))
                && (!n.has("ReadBy") || !n.getAsJsonArray("ReadBy").toString().contains("\"" + uid + "\""))).size();
        JsonObject num = new JsonObject();
        num.addProperty("Num", String.valueOf(unread));
        return List.of(num);
    }
}
