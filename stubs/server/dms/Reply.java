package dms;

import java.util.ArrayList;
import java.util.List;

/** What a handler gives back: the DataList rows, the message and, for files, the Base64 Buffer. */
public class Reply {
    final List<?> data;
    String msg = "成功";
    String buffer;

    private Reply(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public static Reply of(List<?> data) {
        return new Reply(data);
    }

    public static Reply one(Object row) {
        List<Object> list = new ArrayList<>();
        list.add(row);
        return new Reply(list);
    }

    public Reply msg(String msg) {
        this.msg = msg;
        return this;
    }

    public Reply buffer(String base64) {
        this.buffer = base64;
        return this;
    }
}
