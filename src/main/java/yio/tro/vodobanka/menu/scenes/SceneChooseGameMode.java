/*
 * Builds the game mode scene: a green background, a back button to the main menu, and a column of
 * five buttons, each of which opens its own scene when pressed. Only the first button is given a
 * size and position; each addButton call copies the element made just before it and places the new
 * one below, so the order of calls sets the order on screen.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

/**
 * Hub after "play": campaign, user levels, skirmish, calendar and the level editor, one button
 * each in a column.
 */
public class SceneChooseGameMode extends SceneYio {

    /**
     * The only button of this scene kept in a field.
     */
    public ButtonYio skirmishButton;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.GREEN);
        spawnBackButton(getBackReaction());
        createButtons();
    }


    /**
     * The first button sets the size, each later one clones the previous and sits right below it.
     */
    private void createButtons() {
        // This button has no source to copy, so it carries the size, centering and animation that
        // every later button inherits.
        uiFactory.getButton()
                .setSize(0.7, 0.075)
                .centerHorizontal()
                .alignTop(0.3)
                .setAnimation(AnimationYio.center)
                .applyText("campaign")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        Scenes.campaign.create();
                    }
                });

        addButton("user_levels", new Reaction() {
            @Override
            protected void reaction() {
                Scenes.userLevels.create();
            }
        });

        skirmishButton = addButton("skirmish", new Reaction() {
            @Override
            protected void reaction() {
                Scenes.skirmishMenu.create();
            }
        });

        addButton("calendar", new Reaction() {
            @Override
            protected void reaction() {
                Scenes.calendar.create();
            }
        });

        addButton("editor", new Reaction() {
            @Override
            protected void reaction() {
                Scenes.editorLobby.create();
            }
        });
    }


    /**
     * Relies on previousElement being the button created just before, with a gap of 0.02 below it.
     */
    private ButtonYio addButton(String key, Reaction reaction) {
        return uiFactory.getButton()
                .clone(previousElement)
                .alignBottom(previousElement, 0.02)
                .applyText(key)
                .setReaction(reaction);
    }


    /**
     * Back leads to the main menu.
     */
    private Reaction getBackReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }
}
