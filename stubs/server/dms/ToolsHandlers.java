package dms;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static dms.Store.num;
import static dms.Store.str;

/**
 * Sales tools: the price budget's catalogues, stock and the CA points.
 * Tables: feeInsurances (FeeInsuranceBean: INSCODE "GD-H*" necessary fees, "B" third-party tiers, other codes
 * insurance), loanPlans (LoanPlanBean), carPrices (VMODELID, Price), stockVehicles (StockDetailBean fields plus
 * VSeriesID, VStatusID, VModelID, VColorID, VIColorID, OPartID, IsFuzzy "1" = not itemised, e.g. on the way),
 * caCertificates (EMPLOYEEID, NAME, CERTNO), caPoints (EMPLOYEEID, KIND EARN/USE/WAIT, POINT).
 */
public class ToolsHandlers {
    static void register(DmsServer s) {
        s.register("20011101", ToolsHandlers::carPrice);
        s.register("20011102", c -> Reply.of(c.db().table("feeInsurances")));
        s.register("20011103", c -> Reply.of(c.db().table("loanPlans")));
        s.register("20014105", ToolsHandlers::stockSummary);
        s.register("20014106", ToolsHandlers::stockDetail);
        s.register("20014116", ToolsHandlers::editRemark);
        s.register("20011215", ToolsHandlers::caPoints);
    }

    static Reply carPrice(Handler.Call c) throws Refused {
        JsonObject row = c.db().need("carPrices", "VMODELID", c.p("VModelID"), "该车型暂无指导价");
        JsonObject price = new JsonObject();
        price.add("Price", row.get("Price"));
        return Reply.one(price);
    }

    /** The dealer's vehicles matching the filter; every parameter but CeCode may be blank. */
    private static List<JsonObject> vehicles(Handler.Call c) throws Refused {
        if (c.p("CeCode").isEmpty()) throw new Refused("经销商编码不能为空");
        Map<String, String> columns = new LinkedHashMap<>();
        for (String key : new String[]{"VSeriesID", "VStatusID", "VModelID", "VColorID", "VIColorID", "OPartID"}) {
            columns.put(key, key);
        }
        columns.put("CeCode", "CECODE");
        return c.db().filter("stockVehicles", c.params(), columns);
    }

    /** One row per series and status: count and summed cost; fuzzy when any of its vehicles is. */
    static Reply stockSummary(Handler.Call c) throws Refused {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject v : vehicles(c)) {
            JsonObject g = groups.computeIfAbsent(str(v, "VSeriesID") + "|" + str(v, "VStatusID"), k -> {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"VSeries", "VSeriesID", "VStatus", "VStatusID"}) o.addProperty(f, str(v, f));
                o.addProperty("Qty", "0");
                o.addProperty("CostPrice", "0");
                o.addProperty("IsFuzzy", "0");
                return o;
            });
            g.addProperty("Qty", String.valueOf(num(g, "Qty") + 1));
            g.addProperty("CostPrice", new BigDecimal(str(g, "CostPrice")).add(new BigDecimal(str(v, "CostPrice"))).toPlainString());
            if ("1".equals(str(v, "IsFuzzy"))) g.addProperty("IsFuzzy", "1");
        }
        return Reply.of(new ArrayList<>(groups.values()));
    }

    static Reply stockDetail(Handler.Call c) throws Refused {
        return Reply.of(vehicles(c));
    }

    static Reply editRemark(Handler.Call c) throws Refused {
        JsonObject v = c.db().need("stockVehicles", "VID", c.p("VID"), "车辆不存在：" + c.p("VID"));
        v.addProperty("VehicleRemark", c.p("REMARK"));
        return Reply.of(null).msg("备注已保存");
    }

    /** Points from the ledger: earned in all, used, what is left to exchange, and not yet in effect. */
    static Reply caPoints(Handler.Call c) throws Refused {
        String empId = c.p("EMPLOYEEID");
        JsonObject cert = c.db().need("caCertificates", "EMPLOYEEID", empId, "未查询到该员工的CA认证信息");
        int earned = 0, used = 0, waiting = 0;
        for (JsonObject p : c.db().rows("caPoints", p -> empId.equals(str(p, "EMPLOYEEID")))) {
            switch (str(p, "KIND")) {
                case "EARN": earned += num(p, "POINT"); break;
                case "USE": used += num(p, "POINT"); break;
                case "WAIT": waiting += num(p, "POINT"); break;
                default: break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("NAME", str(cert, "NAME"));
        o.addProperty("CERTNO", str(cert, "CERTNO"));
        o.addProperty("HISPOINT", String.valueOf(earned));
        o.addProperty("USEPOINT", String.valueOf(used));
        o.addProperty("EXCHANGEPOINT", String.valueOf(earned - used));
        o.addProperty("WAITPOINT", String.valueOf(waiting));
        return Reply.one(o);
    }
}
