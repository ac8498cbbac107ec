package dms;

import com.google.gson.JsonObject;

/** One request code: works on the shared store with the request's Params. */
public interface Handler {
    Reply handle(Call call) throws Refused;

    /** A request as handlers see it: the store, the Params object and the address the app used. */
    record Call(Store db, JsonObject params, String host) {
        public String p(String name) {
            return Store.str(params, name);
        }
    }
}
