package dms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The stand-in back end's record store: every table of the seed file (dms-seed.json) as a list of
 * JSON objects, kept in memory and shared by all handlers. "${day}", "${day-3}", "${day+2}" in the
 * seed become dates relative to the start day (yyyy-MM-dd), so "this month"/"today" figures stay
 * meaningful whenever the server runs.
 */
public class Store {
    public static final String SEED = "dms-seed.json";
    private static final Pattern DAY = Pattern.compile("\\$\\{day([+-]\\d+)?}");

    private final JsonObject root;

    public Store(JsonObject root) {
        this.root = root;
    }

    /** Each feature's own seed file, merged into the main one table by table (rows appended). */
    static final String[] FEATURE_SEEDS = {"dms-seed-jobs.json", "dms-seed-home.json", "dms-seed-reception.json", "dms-seed-task.json",
            "dms-seed-customer.json", "dms-seed-order.json", "dms-seed-report.json", "dms-seed-tools.json",
            "dms-seed-library.json"};

    public static Store loadSeed() throws IOException {
        JsonObject root = read(SEED);
        if (root == null) throw new IOException(SEED + " not on the class path");
        for (String name : FEATURE_SEEDS) {
            JsonObject more = read(name);
            if (more == null) continue;
            for (Map.Entry<String, JsonElement> table : more.entrySet()) {
                if (root.has(table.getKey()) && root.get(table.getKey()).isJsonArray()) {
                    root.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
                } else {
                    root.add(table.getKey(), table.getValue());
                }
            }
        }
        return new Store(root);
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) return null;
            return JsonParser.parseString(expandDays(new String(in.readAllBytes(), StandardCharsets.UTF_8))).getAsJsonObject();
        }
    }

    static String expandDays(String text) {
        Matcher m = DAY.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            if (m.group(1) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
            m.appendReplacement(sb, day(c.getTime()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String today() {
        return day(new Date());
    }

    /** The table's rows (live objects: changes are kept); an unknown table is created empty. */
    public List<JsonObject> table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) rows.add(e.getAsJsonObject());
        return rows;
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return table(table).stream().filter(filter).collect(Collectors.toList());
    }

    public JsonObject first(String table, String field, String value) {
        for (JsonObject row : table(table)) if (value.equals(str(row, field))) return row;
        return null;
    }

    /** The first row whose field is the value; refused with the message when the value is "" or no row has it. */
    public JsonObject need(String table, String field, String value, String message) throws Refused {
        JsonObject row = value.isEmpty() ? null : first(table, field, value);
        if (row == null) throw new Refused(message);
        return row;
    }

    public void add(String table, JsonObject row) {
        table(table);
        root.getAsJsonArray(table).add(row);
    }

    public boolean remove(String table, JsonObject row) {
        return root.getAsJsonArray(table).remove(row);
    }

    public JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    /** Rows whose columns equal the given request parameters; blank or absent parameters are not filters. */
    public List<JsonObject> filter(String table, JsonObject params, Map<String, String> paramToColumn) {
        return rows(table, row -> paramToColumn.entrySet().stream().allMatch(e -> {
            String want = str(params, e.getKey());
            return want.isEmpty() || want.equals(str(row, e.getValue()));
        }));
    }

    /** A field as text ("" when absent or null); numbers come back as their text. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }
}
