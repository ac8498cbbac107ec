package dms;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static dms.Store.str;

/**
 * Value lists: car catalogue and dictionaries (20011007 by Query_Type), consultants,
 * outlets, areas, custom questions, knowledge types, intent levels. Each list is filtered by the
 * parameters the app sends; with none it returns every row (what the bulk sync asks for).
 */
public class BaseDataHandlers {
    static void register(DmsServer s) {
        s.register("20011007", BaseDataHandlers::catalogue);
        s.register("20011100", BaseDataHandlers::consultants);
        s.register("20011203", BaseDataHandlers::outlets);
        s.register("20012090", c -> Reply.of(c.db().table("customQuestions")));
        s.register("20014091", c -> Reply.of(c.db().table("provinces")));
        s.register("20014092", c -> Reply.of(c.db().filter("cities", c.params(), Map.of("PROVINCEID", "PROVINCEID"))));
        s.register("20014093", c -> Reply.of(c.db().filter("districts", c.params(), Map.of("CITYID", "CITYID"))));
        s.register("20014107", c -> Reply.of(c.db().table("knowledgeTypes")));
        s.register("20014121", BaseDataHandlers::intentLevels);
    }

    static Reply catalogue(Handler.Call c) throws Refused {
        Store db = c.db();
        JsonObject p = c.params();
        switch (c.p("Query_Type")) {
            case "1": return Reply.of(db.filter("carBrands", p, Map.of("IsCompVehicle", "ISCOMPVEHICLE")));
            case "2": return Reply.of(db.filter("carSeries", p, Map.of("IsCompVehicle", "ISCOMPVEHICLE", "VBrandID", "VBRANDID")));
            case "3": return Reply.of(db.filter("carTypes", p, Map.of("VSeriesSubID", "VSERIESSUBID")));
            case "4": return Reply.of(db.filter("outColors", p, Map.of("VModelID", "VMODELID")));
            case "5": return Reply.of(db.filter("inColors", p, Map.of("VModelID", "VMODELID")));
            case "6": return Reply.of(db.filter("optionGroups", p, Map.of("VModelID", "VMODELID")));
            case "7": return Reply.of(db.filter("dictionaries", p, Map.of("ResTypeID", "ResTypeID")));
            case "8": return Reply.of(db.table("exBrands"));
            case "9": return Reply.of(db.filter("exSeries", p, Map.of("EXBRANDCODE", "EXBRANDCODE")));
            default: throw new Refused("未知的查询类型：" + c.p("Query_Type"));
        }
    }

    /** Sales consultants (ID = employee id) of the dealer; all dealers when CECODE is blank. */
    static Reply consultants(Handler.Call c) {
        return Reply.of(c.db().rows("users", u -> !SessionHandlers.MANAGER.equals(str(u, "DUTY"))
                && (c.p("CECODE").isEmpty() || c.p("CECODE").equals(str(u, "CECODE"))))
                .stream().map(u -> idName(str(u, "EMPLOYEEID"), str(u, "EMPLOYEENAME"))).collect(Collectors.toList()));
    }

    static Reply outlets(Handler.Call c) {
        return Reply.of(c.db().table("dealers").stream()
                .map(d -> idName(str(d, "CECODE"), str(d, "NAME"))).collect(Collectors.toList()));
    }

    /** Intent levels (dictionary 4132) as IntentLeveBean {IntentLevelID, Name} plus ID/NAME. */
    static Reply intentLevels(Handler.Call c) {
        List<JsonObject> rows = c.db().rows("dictionaries", d -> "4132".equals(str(d, "ResTypeID")));
        return Reply.of(rows.stream().map(d -> {
            JsonObject o = idName(str(d, "ID"), str(d, "NAME"));
            o.addProperty("IntentLevelID", str(d, "ID"));
            o.addProperty("Name", str(d, "NAME"));
            return o;
        }).collect(Collectors.toList()));
    }

    static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("NAME", name);
        return o;
    }
}
