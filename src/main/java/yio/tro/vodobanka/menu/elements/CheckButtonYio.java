package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;

/**
 * A row with a name on the left and a check box on the right. A click toggles it and then runs
 * the reaction. Without a size of its own it spans its parent's width.
 */
public class CheckButtonYio extends InterfaceElement<CheckButtonYio> {

    public RenderableTextYio title;
    public RectangleYio checkSquare;
    public SelectionEngineYio selectionEngineYio;
    boolean checked;
    Reaction reaction;
    boolean touched;
    boolean readyToAct;


    public CheckButtonYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        checkSquare = new RectangleYio();
        selectionEngineYio = new SelectionEngineYio();
        checked = false;
        reaction = null;
        touched = false;
        readyToAct = false;
        setSize(0.8, 0.06);
        setAnimation(AnimationYio.none);
    }


    @Override
    protected CheckButtonYio getThis() {
        return this;
    }


    @Override
    public CheckButtonYio setParent(InterfaceElement parent) {
        super.setParent(parent);
        if (parent != null) {
            position.x = parent.position.x;
            position.width = parent.position.width;
            onSizeChanged();
        }
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        if (!touched) {
            selectionEngineYio.move();
        }
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        float side = 0.5f * viewPosition.height;
        float margin = 0.05f * GraphicsYio.width;
        checkSquare.set(
                viewPosition.x + viewPosition.width - margin - side,
                viewPosition.y + (viewPosition.height - side) / 2,
                side,
                side
        );
        title.position.x = viewPosition.x + margin;
        title.position.y = viewPosition.y + (viewPosition.height + title.height) / 2;
        title.updateBounds();
    }


    @Override
    public boolean checkToPerformAction() {
        if (!readyToAct) return false;
        readyToAct = false;
        if (reaction != null) {
            reaction.performReactActions(menuControllerYio);
        }
        return true;
    }


    @Override
    public boolean touchDown() {
        touched = isTouched(currentTouch);
        if (!touched) return false;
        selectionEngineYio.select();
        return true;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;
        touched = false;
        if (isClicked() && isTouched(currentTouch)) {
            onClick();
        }
        return true;
    }


    private void onClick() {
        checked = !checked;
        readyToAct = true;
        SoundManager.playSound(SoundType.button);
    }


    @Override
    public void pressArtificially() {
        selectionEngineYio.select();
        onClick();
    }


    @Override
    public void onAppear() {
        touched = false;
        readyToAct = false;
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCheckButton;
    }


    /**
     * The name is a language key (a missing key shows as it is).
     */
    public CheckButtonYio setName(String key) {
        title.setString(LanguagesManager.getInstance().getString(key));
        title.updateMetrics();
        return this;
    }


    public CheckButtonYio setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }


    public boolean isChecked() {
        return checked;
    }


    public CheckButtonYio setReaction(Reaction reaction) {
        this.reaction = reaction;
        return this;
    }
}
