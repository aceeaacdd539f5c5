/*
 * Builds a level in a fixed order: generate() takes the controller's current objects layer, lets
 * the subclass fill it, and then snaps the camera to the middle of the bounds. The layer must
 * already exist on the controller when generate() runs.
 */
package yio.tro.vodobanka.game.loading.level_generators;

import yio.tro.vodobanka.game.CameraController;
import yio.tro.vodobanka.game.GameController;
import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.stuff.PointYio;

/**
 * Fills a freshly created objects layer; subclasses add the contents in createInternals().
 */
public abstract class LevelGenerator {

    protected GameController gameController;
    protected ObjectsLayer objectsLayer;


    public LevelGenerator(GameController gameController) {
        this.gameController = gameController;
    }


    public void generate() {
        // Read on each call rather than in the constructor, so one generator always works on the
        // layer the controller holds at that moment.
        objectsLayer = gameController.objectsLayer;
        createInternals();
        focusCameraOnCenter();
    }


    protected abstract void createInternals();


    private void focusCameraOnCenter() {
        CameraController cameraController = gameController.cameraController;
        PointYio center = new PointYio();
        center.set(gameController.boundWidth / 2, gameController.boundHeight / 2);
        // Centers on half the bound width and height, at a zoom 0.2 below the controller's maximum
        // zoom value.
        cameraController.focusImmediately(center, cameraController.getZoomMaximum() - 0.2);
    }

}
