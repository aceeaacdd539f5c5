/*
 * Test scene reached from the secret screen, and its back button returns there. initialize builds
 * a horizontal list of five HorSampleItem entries. The other private builders lay out alternative
 * test content: a graphic test element, a scroll list with click and long-tap reactions, a panel
 * with a child button, and a plain sample list.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.customizable_list.HorSampleItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SampleListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.ScrollListItem;
import yio.tro.vodobanka.menu.elements.customizable_list.SliReaction;
import yio.tro.vodobanka.menu.elements.test_elements.TestGraphic3xBugElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class SceneTestScreen extends SceneYio{

    @Override
    protected void initialize() {
        createInternals();
        createBackButton();
    }


    private void createInternals() {
        createHorizontalList();
    }


    private void createHorizontalList() {
        // The height is the width of 0.9 converted to height units, so the list area is square on
        // screen. Horizontal mode lays the items out side by side.
        CustomizableListYio listYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, GraphicsYio.convertToHeight(0.9))
                .centerHorizontal()
                .centerVertical()
                .setHorizontalMode(true)
                .setAnimation(AnimationYio.center);

        for (int i = 0; i < 5; i++) {
            HorSampleItem item = new HorSampleItem();
            listYio.addItem(item);
        }
    }


    /**
     * Builds a 0.9-wide test graphic element centred on the screen. Horizontal centring happens in
     * the builder chain and vertical centring in a separate call on the result.
     */
    private void createTestGraphic3xBug() {
        TestGraphic3xBugElement graphic3xBugElement = uiFactory.getTestGraphic3xBugElement()
                .setSize(0.9)
                .centerHorizontal();
        graphic3xBugElement.centerVertical();
    }


    private void createScrollListCheck() {
        CustomizableListYio customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05);

        // One click reaction and one long-tap reaction are shared by all 15 items. The click
        // reaction prints whichever item it receives, so it needs no item of its own.
        SliReaction clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                System.out.println("item = " + item.title.string);
            }
        };

        SliReaction longTapReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                System.out.println("long tap");
            }
        };

        for (int i = 0; i < 15; i++) {
            ScrollListItem item = new ScrollListItem();
            item.setTitle("Item " + (i + 1));
            item.setClickReaction(clickReaction);
            item.setLongTapReaction(longTapReaction);
            customizableListYio.addItem(item);
        }
    }


    private void createNothing() {
        ButtonYio panel = uiFactory.getButton()
                .setSize(0.8, 0.3)
                .centerHorizontal()
                .centerVertical()
                .applyText("Nothing for now")
                .setTouchable(false);

        // setParent(panel) makes the size and alignment of this button apply inside the panel, so
        // its bottom offset of 0.01 is measured from the panel and not from the screen.
        uiFactory.getButton()
                .setParent(panel)
                .setSize(0.4, 0.05)
                .centerHorizontal()
                .alignBottom(0.01)
                .applyText("Check")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        System.out.println("Ulala");
                    }
                });
    }


    /**
     * Fills a 0.9 by 0.8 list with 15 SampleListItem entries titled "Item 1" to "Item 15".
     */
    private void createList() {
        CustomizableListYio customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.9, 0.8)
                .centerHorizontal()
                .alignBottom(0.05);

        for (int i = 0; i < 15; i++) {
            SampleListItem item = new SampleListItem();
            item.setTitle("Item " + (i + 1));
            customizableListYio.addItem(item);
        }
    }


    private void createBackButton() {
        spawnBackButton(new Reaction() {
            @Override
            protected void reaction() {
                Scenes.secretScreen.create();
            }
        });
    }
}
