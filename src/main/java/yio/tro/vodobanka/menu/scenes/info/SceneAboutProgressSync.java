/*
 * Info scene that shows the "topic_progress_sync" article on a magenta background. Its back
 * reaction opens the progress sync scene.
 */
package yio.tro.vodobanka.menu.scenes.info;

import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneAboutProgressSync extends AbstractInfoScene{

    @Override
    protected void initInfoLabelPosition() {
        // The base position is set first, and then only y and height are overridden, giving a
        // taller label than the default.
        super.initInfoLabelPosition();
        infoLabelPosition.y = 0.05f;
        infoLabelPosition.height = 0.8f;
    }


    @Override
    protected void initialize() {
        createInfoMenu("topic_progress_sync", new Reaction() {
            @Override
            protected void reaction() {
                Scenes.progressSync.create();
            }
        }, GroundIndex.MAGENTA);
    }
}
