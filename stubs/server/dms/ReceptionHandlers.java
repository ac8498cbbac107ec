package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Receptions: the consultant's open receptions, one reception in full, closing, saving
 * (new or update, optionally creating a lead) and the earlier visits of a name + phone.
 * Table receptions: ReceptionInfoBean fields (TVID, CustomerName, Phone, ComeType, ExeStartTime,
 * ExeEndTime, IntentLevel…) plus CAID, TaskStatus ("关闭" once closed, "新建线索"/"更新线索" after
 * "save and create a lead"), CloseReason and the arrays VehicleList, DriveList, ProblemList.
 * A lead is a tasks row (ActivityName "展厅接待", TVID of the reception).
 */
public class ReceptionHandlers {
    static final String CLOSED = "关闭";
    private static final String[] CHILDREN = {"VehicleList", "DriveList", "ProblemList"};
    /** The app's local keys of a child row (its database id and owner): the back end keeps its rows without them. */
    private static final String[] LOCAL_KEYS = {"id", "innerId", "ownerId"};

    static void register(DmsServer s) {
        s.register("20012001", ReceptionHandlers::list);
        s.register("20012002", ReceptionHandlers::detail);
        s.register("20012003", ReceptionHandlers::close);
        s.register("20012004", ReceptionHandlers::save);
        s.register("20012101", ReceptionHandlers::comeTimes);
    }

    /** The consultant's receptions not yet closed, newest first, without their child lists. */
    static Reply list(Handler.Call c) throws Refused {
        c.db().need("users", "EMPLOYEEID", c.p("CAID"), "员工不存在：" + c.p("CAID"));
        return Reply.of(c.db().rows("receptions", r -> c.p("CAID").equals(str(r, "CAID")) && !CLOSED.equals(str(r, "TaskStatus")))
                .stream().sorted(Comparator.comparing((JsonObject r) -> str(r, "ExeStartTime")).reversed())
                .map(ReceptionHandlers::info).collect(Collectors.toList()));
    }

    static Reply detail(Handler.Call c) throws Refused {
        JsonObject row = find(c.db(), c.p("TVID"));
        JsonObject detail = new JsonObject();
        JsonArray tv = new JsonArray();
        tv.add(info(row));
        detail.add("TVList", tv);
        for (String child : CHILDREN) detail.add(child, row.has(child) ? row.get(child).deepCopy() : new JsonArray());
        return Reply.one(detail);
    }

    static Reply close(Handler.Call c) throws Refused {
        JsonObject row = find(c.db(), c.p("TVID"));
        if (CLOSED.equals(str(row, "TaskStatus"))) throw new Refused("该接待已结案");
        if (c.p("CLOSEREASON").isEmpty()) throw new Refused("请填写结案原因");
        row.addProperty("ExeEndTime", c.p("ExeEndTime").isEmpty() ? now() : c.p("ExeEndTime"));
        row.addProperty("CloseReason", c.p("CLOSEREASON"));
        row.addProperty("TaskStatus", CLOSED);
        return Reply.of(null).msg("结案成功");
    }

    /** TVID "" adds a reception for CAID; otherwise the stored one is overwritten. OPERATIONTYPE "2" also creates or updates the lead. */
    static Reply save(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject ca = db.need("users", "EMPLOYEEID", c.p("CAID"), "员工不存在：" + c.p("CAID"));
        JsonElement infos = c.params().get("InfoList");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) throw new Refused("缺少接待信息");
        JsonObject info = infos.getAsJsonArray().get(0).getAsJsonObject();
        if (str(info, "ExeStartTime").isEmpty()) throw new Refused("来店时间不能为空");
        boolean lead = "2".equals(c.p("OPERATIONTYPE"));
        if (lead && (str(info, "CustomerName").isEmpty() || str(info, "Phone").isEmpty())) throw new Refused("生成线索需要客户姓名和电话");

        JsonObject row;
        if (c.p("TVID").isEmpty()) {
            row = new JsonObject();
            int n = db.table("receptions").size() + 1;
            while (db.first("receptions", "TVID", String.format("R%04d", n)) != null) n++;
            row.addProperty("TVID", String.format("R%04d", n));
            row.addProperty("CAID", c.p("CAID"));
            db.add("receptions", row);
        } else {
            row = find(db, c.p("TVID"));
            if (CLOSED.equals(str(row, "TaskStatus"))) throw new Refused("该接待已结案，不能修改");
        }
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            if (!e.getKey().equals("TVID") && !e.getKey().equals("innerId") && !e.getKey().equals("ownerId")
                    && !e.getKey().equals("uploadStatus")) row.add(e.getKey(), e.getValue().deepCopy());
        }
        for (String child : CHILDREN) {
            JsonArray copy = childRows(c.params().get(child));
            if (child.equals("ProblemList")) copy.forEach(a -> a.getAsJsonObject().addProperty("TVID", str(row, "TVID")));
            row.add(child, copy);
        }
        if (!lead) return Reply.of(null).msg("保存成功");

        JsonObject task = db.first("tasks", "TVID", str(row, "TVID"));
        row.addProperty("TaskStatus", task == null ? "新建线索" : "更新线索");
        if (task == null) {
            task = new JsonObject();
            task.addProperty("TaskID", "T" + str(row, "TVID"));
            task.addProperty("TVID", str(row, "TVID"));
            task.addProperty("ActivityName", "展厅接待");
            task.addProperty("ExeCAID", c.p("CAID"));
            task.addProperty("TaskStatus", "0");
            task.addProperty("CreateTime", now());
            task.addProperty("PlanDate", Store.today());
            db.add("tasks", task);
        }
        task.addProperty("CustomerNAME", str(row, "CustomerName"));
        task.addProperty("CustomerPhone", str(row, "Phone"));
        task.addProperty("sex", str(row, "Sex"));
        task.addProperty("IntentLevel", str(row, "IntentLevel"));
        return Reply.of(null).msg("保存成功，已生成线索");
    }

    /** Earlier receptions of the same name and phone (other than TVID), newest first: who received them and who owns the customer. */
    static Reply comeTimes(Handler.Call c) {
        Store db = c.db();
        JsonObject customer = db.first("customers", "ContactPhone", c.p("PHONE"));
        return Reply.of(db.rows("receptions", r -> c.p("NAME").equals(str(r, "CustomerName")) && c.p("PHONE").equals(str(r, "Phone"))
                        && !c.p("TVID").equals(str(r, "TVID")))
                .stream().sorted(Comparator.comparing((JsonObject r) -> str(r, "ExeStartTime")).reversed()).map(r -> {
                    String receivedBy = str(db.first("users", "EMPLOYEEID", str(r, "CAID")), "EMPLOYEENAME");
                    JsonObject o = new JsonObject();
                    o.addProperty("CANAME", receivedBy);
                    o.addProperty("CANAME1", customer != null ? str(customer, "CA") : receivedBy);
                    return o;
                }).collect(Collectors.toList()));
    }

    /** A copy of the child rows the app sent, without the app's local keys. */
    static JsonArray childRows(JsonElement list) {
        JsonArray copy = list != null && list.isJsonArray() ? list.getAsJsonArray().deepCopy() : new JsonArray();
        for (JsonElement row : copy) for (String key : LOCAL_KEYS) row.getAsJsonObject().remove(key);
        return copy;
    }

    private static JsonObject find(Store db, String tvid) throws Refused {
        return db.need("receptions", "TVID", tvid, "接待记录不存在：" + tvid);
    }

    /** The row as a ReceptionInfoBean (no child lists). */
    private static JsonObject info(JsonObject row) {
        JsonObject o = row.deepCopy();
        for (String child : CHILDREN) o.remove(child);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
