/*
 * Mutable analytics event made of a name and string parameters, built by chaining setters that
 * return the same instance.
 */
package app.stat;

import java.util.HashMap;

public class StatEvent {
    public String eventName;
    public HashMap<String, String> params = new HashMap<>();

    public StatEvent addParam(String key, String value) {
        // Null keys or values are dropped silently; a repeated key overwrites the earlier value.
        if (key != null && value != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(key, value);
        }
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public StatEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
}
