/*
 * Shows a loading screen with a title and a progress bar laid out from the element's view
 * position. Once the element has fully appeared, it hands a stored loading type and its parameters
 * to the game's loading manager. The caller sets the type and parameters before showing it.
 * onAppear clears the progress and the started flag, so checkToPerformAction starts the loading at
 * most once per showing. updateProgress clamps the reported progress and destroys the element when
 * it reaches 1. onDestroy drops the type, so a later showing without a new type starts nothing.
 * Every touch handler reports the touch as handled.
 */
package yio.tro.vodobanka.menu.elements;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;

/**
 * Full-screen loading picture with a progress bar. Once it has fully appeared it starts the
 * loading it was given (if any), and it goes away when the progress reaches the end.
 */
public class LoadingScreenView extends InterfaceElement<LoadingScreenView> {

    public RenderableTextYio title;
    public RectangleYio progressBar;
    public RectangleYio progressFill;
    LoadingType loadingType;
    LoadingParameters loadingParameters;
    /**
     * Kept in 0..1 by updateProgress; the fill is this share of the bar's width.
     */
    double progress;
    /**
     * Set when the loading is handed over, so the per-frame check cannot start it a second time in
     * the same showing.
     */
    boolean loadingStarted;


    public LoadingScreenView(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        progressBar = new RectangleYio();
        progressFill = new RectangleYio();
        loadingType = null;
        loadingParameters = null;
        progress = 0;
        loadingStarted = false;
        setAnimation(AnimationYio.none);
        setOnTopOfGameView(true);
    }


    @Override
    protected LoadingScreenView getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
    }


    @Override
    protected void onApplyParent() {
        super.onApplyParent();
        // The bar is 60% of the view width and centred, 1.2% of the screen height tall, with its
        // bottom at 45% of the view height; for a 1000 wide view, w is 600 and the bar starts 200
        // in from the left.
        float w = 0.6f * viewPosition.width;
        float h = 0.012f * GraphicsYio.height;
        progressBar.set(viewPosition.x + (viewPosition.width - w) / 2, viewPosition.y + 0.45f * viewPosition.height, w, h);
        progressFill.setBy(progressBar);
        // The fill copies the bar, then takes its width from the progress stored when layout runs;
        // progress 0.5 on a 600 bar gives 300.
        progressFill.width = (float) (progress * progressBar.width);
        title.centerHorizontal(viewPosition);
        // The title is placed 4% of the screen height above the bar's top edge.
        title.position.y = progressBar.y + progressBar.height + 0.04f * GraphicsYio.height;
        title.updateBounds();
    }


    @Override
    public boolean checkToPerformAction() {
        // Three guards: already started, nothing to load, or not yet fully appeared. Only the call
        // that actually starts the loading returns true.
        if (loadingStarted) return false;
        if (loadingType == null) return false;
        if (appearFactor.get() < 1) return false;
        loadingStarted = true;
        menuControllerYio.yioGdxGame.loadingManager.startLoading(loadingType, loadingParameters);
        return true;
    }


    public void setLoadingType(LoadingType loadingType) {
        this.loadingType = loadingType;
    }


    public void setLoadingParameters(LoadingParameters loadingParameters) {
        this.loadingParameters = loadingParameters;
    }


    public void updateProgress(double progress) {
        // Out-of-range reports are clamped, so 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0, Math.min(1, progress));
        // Destroys only when the bar is full, the element is visible and it is not already being
        // destroyed, so repeated reports of 1 trigger one destroy.
        if (this.progress >= 1 && isVisible() && !appearFactor.isInDestroyState()) {
            destroy();
        }
    }


    @Override
    public void onAppear() {
        // Reset on each showing so the bar starts empty and the loading can be started again.
        progress = 0;
        loadingStarted = false;
        title.setString(LanguagesManager.getInstance().getString("loading"));
        title.updateMetrics();
    }


    @Override
    public void onDestroy() {
        // Without a type, checkToPerformAction does nothing until a new type is set.
        loadingType = null;
    }


    @Override
    public boolean touchDown() {
        return true;
    }


    @Override
    public boolean touchDrag() {
        return true;
    }


    @Override
    public boolean touchUp() {
        return true;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderLoadingScreenView;
    }
}
