package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Customers: list and filter, detail with contact persons, saving a customer or a
 * contact, creating or updating the customer's lead (20013108), and the customer's pictures.
 * Table customers: CustomerBean / CustomerDetailBean fields (KEYID = CustomerID, CAID, CA, CustType
 * "个人"/"公司", Sex, IntentLevel "H"/"A"/"B"/"C", CreateTime, NegotiateTime…); the detail hands them
 * out with the bean's lower-case keyid and sex. Table contacts: ContactBean fields, keyid (own key),
 * KeyID1 (the customer's KEYID). Table customerPics: PICID, CUSTOMERID, CREATOR, BASE64, CreateTime.
 * A lead's follow-up is a tasks row (DMSCUSTOMERID; activity 11 首次到店回访, or 15 待处理事件 once the customer
 * has a leads row).
 */
public class CustomerHandlers {
    static final String PERSONAL = "个人";
    static final String COMPANY = "公司";

    static void register(DmsServer s) {
        s.register("20014001", CustomerHandlers::list);
        s.register("20014002", CustomerHandlers::detail);
        s.register("20014103", CustomerHandlers::save);
        s.register("20014102", CustomerHandlers::saveContact);
        s.register("20013108", CustomerHandlers::lead);
        s.register("20014117", CustomerHandlers::uploadPic);
        s.register("20014118", CustomerHandlers::deletePic);
        s.register("20014119", CustomerHandlers::picIds);
        s.register("20014120", CustomerHandlers::pic);
    }

    /**
     * CAID "-1": every customer of the dealer (CECODE), else the consultant's own. CustType "1"
     * personal / "0" company; CUSTOMERINFO part of the name or phone; IntentLevelID a level of
     * dictionary 4132; NegotiateTimeS/E a date range (yyyy-MM-dd) of the last negotiation.
     */
    static Reply list(Handler.Call c) throws Refused {
        Store db = c.db();
        Set<String> owners;
        if ("-1".equals(c.p("CAID"))) {
            owners = db.rows("users", u -> str(u, "CECODE").equals(c.p("CECODE"))).stream()
                    .map(u -> str(u, "EMPLOYEEID")).collect(Collectors.toSet());
        } else {
            db.need("users", "EMPLOYEEID", c.p("CAID"), "员工不存在：" + c.p("CAID"));
            owners = Set.of(c.p("CAID"));
        }
        String type = c.p("CustType").isEmpty() ? "" : "1".equals(c.p("CustType")) ? PERSONAL : COMPANY;
        String info = c.p("CUSTOMERINFO");
        String level = c.p("IntentLevelID").isEmpty() ? "" : str(db.first("dictionaries", "ID", c.p("IntentLevelID")), "NAME");
        String from = c.p("NegotiateTimeS");
        String to = c.p("NegotiateTimeE");
        return Reply.of(db.rows("customers", r -> owners.contains(str(r, "CAID"))
                        && (type.isEmpty() || type.equals(str(r, "CustType")))
                        && (info.isEmpty() || str(r, "CustomerName").contains(info) || str(r, "ContactPhone").contains(info))
                        && (c.p("IntentLevelID").isEmpty() || level.equals(str(r, "IntentLevel")))
                        && (from.isEmpty() || negotiated(r).compareTo(from) >= 0)
                        && (to.isEmpty() || negotiated(r).compareTo(to + "~") < 0))
                .stream().sorted(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed())
                .map(r -> {
                    JsonObject o = r.deepCopy();
                    o.addProperty("NegotiateTime", negotiated(r));
                    return o;
                }).collect(Collectors.toList()));
    }

    /** The last negotiation: the stored date, else the day the customer was created. */
    private static String negotiated(JsonObject r) {
        return str(r, "NegotiateTime").isEmpty() ? str(r, "CreateTime") : str(r, "NegotiateTime");
    }

    static Reply detail(Handler.Call c) throws Refused {
        return Reply.one(info(c.db(), find(c.db(), c.p("KEYID"))));
    }

    /** CustomerInfoBean: the customer as CustomerDetailBean and its contact persons. */
    private static JsonObject info(Store db, JsonObject row) {
        JsonObject detail = row.deepCopy();
        detail.addProperty("keyid", str(row, "KEYID"));
        detail.addProperty("sex", str(row, "Sex"));
        JsonArray customers = new JsonArray();
        customers.add(detail);
        JsonArray contacts = new JsonArray();
        db.rows("contacts", k -> str(k, "KeyID1").equals(str(row, "KEYID"))).forEach(k -> contacts.add(k.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("CUSTOMERLIST", customers);
        o.add("RELATIONLIST", contacts);
        return o;
    }

    private static JsonObject find(Store db, String keyId) throws Refused {
        return db.need("customers", "KEYID", keyId, "客户不存在：" + keyId);
    }

    /** Info.keyid "" adds a customer for CAID, otherwise the stored one is overwritten. A phone number belongs to one customer of the dealer. */
    static Reply save(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject ca = db.need("users", "EMPLOYEEID", c.p("CAID"), "员工不存在：" + c.p("CAID"));
        JsonElement el = c.params().get("Info");
        if (el == null || !el.isJsonObject()) throw new Refused("缺少客户信息");
        JsonObject in = el.getAsJsonObject();
        boolean personal = PERSONAL.equals(str(in, "CustType"));
        if (personal ? str(in, "CustomerName").isEmpty() : str(in, "FULLNAME").isEmpty()) {
            throw new Refused(personal ? "客户姓名不能为空" : "公司全称不能为空");
        }
        String keyId = str(in, "keyid");
        String phone = str(in, "ContactPhone");
        if (!phone.isEmpty() && !db.rows("customers", r -> phone.equals(str(r, "ContactPhone")) && !keyId.equals(str(r, "KEYID"))
                && str(db.first("users", "EMPLOYEEID", str(r, "CAID")), "CECODE").equals(str(ca, "CECODE"))).isEmpty()) {
            throw new Refused("手机号 " + phone + " 已登记为其他客户");
        }
        JsonObject row;
        if (keyId.isEmpty()) {
            int n = db.table("customers").size() + 1;
            while (db.first("customers", "KEYID", String.format("C%04d", n)) != null) n++;
            row = new JsonObject();
            row.addProperty("KEYID", String.format("C%04d", n));
            row.addProperty("CustomerID", String.format("C%04d", n));
            row.addProperty("CAID", str(ca, "EMPLOYEEID"));
            row.addProperty("CA", str(ca, "EMPLOYEENAME"));
            row.addProperty("CreateTime", Store.today());
            db.add("customers", row);
        } else {
            row = find(db, keyId);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonNull() || k.equals("keyid") || k.equals("KEYID") || k.equals("CustomerID")
                    || k.equals("CAID") || k.equals("CA") || k.equals("CreateTime")) continue;
            row.add(k.equals("sex") ? "Sex" : k, e.getValue().deepCopy());
        }
        if (!personal) row.addProperty("CustomerName", str(in, "FULLNAME"));
        return Reply.one(info(db, row)).msg("保存成功");
    }

    /** KeyID is the customer; Info.keyid "" adds a contact person, otherwise that one is overwritten. */
    static Reply saveContact(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject customer = find(db, c.p("KeyID"));
        JsonElement el = c.params().get("Info");
        if (el == null || !el.isJsonObject() || str(el.getAsJsonObject(), "Name").isEmpty()) throw new Refused("联系人姓名不能为空");
        JsonObject in = el.getAsJsonObject();
        JsonObject row;
        if (str(in, "keyid").isEmpty()) {
            int n = db.table("contacts").size() + 1;
            while (db.first("contacts", "keyid", String.format("K%04d", n)) != null) n++;
            row = new JsonObject();
            row.addProperty("keyid", String.format("K%04d", n));
            row.addProperty("KeyID2", String.format("K%04d", n));
            db.add("contacts", row);
        } else {
            row = db.first("contacts", "keyid", str(in, "keyid"));
            if (row == null || !str(row, "KeyID1").equals(str(customer, "KEYID"))) throw new Refused("联系人不存在：" + str(in, "keyid"));
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("keyid") && !e.getKey().equals("KeyID2")) row.add(e.getKey(), e.getValue().deepCopy());
        }
        row.addProperty("KeyID1", str(customer, "KEYID"));
        row.addProperty("customerID", str(customer, "CustomerID"));
        return Reply.of(null).msg("保存成功");
    }

    /** The customer's unfinished lead of the consultant is brought up to date, or a new one planned for today. */
    static Reply lead(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject customer = find(db, c.p("CustomerID"));
        db.need("users", "EMPLOYEEID", c.p("CAID"), "员工不存在：" + c.p("CAID"));
        String id = str(customer, "CustomerID");
        List<JsonObject> open = db.rows("tasks", t -> id.equals(str(t, "DMSCUSTOMERID")) && c.p("CAID").equals(str(t, "ExeCAID"))
                && !SessionHandlers.FINISHED.equals(str(t, "TaskStatus")));
        JsonObject task;
        String msg;
        if (open.isEmpty()) {
            int n = db.table("tasks").size() + 1;
            while (db.first("tasks", "TaskID", String.format("T%04d", n)) != null) n++;
            task = new JsonObject();
            task.addProperty("TaskID", String.format("T%04d", n));
            // a customer with no lead record yet is on his first visit (see TaskHandlers)
            boolean first = db.first("leads", "DMSCUSTOMERID", id) == null;
            task.addProperty("ActivityID", first ? "11" : "15");
            task.addProperty("ActivityName", first ? "首次到店回访" : "待处理事件");
            task.addProperty("CreateTime", Store.today());
            task.addProperty("ExeCAID", c.p("CAID"));
            task.addProperty("DMSCUSTOMERID", id);
            task.addProperty("PlanDate", Store.today());
            task.addProperty("TaskStatus", "0");
            task.addProperty("IntentLevel", str(customer, "IntentLevel"));
            db.add("tasks", task);
            msg = "线索已创建";
        } else {
            task = open.get(0);
            msg = "线索已更新";
        }
        task.addProperty("CustomerNAME", c.p("CustomerName").isEmpty() ? str(customer, "CustomerName") : c.p("CustomerName"));
        task.addProperty("CustomerPhone", c.p("ContactPhone").isEmpty() ? str(customer, "ContactPhone") : c.p("ContactPhone"));
        JsonObject reply = new JsonObject();
        reply.addProperty("TaskID", str(task, "TaskID"));
        return Reply.one(reply).msg(msg);
    }

    static Reply uploadPic(Handler.Call c) throws Refused {
        Store db = c.db();
        db.need("customers", "CustomerID", c.p("CUSTOMERID"), "客户不存在：" + c.p("CUSTOMERID"));
        if (c.p("BASE64").isEmpty()) throw new Refused("图片内容为空");
        int n = db.table("customerPics").size() + 1;
        while (db.first("customerPics", "PICID", String.format("P%04d", n)) != null) n++;
        JsonObject row = new JsonObject();
        row.addProperty("PICID", String.format("P%04d", n));
        row.addProperty("CUSTOMERID", c.p("CUSTOMERID"));
        row.addProperty("CREATOR", c.p("CREATOR"));
        row.addProperty("BASE64", c.p("BASE64"));
        row.addProperty("CreateTime", Store.today());
        db.add("customerPics", row);
        return Reply.of(null).msg("上传成功");
    }

    static Reply deletePic(Handler.Call c) throws Refused {
        JsonObject row = c.db().need("customerPics", "PICID", c.p("PICID"), "图片不存在：" + c.p("PICID"));
        c.db().remove("customerPics", row);
        return Reply.of(null).msg("删除成功");
    }

    /** PicIdBean of the customer's pictures, oldest first. */
    static Reply picIds(Handler.Call c) {
        return Reply.of(c.db().rows("customerPics", p -> c.p("CUSTOMERID").equals(str(p, "CUSTOMERID"))).stream().map(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("PICID", str(p, "PICID"));
            return o;
        }).collect(Collectors.toList()));
    }

    static Reply pic(Handler.Call c) throws Refused {
        JsonObject row = c.db().need("customerPics", "PICID", c.p("PICID"), "图片不存在：" + c.p("PICID"));
        JsonObject o = new JsonObject();
        o.addProperty("BASE64", str(row, "BASE64"));
        return Reply.one(o);
    }
}
