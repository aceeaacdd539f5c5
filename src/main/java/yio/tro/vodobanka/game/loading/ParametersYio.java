/*
 * Holds loading options as string-keyed objects; callers store values by key, and the loading
 * processes read them and cast them back.
 */
package yio.tro.vodobanka.game.loading;

import java.util.HashMap;
import java.util.Map;

public class ParametersYio {

    HashMap<String, Object> hashMap;


    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object getParameter(String key) {
        if (!hasParameter(key)) return null;
        return hashMap.get(key);
    }


    public boolean hasParameter(String key) {
        return hashMap.containsKey(key);
    }


    public void addParameter(String key, Object value) {
        hashMap.put(key, value);
    }


    public void removeParameter(String key) {
        if (!hasParameter(key)) return;
        hashMap.remove(key);
    }


    /**
     * Replaces this map's contents with the other map's entries; the value objects are shared, not
     * cloned.
     */
    public void copyFrom(ParametersYio otherParameters) {
        hashMap.clear();
        for (Map.Entry<String, Object> entry : otherParameters.hashMap.entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue());
        }
    }


    public ParametersYio() {
        hashMap = new HashMap<>();
    }
}
