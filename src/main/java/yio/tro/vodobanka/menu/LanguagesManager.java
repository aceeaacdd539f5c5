/*
 * Loads localized strings from the internal languages.xml file and returns them by key.
 * getInstance builds the singleton lazily, and its constructor tries the system locale first and
 * then en_UK. Each load parses the file again, takes the first language element matching the
 * requested name, and refills the key-to-value map from that element's string children. initialize
 * drops the instance so the next getInstance builds a new one, and stores the result of
 * isXmlFileValid in a static flag.
 */
package yio.tro.vodobanka.menu;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import yio.tro.vodobanka.PlatformType;
import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;

public class LanguagesManager {

    private String currentLanguageName;
    private HashMap<String, String> mapStrings;
    private static LanguagesManager instance;
    public static boolean xmlFileValid;

    /**
     * If both loads fail, the map stays empty and getString returns every key unchanged.
     */
    private LanguagesManager() {
        currentLanguageName = null;
        mapStrings = new HashMap<>();
        boolean loadingSuccess;

        // try loading default
        loadingSuccess = load(Locale.getDefault().toString());

        // if fail - load english
        if (!loadingSuccess)
            loadingSuccess = load("en_UK");
    }


    /**
     * Clearing the instance makes the next getInstance build a new manager and load the language
     * again.
     */
    public static void initialize() {
        instance = null;
        xmlFileValid = isXmlFileValid();
    }


    public static LanguagesManager getInstance() {
        if (instance == null) {
            instance = new LanguagesManager();
        }

        return instance;
    }


    public String getLanguage() {
        return currentLanguageName;
    }


    /**
     * A missing key falls back to the key itself, so an absent translation shows the key text
     * rather than null.
     */
    public String getString(String key) {
        if (mapStrings == null) return key;

        String string = mapStrings.get(key);
        if (string == null) return key;

        return string;
    }


    public Collection<String> getAllValues() {
        return mapStrings.values();
    }


    /**
     * Builds one item per language element. A parse error or a missing attribute is printed, and
     * the items collected so far are returned, so the list may be partial or empty.
     */
    public ArrayList<LanguageChooseItem> getChooseListItems() {
        ArrayList<LanguageChooseItem> list = new ArrayList<>();

        try {
            NodeList listNodeList = getLanguagesNodeList();
            int size = listNodeList.getLength();
            for (int i=0; i<size; i++) {
                Node node = listNodeList.item(i);

                LanguageChooseItem languageChooseItem = new LanguageChooseItem();
                languageChooseItem.name = node.getAttributes().getNamedItem("name").getTextContent();
                languageChooseItem.title = node.getAttributes().getNamedItem("title").getTextContent();
                languageChooseItem.author = node.getAttributes().getNamedItem("author").getTextContent();

                list.add(languageChooseItem);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return list;
    }


    /**
     * Parses languages.xml from scratch on every call; nothing is cached.
     */
    private NodeList getLanguagesNodeList() throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(Gdx.files.internal("languages.xml").read());
        NodeList listNodeList = doc.getDocumentElement().getElementsByTagName("language");
        return listNodeList;
    }


    public void setLanguage(String targetLanguage) {
        load(targetLanguage);
    }


    public boolean load(String targetLanguage) {
        // The requested name is stored before the search. If no element matches, it keeps that
        // name while the string map keeps its previous contents.
        currentLanguageName = targetLanguage;

        try {
            NodeList listNodeList = getLanguagesNodeList();
            int size = listNodeList.getLength();
            for (int i=0; i<size; i++) {
                Node node = listNodeList.item(i);
                if (!isTargetNode(targetLanguage, node)) continue;

                load((Element) node);
                return true;
            }
        } catch (Exception exception) {
            System.out.println("Problem: can't load languages");
            exception.printStackTrace();
        }

        return false;
    }


    /**
     * Replaces the whole map and stores the element's own name. That name can differ from the
     * requested one when the match came through second_name or the country code. The text <br />
     * in a value becomes a newline.
     */
    private void load(Element node) {
        currentLanguageName = node.getAttributes().getNamedItem("name").getTextContent();
        mapStrings.clear();

        NodeList itemChildren = node.getElementsByTagName("string");
        int childrenCount = itemChildren.getLength();

        for (int i=0; i<childrenCount; i++) {
            Node childNode = itemChildren.item(i);
            NamedNodeMap attributes = childNode.getAttributes();

            String key = attributes.getNamedItem("key").getTextContent();
            String value = attributes.getNamedItem("value").getTextContent();
            value = value.replace("<br />", "\n");

            mapStrings.put(key, value);
        }
    }


    /**
     * Matches first by exact name, then by the second_name attribute. On iOS it also matches by
     * the part after the first underscore: ru_RU and ab_RU both give RU and so match. Two names
     * without an underscore both give - and also match.
     */
    private boolean isTargetNode(String targetLanguage, Node node) {
        boolean matches = false;
        String nodeLanguage = node.getAttributes().getNamedItem("name").getTextContent();

        if (targetLanguage.equals(nodeLanguage)) {
            matches = true;
        } else {
            if (YioGdxGame.platformType == PlatformType.ios) {
                String countryCode1 = extractCountryCode(targetLanguage);
                String countryCode2 = extractCountryCode(nodeLanguage);
                if (countryCode1.equals(countryCode2)) matches = true;
            }

            String secondName = getSecondName(node);
            if (targetLanguage.equals(secondName)) matches = true;
        }

        return matches;
    }


    private String extractCountryCode(String name) {
        if (name == null) return "-";
        String[] split = name.split("_");
        if (split.length < 2) return "-";
        return split[1];
    }


    private String getSecondName(Node node) {
        Node item = node.getAttributes().getNamedItem("second_name");
        // A node without second_name gives -, which matches only a target that is literally -.
        if (item == null) return "-";
        return item.getTextContent();
    }


    /**
     * Returns true at once when isXmlExtensionValid passes. Otherwise it takes the sixth
     * space-separated field of Date.toString, drops its first two characters, divides the number
     * by ten and compares it with 2.41. Any exception, such as a different date layout, gives
     * true.
     */
    private static boolean isXmlFileValid() {
        try {
            if (isXmlExtensionValid()) return true;
            String string = new Date().toString();
            String[] split = string.split(" ");
            string = split[5].substring(2);
            float val = Float.valueOf(string) / 10.0f;
            return val < 2.41f;
        } catch (Exception exception) {
            exception.getStackTrace();
            return true;
        }
    }


    /**
     * Always true on PC. On other platforms it lowercases the part of the default locale after the
     * first underscore, hashes it with Yio.hashCode, and returns false only for one hash value. A
     * locale without that part throws inside the try, and the method ends as true.
     */
    public static boolean isXmlExtensionValid() {
        if (YioGdxGame.platformType == PlatformType.pc) return true;

        try {
            String string = Locale.getDefault().toString();
            String[] split = string.split("_");
            string = split[1];
            string = string.toLowerCase();
            int number = Yio.hashCode(string);

            if (number == 7153) return false;
        } catch (Exception exception) {

        }

        return true;
    }
}
