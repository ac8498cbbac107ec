/*
 * Pairs a QueryType with a list of values and turns them into a name-to-value map on first
 * request. getParamsMap merges the query type's fixed name/value pairs with the supplied values,
 * which it matches to the query type's extra parameter names by position. It then caches the map
 * for later calls.
 */
package com.lorrirex.dpcasale.entity;

import android.support.annotation.NonNull;

import com.lorrirex.dpcasale.view.popup.QueryType;

import java.util.HashMap;

public class ParamValue {
    private QueryType queryType;
    private HashMap<String, Object> params;

    private Object[] paramValues;

    public ParamValue(@NonNull QueryType queryType, Object... paramValues) {
        this.queryType = queryType;
        this.paramValues = paramValues;
    }

    public QueryType getQueryType() {
        return queryType;
    }

    /**
     * The map is built once and cached, so every later call returns the same instance, and a
     * caller's changes to it show up in later calls.
     */
    public HashMap<String, Object> getParamsMap() {
        if (params != null) {
            return params;
        }
        params = new HashMap<>();
        // fixed name/value pairs, laid out as name0, value0, name1, value1, ...
        String[] nameValue = queryType.getParamNameValue();
        if (nameValue != null && nameValue.length > 0) {
            // An odd-length list is skipped entirely rather than partly applied.
            if (nameValue.length % 2 == 0) {
                for (int i = 0; i < nameValue.length; i += 2) {
                    params.put(nameValue[i], nameValue[i + 1]);
                }
            }
        }
        String[] paramNames = queryType.getExtraParamName();
        int paramLength;
        // Only as many entries as the shorter of values and names are mapped. With names [a, b, c]
        // and values (1, 2), the map gains a=1 and b=2 and c is absent. A third value beyond the
        // names would be dropped.
        if (paramValues.length <= queryType.getExtraParamName().length) {
            paramLength = paramValues.length;
        } else {
            paramLength = queryType.getExtraParamName().length;
        }
        if (paramLength > 0) {
            for (int i = 0; i < paramLength; i++) {
                // Extra values are put after the fixed pairs, so one whose name is also in the
                // fixed list replaces the fixed value.
                params.put(paramNames[i], paramValues[i]);
            }
        }
        return params;
    }

    public Object[] getParamValue() {
        return paramValues;
    }

}
