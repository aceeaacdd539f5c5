/*
 * One language entry's name, title and author, as read from languages.xml.
 */
package yio.tro.vodobanka.menu;

public class LanguageChooseItem {

    public String name;
    public String title;
    public String author;

}
