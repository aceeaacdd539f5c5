package yio.tro.vodobanka.stuff;

import java.util.HashMap;

/**
 * Links to store pages, by key.
 */
public class StoreLinksYio {

    // placeholder: the real store page address is not part of these sources
    public static final String PLACEHOLDER_LINK = "https://example.com/";

    private static StoreLinksYio instance;
    HashMap<String, String> links;


    public StoreLinksYio() {
        links = new HashMap<>();
        links.put("vodobanka_pro", PLACEHOLDER_LINK);
    }


    public static StoreLinksYio getInstance() {
        if (instance == null) {
            instance = new StoreLinksYio();
        }
        return instance;
    }


    public String getLink(String key) {
        String link = links.get(key);
        if (link == null) return PLACEHOLDER_LINK;
        return link;
    }

}
