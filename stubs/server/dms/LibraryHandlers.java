package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Knowledge documents (20014009, chunks 20014110), recordings (20013106 list, 20013105 file, 20013107
 * delete), defeat approval (20013110 list, 20013111 approve/reject) and bulk-SMS templates (20014111, a
 * code the first commit does not name: MassTemplateActivity's choice).
 * Tables: knowledge (KnowledgeBean fields + KB_DATA Base64 content; KB_FILESIZE is its length),
 * soundRecords (see TaskHandlers: SoundRecordBean fields + RECORDDATA Base64; FILE_SIZE its length),
 * H5 pages (/h5/carList.html … question.html, signed like the other H5 calls) built from carBrands, carSeries,
 * carTypes, activities, notices (viewing marks them read) and customQuestions.
 * tasks (a finished visit whose IntentLevel is "战败" waits for approval while FailExamState is "";
 * then "1" approved / "0" rejected, which plans a new follow-up), massTemplates (ID, CECODE, MSGCONTENT).
 */
public class LibraryHandlers {
    static final String DEFEATED = "战败";
    static final String ALL = "-1";

    static void register(DmsServer s) {
        s.register("20014009", LibraryHandlers::documents);
        s.register("20014110", LibraryHandlers::chunk);
        s.register("20013106", LibraryHandlers::recordings);
        s.register("20013105", LibraryHandlers::recordingFile);
        s.register("20013107", LibraryHandlers::deleteRecording);
        s.register("20013110", LibraryHandlers::defeats);
        s.register("20013111", LibraryHandlers::approve);
        s.register("20014111", c -> Reply.of(c.db().rows("massTemplates", t -> c.p("CECODE").equals(str(t, "CECODE")))));
        // the web modules of the function grid (CarsListWebActivity): one page each, built from the tables
        s.registerH5("carList.html", (db, p) -> page(db, p, "车型列表", seriesList(db, "0", true)));
        s.registerH5("carContrast.html", (db, p) -> page(db, p, "车型对比", contrast(db)));
        s.registerH5("marketActivities.html", (db, p) -> page(db, p, "营销活动",
                items(db.table("activities").stream().map(a -> str(a, "NAME")).collect(Collectors.toList()))));
        s.registerH5("carDisplay.html", (db, p) -> page(db, p, "车型展示", seriesList(db, "", false)));
        s.registerH5("notice.html", LibraryHandlers::notices);
        s.registerH5("question.html", (db, p) -> page(db, p, "问卷调查", db.table("customQuestions").stream()
                .map(q -> "<h3>" + esc(str(q, "Problem")) + "</h3>" + items(Arrays.stream(new String[]{"KeyOne", "KeyTwo", "KeyThree", "KeyFour", "KeyFine"})
                        .map(k -> str(q, k)).filter(v -> !v.isEmpty()).collect(Collectors.toList())))
                .collect(Collectors.joining())));
    }

    /** A signed H5 request of a user of the dealer; the page as HTML text. */
    private static String page(Store db, Map<String, String> p, String title, String body) throws Refused {
        H5Handlers.user(db, p);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String items(List<String> texts) {
        return "<ul>" + texts.stream().map(t -> "<li>" + esc(t) + "</li>").collect(Collectors.joining()) + "</ul>";
    }

    /** Series (of own brands when comp is "0", all when "") by brand, with their models when wanted. */
    private static String seriesList(Store db, String comp, boolean models) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject b : db.rows("carBrands", b -> comp.isEmpty() || comp.equals(str(b, "ISCOMPVEHICLE")))) {
            sb.append("<h2>").append(esc(str(b, "NAME"))).append("</h2>");
            for (JsonObject v : db.rows("carSeries", v -> str(v, "VBRANDID").equals(str(b, "ID")))) {
                sb.append("<h3>").append(esc(str(v, "NAME"))).append("</h3>");
                if (models) sb.append(items(db.rows("carTypes", t -> str(t, "VSERIESSUBID").equals(str(v, "ID")))
                        .stream().map(t -> str(t, "NAME")).collect(Collectors.toList())));
            }
        }
        return sb.toString();
    }

    /** Own models against the competitors' (ISCOMPVEHICLE "1"). */
    private static String contrast(Store db) {
        StringBuilder sb = new StringBuilder("<table><tr><th>车型</th><th>编码</th><th>类别</th></tr>");
        for (JsonObject t : db.table("carTypes")) {
            sb.append("<tr><td>").append(esc(str(t, "NAME"))).append("</td><td>").append(esc(str(t, "CODE")))
                    .append("</td><td>").append("1".equals(str(t, "ISCOMPVEHICLE")) ? "竞品" : "本品").append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }

    /** The dealer's notices; showing them marks them read by the user (the grid's badge counts the unread). */
    static Object notices(Store db, Map<String, String> p) throws Refused {
        JsonObject user = H5Handlers.user(db, p);
        List<String> titles = new ArrayList<>();
        for (JsonObject n : db.rows("notices", n -> str(n, "CECODE").equals(str(user, "CECODE")))) {
            titles.add(str(n, "Title"));
            if (!n.has("ReadBy")) n.add("ReadBy", new JsonArray());
            if (!n.getAsJsonArray("ReadBy").contains(new JsonPrimitive(str(user, "UID")))) n.getAsJsonArray("ReadBy").add(str(user, "UID"));
        }
        return page(db, p, "通知公告", items(titles));
    }

    private static byte[] bytes(JsonObject row, String field) {
        return Base64.getMimeDecoder().decode(str(row, field));
    }

    /** The outlet's documents of a type (KB_TYPE blank = all) whose title or file name holds the search text. */
    static Reply documents(Handler.Call c) {
        String key = c.p("KB_FILENAME");
        return Reply.of(c.db().rows("knowledge", k -> c.p("CECODE").equals(str(k, "CECODE"))
                && (c.p("KB_TYPE").isEmpty() || c.p("KB_TYPE").equals(str(k, "KB_TYPE")))
                && (str(k, "KB_FILENAME").contains(key) || str(k, "KB_THEME").contains(key))).stream().map(k -> {
            JsonObject o = k.deepCopy();
            o.remove("KB_DATA");
            o.addProperty("KB_FILESIZE", bytes(k, "KB_DATA").length);
            return o;
        }).collect(Collectors.toList()));
    }

    /** At most RequestFileLength bytes of the document from FileOffset, as the Buffer. */
    static Reply chunk(Handler.Call c) throws Refused {
        JsonObject doc = c.db().need("knowledge", "KB_ID", c.p("KB_ID"), "文件不存在");
        byte[] data = bytes(doc, "KB_DATA");
        long offset = Store.num(c.params(), "FileOffset");
        long length = Store.num(c.params(), "RequestFileLength");
        if (offset < 0 || offset >= data.length || length <= 0) throw new Refused("文件读取位置不正确");
        byte[] part = Arrays.copyOfRange(data, (int) offset, (int) Math.min(data.length, offset + length));
        return Reply.of(null).buffer(Base64.getEncoder().encodeToString(part));
    }

    /** Recordings of a consultant (CAID "-1" = everyone's, for managers), of a customer, matching a name search; newest first. */
    static Reply recordings(Handler.Call c) {
        String caid = c.p("CAID");
        return Reply.of(c.db().rows("soundRecords", r -> (caid.isEmpty() || ALL.equals(caid) || caid.equals(str(r, "CAID")))
                && (c.p("CustomerID").isEmpty() || c.p("CustomerID").equals(str(r, "CustomerID")))
                && str(r, "FILE_FULL_NAME").contains(c.p("FILE_FULL_NAME"))).stream()
                .sorted((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime"))).map(r -> {
                    JsonObject o = r.deepCopy();
                    o.remove("RECORDDATA");
                    o.addProperty("FILE_SIZE", bytes(r, "RECORDDATA").length);
                    return o;
                }).collect(Collectors.toList()));
    }

    private static JsonObject recording(Store db, String id) throws Refused {
        return db.need("soundRecords", "ID", id, "录音不存在或已删除");
    }

    static Reply recordingFile(Handler.Call c) throws Refused {
        JsonObject r = recording(c.db(), c.p("FILE_ID"));
        return Reply.of(null).buffer(str(r, "RECORDDATA")).msg("下载成功");
    }

    static Reply deleteRecording(Handler.Call c) throws Refused {
        c.db().remove("soundRecords", recording(c.db(), c.p("ID")));
        return Reply.of(null).msg("删除成功");
    }

    private static boolean pending(JsonObject t) {
        return SessionHandlers.FINISHED.equals(str(t, "TaskStatus")) && DEFEATED.equals(str(t, "IntentLevel"))
                && str(t, "FailExamState").isEmpty();
    }

    /** Defeats waiting for approval: activity, visit date range, customer name or phone, consultant ("" = all). */
    static Reply defeats(Handler.Call c) {
        Store db = c.db();
        String info = c.p("CUSTOMERINFO");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.rows("tasks", LibraryHandlers::pending)) {
            String day = str(t, "NegotiateTime").length() >= 10 ? str(t, "NegotiateTime").substring(0, 10) : str(t, "PlanDate");
            if (!c.p("ACTIVITYNAME").isEmpty() && !c.p("ACTIVITYNAME").equals(str(t, "ActivityName"))) continue;
            if (!c.p("STARTTIME").isEmpty() && day.compareTo(c.p("STARTTIME")) < 0) continue;
            if (!c.p("ENDTIME").isEmpty() && day.compareTo(c.p("ENDTIME")) > 0) continue;
            if (!c.p("CAID").isEmpty() && !c.p("CAID").equals(str(t, "ExeCAID"))) continue;
            if (!str(t, "CustomerNAME").contains(info) && !str(t, "CustomerPhone").contains(info)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("TASKID", str(t, "TaskID"));
            o.addProperty("CustomerID", str(t, "DMSCUSTOMERID"));
            for (String f : new String[]{"ActivityName", "PlanDate", "CustomerNAME", "CustomerPhone", "Negotiation", "NegotiateTime", "DefeatedReason"}) {
                o.addProperty(f, str(t, f));
            }
            o.addProperty("IntentLevel", str(t, "IntentLevelOld"));
            o.addProperty("AfterIntentLevel", str(t, "IntentLevel"));
            o.addProperty("LostReasonName", str(t, "LostReason"));
            o.addProperty("ExeCAIDName", str(db.first("users", "EMPLOYEEID", str(t, "ExeCAID")), "EMPLOYEENAME"));
            out.add(o);
        }
        return Reply.of(out);
    }

    /** STATE "1" approves the defeats; "0" rejects them: the consultant follows the customer up again from today. */
    static Reply approve(Handler.Call c) throws Refused {
        Store db = c.db();
        String state = c.p("STATE");
        if (!"1".equals(state) && !"0".equals(state)) throw new Refused("审批结果不正确");
        List<JsonObject> tasks = new ArrayList<>();
        for (String id : c.p("TASKID").split(",")) {
            JsonObject t = db.first("tasks", "TaskID", id.trim());
            if (t == null || !DEFEATED.equals(str(t, "IntentLevel"))) throw new Refused("战败申请不存在：" + id);
            if (!pending(t)) throw new Refused("该战败申请已审批：" + str(t, "CustomerNAME"));
            tasks.add(t);
        }
        Set<String> done = tasks.stream().map(t -> str(t, "TaskID")).collect(Collectors.toSet());
        for (JsonObject t : tasks) {
            t.addProperty("FailExamState", state);
            t.addProperty("FailExamUser", c.p("USERNAME"));
            t.addProperty("FailExamTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            if ("0".equals(state)) {
                JsonObject n = new JsonObject();
                n.addProperty("TaskID", TaskHandlers.nextId(db, "tasks", "TaskID", "T"));
                for (String f : new String[]{"ActivityID", "ActivityName", "ExeCAID", "DMSCUSTOMERID", "CustomerNAME", "CustomerPhone"}) {
                    n.addProperty(f, str(t, f));
                }
                n.addProperty("PlanDate", Store.today());
                n.addProperty("CreateTime", Store.today());
                n.addProperty("TaskStatus", "0");
                n.addProperty("IntentLevel", str(t, "IntentLevelOld"));
                db.add("tasks", n);
                JsonObject cust = db.first("customers", "CustomerID", str(t, "DMSCUSTOMERID"));
                if (cust != null) cust.addProperty("IntentLevel", str(t, "IntentLevelOld"));
            }
        }
        return Reply.of(null).msg(("1".equals(state) ? "审批通过" : "已驳回") + done.size() + "条战败申请");
    }
}
