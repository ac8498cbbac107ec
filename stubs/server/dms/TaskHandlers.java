/*
 * Maps follow-up request codes to handlers that read and change the rows of the tasks, customers,
 * leads, users, messages and soundRecords tables through Store. A task moves from new or following
 * to finished through save, or to sent back through sendBack, which hands it to a manager with the
 * executor's CECODE; distribute then gives it to a consultant and resets a sent-back task to new.
 * save refuses finished and sent-back tasks, stores the visit on the task, creates the customer's
 * lead on the first visit, and for "1" continue adds a new task planned on NextMeetTime. detail
 * and history read those saved visits back, newest first, from the customer's other tasks.
 */
package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Follow-up tasks (20013001-20013109, 20012100).
 * Tables: tasks (TaskID, ActivityID, ActivityName, ExeCAID, DMSCUSTOMERID, CustomerNAME, CustomerPhone, PlanDate,
 * CreateTime, TaskStatus "0" new / "1" following / "2" finished / "3" sent back (ExeCAID is then the dealer's
 * manager, BackCAID the consultant), IntentLevel (current); a saved visit adds the
 * DiscussBean fields, IntentLevelOld, VehicleList, DriveList), customers (CustomerID/KEYID, CustType "个人", Sex),
 * activities (ID, NAME; "15" = 待处理事件), intentCycles (IntendLevel, CycleDays, DefinedCycleDays),
 * leads (ClueID, DMSCUSTOMERID + BussInfoBean fields: a customer without a lead is on his first visit, whose
 * finish creates the lead), soundRecords (uploaded recordings: SoundRecordBean fields + CustomerID,
 * RECORDDATA Base64).
 */
public class TaskHandlers {
    static final String SENT_BACK = "3";
    static final String CONTINUE = "1";
    /** DiscussBean's text fields: a saved visit is kept on its task under these names. */
    static final String[] DISCUSS_FIELDS = {"AfterIntentLevelID", "CallStatus", "CallStatusID", "DefeatedReason", "Deposit",
            "InfoSource", "InfoSourceID", "IntendingBuyDate", "IntentLevel", "IsDeposit", "LostReason", "LostReasonID",
            "NegotiateTime", "NegotiateType", "NegotiateTypeID", "Negotiation", "NextMeetTime", "SaleType", "SaleTypeID",
            "EXBRANDNAME", "EXBRANDCODE", "EXVSERIESNAME", "EXVSERIESCODE"};

    static void register(DmsServer s) {
        s.register("20012100", c -> Reply.of(c.db().table("activities")));
        s.register("20013001", TaskHandlers::list);
        s.register("20013002", TaskHandlers::detail);
        s.register("20013003", TaskHandlers::save);
        s.register("20013004", TaskHandlers::sendBack);
        s.register("20013005", TaskHandlers::uploadRecord);
        s.register("20013006", TaskHandlers::bussInfo);
        s.register("20013100", c -> Reply.of(c.db().table("intentCycles")));
        s.register("20013102", TaskHandlers::history);
        s.register("20013109", TaskHandlers::distribute);
    }

    /**
     * Task tab: EXECAID ("-1" = every executor), CUSTOMERINFO (name or phone), CUSTOMERTYPEID ("1" personal, "0"
     * company), ACTIVITYNAME, DATETYPE ("1" discuss, "2" next follow-up, "3" expected purchase, "" no date) with
     * QUERYDATE_BEGIN/END; finished tasks are left out. Home tiles: QueryType "1" today / "2" this month by plan date,
     * EmpID's scope, every status.
     */
    static Reply list(Handler.Call c) throws Refused {
        Store db = c.db();
        List<JsonObject> rows;
        if (!c.p("QueryType").isEmpty()) {
            String period = "1".equals(c.p("QueryType")) ? Store.today() : Store.today().substring(0, 7);
            rows = planned(db, SessionHandlers.scope(db, c.p("EmpID")), period);
        } else {
            String exe = c.p("EXECAID");
            // a manager's own id, which his filter starts with, lists what "-1" lists
            boolean everyone = "-1".equals(exe) || exe.isEmpty()
                    || SessionHandlers.MANAGER.equals(str(db.first("users", "EMPLOYEEID", exe), "DUTY"));
            String info = c.p("CUSTOMERINFO");
            String type = c.p("CUSTOMERTYPEID");
            String activity = c.p("ACTIVITYNAME");
            String dateField = dateField(c.p("DATETYPE"));
            String begin = c.p("QUERYDATE_BEGIN");
            String end = c.p("QUERYDATE_END");
            rows = db.rows("tasks", t -> {
                JsonObject cust = customer(db, t);
                String day = dateField == null ? "" : day(str(t, dateField));
                return !SessionHandlers.FINISHED.equals(str(t, "TaskStatus"))
                        && (everyone || exe.equals(str(t, "ExeCAID")))
                        && (info.isEmpty() || str(t, "CustomerNAME").contains(info) || str(t, "CustomerPhone").contains(info))
                        && (type.isEmpty() || type.equals("1") == "个人".equals(str(cust, "CustType")))
                        && (activity.isEmpty() || activity.equals(str(t, "ActivityName")))
                        && (dateField == null || !day.isEmpty() && (begin.isEmpty() || day.compareTo(begin) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0));
            });
        }
        rows.sort(Comparator.comparing(t -> str(t, "PlanDate")));
        return Reply.of(rows.stream().map(t -> taskBean(db, t)).collect(Collectors.toList()));
    }

    /** The home tiles' follow-ups (今日跟踪, 本月跟踪): the scope's tasks planned in the period (a day or a month). */
    static List<JsonObject> planned(Store db, Set<String> scope, String period) {
        return db.rows("tasks", t -> scope.contains(str(t, "ExeCAID")) && str(t, "PlanDate").startsWith(period));
    }

    private static String dateField(String dateType) {
        switch (dateType) {
            case "1": return "NegotiateTime";
            case "2": return "PlanDate";
            case "3": return "IntendingBuyDate";
            default: return null;
        }
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    static JsonObject taskBean(Store db, JsonObject t) {
        JsonObject cust = customer(db, t);
        JsonObject b = new JsonObject();
        for (String f : new String[]{"ActivityID", "ActivityName", "CreateTime", "CustomerNAME", "CustomerPhone",
                "DMSCUSTOMERID", "ExeCAID", "IntentLevel", "PlanDate", "TaskID", "TaskStatus"}) {
            b.addProperty(f, str(t, f));
        }
        b.addProperty("TaskStatusNAME", statusName(str(t, "TaskStatus")));
        b.addProperty("CustomerType", str(cust, "CustType"));
        b.addProperty("CustomerTypeID", "个人".equals(str(cust, "CustType")));
        b.addProperty("sex", str(cust, "Sex"));
        return b;
    }

    private static String statusName(String status) {
        switch (status) {
            case "1": return "跟进中";
            case "2": return "已完成";
            case SENT_BACK: return "已退回";
            default: return "未跟进";
        }
    }

    private static JsonObject customer(Store db, JsonObject task) {
        return db.first("customers", "CustomerID", str(task, "DMSCUSTOMERID"));
    }

    /** The lead the customer's follow-ups belong to; "" before his first visit is saved. */
    private static String clueId(Store db, JsonObject task) {
        return str(db.first("leads", "DMSCUSTOMERID", str(task, "DMSCUSTOMERID")), "ClueID");
    }

    private static JsonObject task(Store db, String taskId) throws Refused {
        return db.need("tasks", "TaskID", taskId, "任务不存在：" + taskId);
    }

    /** The visit form: the saved visit of a finished task, or the customer and the task's plan for an open one. */
    static Reply detail(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject t = task(db, c.p("TASKID"));
        JsonObject cust = customer(db, t);
        boolean saved = t.has("NegotiateTime");
        JsonObject d = new JsonObject();
        for (String f : DISCUSS_FIELDS) d.addProperty(f, saved ? str(t, f) : "");
        if (!saved) {
            JsonObject last = lastVisit(db, t);
            d.addProperty("IntentLevel", str(t, "IntentLevel"));
            d.addProperty("NegotiateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (String f : new String[]{"InfoSource", "InfoSourceID", "SaleType", "SaleTypeID"}) {
                d.addProperty(f, last != null ? str(last, f) : str(cust, f));
            }
        }
        d.addProperty("IntentLevelOld", t.has("IntentLevelOld") ? str(t, "IntentLevelOld") : str(t, "IntentLevel"));
        d.addProperty("ClueID", clueId(db, t));
        d.addProperty("PlanDate", str(t, "PlanDate"));
        d.addProperty("KeyID", str(cust, "KEYID"));
        d.addProperty("CustomerID", str(cust, "CustomerID"));
        d.addProperty("CustomerName", str(cust, "CustomerName"));
        d.addProperty("ContactPhone", str(cust, "ContactPhone"));
        d.addProperty("CustomerType", str(cust, "CustType"));
        d.addProperty("Sex", str(cust, "Sex"));
        d.addProperty("ContactAddress", str(cust, "ContactAddress"));
        d.addProperty("ADDRESS", str(cust, "ContactAddress"));
        d.addProperty("CertType", str(cust, "CertType"));
        d.addProperty("CertNumber", str(cust, "CertNumber"));
        d.addProperty("sourch1", "");

        JsonObject contact = new JsonObject();
        contact.addProperty("Name", str(cust, "CustomerName"));
        contact.addProperty("ContactPhone", str(cust, "ContactPhone"));
        contact.addProperty("Sex", str(cust, "Sex"));
        contact.addProperty("ContactAddress", str(cust, "ContactAddress"));
        contact.addProperty("RelationType", "本人");
        contact.addProperty("keyid", str(cust, "KEYID"));
        contact.addProperty("customerID", str(cust, "CustomerID"));
        JsonArray relations = new JsonArray();
        relations.add(contact);

        JsonObject detail = new JsonObject();
        detail.add("RelationList", relations);
        JsonArray tasks = new JsonArray();
        tasks.add(d);
        detail.add("TaskList", tasks);
        // an open task starts from the intents of the customer's last visit
        JsonObject from = saved ? t : lastVisit(db, t);
        detail.add("VehicleList", from != null && from.has("VehicleList") ? from.get("VehicleList").deepCopy() : new JsonArray());
        // left out when there is none: the screen creates its list on the first test drive added
        if (saved && t.has("DriveList") && t.getAsJsonArray("DriveList").size() > 0) detail.add("DriveList", t.get("DriveList").deepCopy());
        return Reply.one(detail);
    }

    /** The customer's latest saved visit on another task, or null. */
    private static JsonObject lastVisit(Store db, JsonObject task) {
        return visits(db, str(task, "DMSCUSTOMERID"), str(task, "TaskID")).stream().findFirst().orElse(null);
    }

    private static List<JsonObject> visits(Store db, String customerId, String exceptTaskId) {
        List<JsonObject> rows = db.rows("tasks", t -> customerId.equals(str(t, "DMSCUSTOMERID"))
                && !exceptTaskId.equals(str(t, "TaskID")) && t.has("NegotiateTime"));
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "NegotiateTime")).reversed());
        return rows;
    }

    /** Saves the visit on the task and closes it; "1" continue also plans the next follow-up on NextMeetTime. */
    static Reply save(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject t = task(db, c.p("TASKID"));
        if (SessionHandlers.FINISHED.equals(str(t, "TaskStatus"))) throw new Refused("该任务已完成，不能重复提交");
        if (SENT_BACK.equals(str(t, "TaskStatus"))) throw new Refused("该任务已退回");
        JsonElement list = c.params().get("TaskList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Refused("缺少回访信息");
        JsonObject d = list.getAsJsonArray().get(0).getAsJsonObject();
        String level = str(d, "IntentLevel");
        if (level.isEmpty()) throw new Refused("请选择现级别");
        boolean cont = CONTINUE.equals(c.p("OPERATIONTYPE"));
        String clueId = clueId(db, t);
        if (cont && clueId.isEmpty()) throw new Refused("首次回访任务不能继续跟踪");
        String next = day(str(d, "NextMeetTime"));
        if (cont && next.isEmpty()) throw new Refused("请选择下次回访时间");

        if (!t.has("IntentLevelOld")) t.addProperty("IntentLevelOld", str(t, "IntentLevel"));
        for (String f : DISCUSS_FIELDS) t.addProperty(f, str(d, f));
        if (str(t, "NegotiateTime").isEmpty()) t.addProperty("NegotiateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        t.add("VehicleList", ReceptionHandlers.childRows(c.params().get("VehicleList")));
        t.add("DriveList", ReceptionHandlers.childRows(c.params().get("DriveList")));
        t.addProperty("SaveCAID", c.p("CAID"));
        t.addProperty("TaskStatus", SessionHandlers.FINISHED);
        JsonObject cust = customer(db, t);
        if (cust != null) cust.addProperty("IntentLevel", level);
        if (clueId.isEmpty()) {
            JsonObject lead = new JsonObject();
            lead.addProperty("ClueID", nextId(db, "leads", "ClueID", "L"));
            lead.addProperty("DMSCUSTOMERID", str(t, "DMSCUSTOMERID"));
            lead.addProperty("SALESNAME", str(db.first("users", "EMPLOYEEID", str(t, "ExeCAID")), "EMPLOYEENAME"));
            lead.addProperty("GWLeadSource", str(d, "InfoSource"));
            lead.addProperty("TALKTIME", str(t, "NegotiateTime"));
            db.add("leads", lead);
        }
        if (!cont) return Reply.of(null).msg("任务已完成");

        JsonObject n = new JsonObject();
        n.addProperty("TaskID", nextId(db, "tasks", "TaskID", "T"));
        for (String f : new String[]{"ActivityID", "ActivityName", "ExeCAID", "DMSCUSTOMERID", "CustomerNAME", "CustomerPhone"}) {
            n.addProperty(f, str(t, f));
        }
        n.addProperty("PlanDate", next);
        n.addProperty("CreateTime", Store.today());
        n.addProperty("TaskStatus", "0");
        n.addProperty("IntentLevel", level);
        db.add("tasks", n);
        return Reply.of(null).msg("保存成功，下次回访时间：" + next);
    }

    static String nextId(Store db, String table, String field, String prefix) {
        int max = 0;
        for (JsonObject r : db.table(table)) {
            String id = str(r, field);
            if (id.startsWith(prefix) && id.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id.substring(prefix.length())));
            }
        }
        return String.format("%s%04d", prefix, max + 1);
    }

    /** Hands the task back to the dealer's manager, who may give it to another consultant (20013109). */
    static Reply sendBack(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject t = task(db, c.p("TASKID"));
        if (c.p("BACKREASON").isEmpty()) throw new Refused("请填写退回原因");
        if (SessionHandlers.FINISHED.equals(str(t, "TaskStatus"))) throw new Refused("已完成的任务不能退回");
        if (SENT_BACK.equals(str(t, "TaskStatus"))) throw new Refused("该任务已退回");
        JsonObject exe = db.first("users", "EMPLOYEEID", str(t, "ExeCAID"));
        JsonObject manager = db.rows("users", u -> SessionHandlers.MANAGER.equals(str(u, "DUTY"))
                && str(u, "CECODE").equals(str(exe, "CECODE"))).stream().findFirst().orElse(null);
        if (manager == null) throw new Refused("找不到可退回的销售经理");
        t.addProperty("BackCAID", str(t, "ExeCAID"));
        t.addProperty("BACKREASON", c.p("BACKREASON"));
        t.addProperty("ExeCAID", str(manager, "EMPLOYEEID"));
        t.addProperty("TaskStatus", SENT_BACK);
        return Reply.of(null).msg("退回成功");
    }

    /** A manager gives the listed tasks to one consultant of his dealer, who gets a message. */
    static Reply distribute(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject manager = db.first("users", "EMPLOYEEID", c.p("EMPLOYEEID"));
        if (manager == null || !SessionHandlers.MANAGER.equals(str(manager, "DUTY"))) throw new Refused("只有销售经理可以分配任务");
        JsonObject ca = db.first("users", "EMPLOYEEID", c.p("CAID"));
        if (ca == null || SessionHandlers.MANAGER.equals(str(ca, "DUTY")) || !str(ca, "CECODE").equals(str(manager, "CECODE"))) {
            throw new Refused("销售顾问不存在：" + c.p("CAID"));
        }
        List<JsonObject> tasks = new ArrayList<>();
        for (String id : c.p("TASKID").split(",")) {
            JsonObject t = task(db, id.trim());
            if (SessionHandlers.FINISHED.equals(str(t, "TaskStatus"))) throw new Refused("任务已完成，不能分配：" + id);
            tasks.add(t);
        }
        for (JsonObject t : tasks) {
            t.addProperty("ExeCAID", str(ca, "EMPLOYEEID"));
            if (SENT_BACK.equals(str(t, "TaskStatus"))) t.addProperty("TaskStatus", "0");
            JsonObject m = new JsonObject();
            m.addProperty("MessageID", nextId(db, "messages", "MessageID", "M"));
            m.addProperty("EmployeeID", str(ca, "EMPLOYEEID"));
            m.addProperty("Title", "新任务分配");
            m.addProperty("Message", str(manager, "EMPLOYEENAME") + "给您分配了客户" + str(t, "CustomerNAME") + "的回访任务");
            m.addProperty("IsRead", "0");
            db.add("messages", m);
        }
        return Reply.of(null).msg("分配成功");
    }

    /** The customer's saved visits (DMSCustomerID), newest first, without the task being followed up (TaskID). */
    static Reply history(Handler.Call c) throws Refused {
        Store db = c.db();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : visits(db, c.p("DMSCustomerID"), c.p("TaskID"))) {
            JsonObject h = new JsonObject();
            for (String f : new String[]{"ActivityName", "AfterIntentLevelID", "CallStatus", "DefeatedReason", "InfoSourceID",
                    "IntendingBuyDate", "LostReason", "NegotiateTime", "NegotiateType", "Negotiation", "NextMeetTime", "TaskID", "TaskStatus"}) {
                h.addProperty(f, str(t, f));
            }
            h.addProperty("AfterIntentLevel", str(t, "IntentLevel"));
            h.addProperty("NegotiateTypeName", str(t, "NegotiateType"));
            h.addProperty("DMSCustomerID", str(t, "DMSCUSTOMERID"));
            JsonObject exe = db.first("users", "EMPLOYEEID", str(t, "SaveCAID").isEmpty() ? str(t, "ExeCAID") : str(t, "SaveCAID"));
            h.addProperty("ExeCAIDName", str(exe, "EMPLOYEENAME"));
            h.addProperty("SCSJ", t.has("DriveList") && t.getAsJsonArray("DriveList").size() > 0 ? "1" : "0");
            out.add(h);
        }
        return Reply.of(out);
    }

    /** The lead behind the task's customer; none gives an empty list. */
    static Reply bussInfo(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject t = task(db, c.p("TaskID"));
        return Reply.of(db.rows("leads", l -> str(l, "DMSCUSTOMERID").equals(str(t, "DMSCUSTOMERID"))));
    }

    /** A call or voice recording of a task, kept with the recordings list (20013106). */
    static Reply uploadRecord(Handler.Call c) throws Refused {
        Store db = c.db();
        task(db, c.p("TASKID"));
        if (c.p("RECORDDATA").isEmpty()) throw new Refused("录音文件为空");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(c.p("RECORDDATA"));
        } catch (IllegalArgumentException e) {
            throw new Refused("录音文件已损坏");
        }
        JsonObject r = new JsonObject();
        r.addProperty("ID", nextId(db, "soundRecords", "ID", "SR"));
        r.addProperty("BILLNO", c.p("TASKID"));
        r.addProperty("CAID", c.p("CAID"));
        r.addProperty("CustomerID", c.p("CustomerID"));
        r.addProperty("DURATION", Store.num(c.params(), "DURATION"));
        r.addProperty("FILE_FULL_NAME", c.p("FILENAME"));
        r.addProperty("FILE_TYPE", c.p("FILE_TYPE"));
        r.addProperty("FILE_SIZE", data.length);
        r.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.addProperty("RECORDDATA", c.p("RECORDDATA"));
        db.add("soundRecords", r);
        return Reply.of(null).msg("录音上传成功");
    }
}
