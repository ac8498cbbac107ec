package dms;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static dms.Store.str;

/**
 * Session-side jobs beyond SessionHandlers: the app update check (AppUpdateUtil, 20011008, a code the
 * first commit does not name). Table appVersions: releases {DEVICETYPE, VERSION "1.2.10", REMARK,
 * ISNEEDRESTART "1" forced, FILE the package's name}; the reply is the newest release of the device
 * type, UPDATEURL pointing back at this server (/download/FILE; no file is served).
 */
public class JobsHandlers {
    static void register(DmsServer s) {
        s.register("20011008", JobsHandlers::latestVersion);
    }

    static Reply latestVersion(Handler.Call c) {
        List<JsonObject> releases = c.db().filter("appVersions", c.params(), Map.of("DEVICETYPE", "DEVICETYPE"));
        return releases.stream().max(Comparator.comparing(r -> str(r, "VERSION"), JobsHandlers::compareVersion))
                .map(r -> {
                    JsonObject out = r.deepCopy();
                    out.remove("FILE");
                    out.addProperty("UPDATEURL", "http://" + c.host() + "/download/" + str(r, "FILE"));
                    return Reply.one(out);
                }).orElseGet(() -> Reply.of(null).msg("没有可用版本"));
    }

    /** "1.2.10" against "1.2.9", part by part as numbers. */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
