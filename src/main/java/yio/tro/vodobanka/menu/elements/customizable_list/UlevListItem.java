/*
 * A two-line list item for a user level: a title, a smaller description below it, and a small
 * circle near the top-right corner that is positioned only while the level is marked completed.
 * All values come through setters and are stored as given. Clicking runs the stored reaction, if
 * there is one, with a null argument.
 */
package yio.tro.vodobanka.menu.elements.customizable_list;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

public class UlevListItem extends AbstractCustomListItem{

    Reaction reaction;
    public boolean darken;
    public RenderableTextYio title;
    public RenderableTextYio description;
    public String key;
    public boolean completed;
    public int score;
    public CircleYio ciPosition;


    @Override
    protected void initialize() {
        // Every field is reset to an empty state here: no reaction, no key, not completed, score
        // 0.
        reaction = null;
        key = null;
        darken = false;
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        description = new RenderableTextYio();
        description.setFont(Fonts.miniFont);
        completed = false;
        score = 0;
        ciPosition = new CircleYio();
    }


    public void setKey(String key) {
        this.key = key;
    }


    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }


    public void setTitle(String title) {
        this.title.setString(title);
        this.title.updateMetrics();
    }


    public void setCompleted(boolean completed) {
        this.completed = completed;
    }


    public void setScore(int score) {
        this.score = score;
    }


    public void setDescription(String description) {
        this.description.setString(description);
        this.description.updateMetrics();
    }


    public void setDarken(boolean darken) {
        this.darken = darken;
    }


    @Override
    protected void move() {
        // The title is placed first because the description is positioned from the title's updated
        // position and height.
        moveTitle();
        moveDescription();
        moveCompletionIconPosition();
    }


    private void moveCompletionIconPosition() {
        // While the level is not completed the circle keeps its previous position, so that
        // position has meaning only while completed is true.
        if (!completed) return;
        ciPosition.radius = GraphicsYio.height * 0.014f;
        float ciDelta = GraphicsYio.height * 0.007f;
        // With screen height H, the circle's centre is 0.021*H in from the top and right edges: a
        // margin of 0.007*H plus a radius of 0.014*H.
        ciPosition.center.x = viewPosition.x + viewPosition.width - ciDelta - ciPosition.radius;
        ciPosition.center.y = viewPosition.y + viewPosition.height - ciDelta - ciPosition.radius;
    }


    private void moveDescription() {
        description.position.x = title.position.x;
        // The description sits below the title by the title's height plus a gap of 1% of screen
        // height.
        description.position.y = title.position.y - title.height - GraphicsYio.height * 0.01f;
        description.updateBounds();
    }


    private void moveTitle() {
        title.position.x = viewPosition.x + GraphicsYio.width * 0.02f;
        // The title's x is 2% of screen width in from the left edge, and its y is 1% of screen
        // height below the top edge.
        title.position.y = viewPosition.y + viewPosition.height - GraphicsYio.height * 0.01f;
        title.updateBounds();
    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        return GraphicsYio.height * 0.08f;
    }


    @Override
    protected void onClicked() {
        // With no reaction set, a click does nothing; a set reaction is performed with null as its
        // argument.
        if (reaction != null) reaction.performReactActions(null);
    }


    @Override
    protected void onPositionChanged() {

    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderUlevListItem;
    }
}
