package dms;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static dms.Store.str;

/**
 * Messages (list, read one, mark a list read, delete) and the personal centre (profile, avatar,
 * password). Tables: messages (MessageID, EmployeeID, Title, Message, IsRead "1" read, CreateTime
 * "yyyy-MM-dd HH:mm"), users (EMPLOYEEID, UID, PWD, EMPLOYEENAME, SEX 男/女, PHONE, EMPLOYEEPHOTO).
 */
public class HomeHandlers {
    static final String READ = "1";
    static final String DELETE = "1";

    static void register(DmsServer s) {
        s.register("20011210", HomeHandlers::messages);
        s.register("20011211", HomeHandlers::readMessage);
        s.register("20011212", HomeHandlers::deleteMessage);
        s.register("20011213", HomeHandlers::readMessages);
        s.register("20011104", HomeHandlers::updateProfile);
        s.register("20014019", HomeHandlers::updateAvatar);
        s.register("20014020", HomeHandlers::changePassword);
    }

    /** The employee's messages, newest first. */
    static Reply messages(Handler.Call c) throws Refused {
        String empId = c.p("EmployeeID");
        if (empId.isEmpty()) throw new Refused("缺少员工编号");
        List<JsonObject> rows = c.db().rows("messages", m -> empId.equals(str(m, "EmployeeID")));
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "CreateTime")).reversed());
        return Reply.of(rows);
    }

    private static JsonObject message(Handler.Call c, String empId, String id) throws Refused {
        JsonObject m = c.db().first("messages", "MessageID", id);
        if (m == null || !empId.equals(str(m, "EmployeeID"))) throw new Refused("消息不存在：" + id);
        return m;
    }

    /** Marks the message read and returns it. */
    static Reply readMessage(Handler.Call c) throws Refused {
        JsonObject m = message(c, c.p("EmployeeID"), c.p("MessageID"));
        m.addProperty("IsRead", READ);
        return Reply.one(m);
    }

    static Reply readMessages(Handler.Call c) throws Refused {
        String empId = c.p("EMPLOYEEID");
        Set<String> ids = new HashSet<>(Arrays.asList(c.p("MessageIDList").split(",")));
        List<JsonObject> rows = c.db().rows("messages", m -> empId.equals(str(m, "EmployeeID")) && ids.contains(str(m, "MessageID")));
        if (rows.isEmpty()) throw new Refused("没有可标记的消息");
        rows.forEach(m -> m.addProperty("IsRead", READ));
        return Reply.of(rows).msg("已全部标记为已读");
    }

    static Reply deleteMessage(Handler.Call c) throws Refused {
        if (!DELETE.equals(c.p("OpreationType"))) throw new Refused("不支持的操作类型：" + c.p("OpreationType"));
        c.db().remove("messages", message(c, c.p("EmployeeID"), c.p("MessageID")));
        return Reply.of(null).msg("删除成功");
    }

    private static JsonObject employee(Handler.Call c, String empId) throws Refused {
        return c.db().need("users", "EMPLOYEEID", empId, "员工不存在：" + empId);
    }

    /** SEXCODE "1" 男, otherwise 女 (the user table keeps the text). */
    static Reply updateProfile(Handler.Call c) throws Refused {
        JsonObject user = employee(c, c.p("EMPLOYEEID"));
        if (c.p("EMPLOYEENAME").isEmpty()) throw new Refused("姓名不能为空");
        if (!c.p("PHONE").matches("1\\d{10}")) throw new Refused("手机号码格式不正确");
        user.addProperty("EMPLOYEENAME", c.p("EMPLOYEENAME"));
        user.addProperty("SEX", "1".equals(c.p("SEXCODE")) ? "男" : "女");
        user.addProperty("PHONE", c.p("PHONE"));
        return Reply.of(null).msg("修改成功");
    }

    /** Keeps the Base64 picture; the next log-in returns it as EMPLOYEEPHOTO. */
    static Reply updateAvatar(Handler.Call c) throws Refused {
        JsonObject user = employee(c, c.p("EMPLOYEEID"));
        String photo = c.p("EMPLOYEEPHOTO");
        if (photo.isEmpty()) throw new Refused("头像不能为空");
        try {
            java.util.Base64.getMimeDecoder().decode(photo);
        } catch (IllegalArgumentException e) {
            throw new Refused("头像格式不正确");
        }
        user.addProperty("EMPLOYEEPHOTO", photo);
        return Reply.of(null).msg("头像已更新");
    }

    static Reply changePassword(Handler.Call c) throws Refused {
        JsonObject user = c.db().need("users", "UID", c.p("UID"), "用户不存在");
        if (!str(user, "PWD").equals(c.p("PWD_OLD"))) throw new Refused("原密码错误");
        if (c.p("PWD_NEW").isEmpty()) throw new Refused("新密码不能为空");
        user.addProperty("PWD", c.p("PWD_NEW"));
        return Reply.of(null).msg("密码修改成功");
    }

}
