package yio.tro.vodobanka.stuff.name_generator;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.vodobanka.YioGdxGame;

/**
 * Builds a name from a random mask. Each character of the mask is a group key; it is replaced by
 * a random item of that group. A group is given as a string of letters, or as items separated by
 * spaces or commas. Characters that name no group are kept as they are.
 */
public class NameGenerator {

    ArrayList<String> masks;
    HashMap<String, String[]> groups;
    boolean capitalize;


    public NameGenerator() {
        masks = new ArrayList<>();
        groups = new HashMap<>();
        capitalize = false;
    }


    public void setMasks(ArrayList<String> masks) {
        this.masks = masks;
    }


    public void setGroups(HashMap<String, String> groups) {
        this.groups.clear();
        for (String key : groups.keySet()) {
            this.groups.put(key, splitGroup(groups.get(key)));
        }
    }


    private String[] splitGroup(String value) {
        String trimmed = value.trim();
        if (trimmed.contains(" ") || trimmed.contains(",")) {
            return trimmed.split("[\\s,]+");
        }
        String[] items = new String[trimmed.length()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(trimmed.charAt(i));
        }
        return items;
    }


    public void setCapitalize(boolean capitalize) {
        this.capitalize = capitalize;
    }


    public String generateName() {
        if (masks.size() == 0) return "";
        String mask = masks.get(YioGdxGame.predictableRandom.nextInt(masks.size()));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            String key = String.valueOf(mask.charAt(i));
            String[] items = groups.get(key);
            if (items == null || items.length == 0) {
                builder.append(key);
                continue;
            }
            builder.append(items[YioGdxGame.predictableRandom.nextInt(items.length)]);
        }
        String name = builder.toString();
        if (capitalize && name.length() > 0) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        return name;
    }

}
