package yio.tro.vodobanka.menu.elements.slider;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * A horizontal slider with numberOfValues discrete positions. The title above the line shows
 * "name: value", where the value text comes from the behavior.
 */
public class SliderYio extends InterfaceElement<SliderYio> {

    public RenderableTextYio title;
    public RectangleYio line;
    public CircleYio runner;
    public FactorYio touchFactor;
    String name;
    SliderBehavior behavior;
    int numberOfValues;
    int valueIndex;
    double runnerValue; // 0..1 along the line
    boolean touched;
    float runnerRadius;


    public SliderYio(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        line = new RectangleYio();
        runner = new CircleYio();
        touchFactor = new FactorYio();
        name = "";
        behavior = new SliderBehavior();
        numberOfValues = 2;
        valueIndex = 0;
        runnerValue = 0;
        touched = false;
        runnerRadius = 0.02f * GraphicsYio.width;

        // Default size, used by scenes that only align the slider.
        position.width = 0.7f * GraphicsYio.width;
        position.height = getSliderHeight();
    }


    private float getSliderHeight() {
        return 0.09f * GraphicsYio.height;
    }


    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        // A slider keeps its own height whatever size it is given, setSize(w) only sets the width.
        position.height = getSliderHeight();
    }


    /**
     * The slider is centered in its parent right away, so scenes that only align it vertically
     * still get it in place. A parent narrower than the slider shrinks it.
     */
    @Override
    public SliderYio setParent(InterfaceElement parent) {
        super.setParent(parent);
        if (parent != null) {
            RectangleYio frame = parent.getPosition();
            position.width = Math.min(position.width, 0.9f * frame.width);
            position.x = frame.x + (frame.width - position.width) / 2;
        }
        return this;
    }


    @Override
    protected SliderYio getThis() {
        return this;
    }


    @Override
    public void move() {
        updateViewPosition();
        touchFactor.move();
        updateLine();
        updateRunner();
        updateTitlePosition();
    }


    private void updateLine() {
        line.width = viewPosition.width - 4 * runnerRadius;
        line.height = Math.max(1, 0.004f * GraphicsYio.width);
        line.x = viewPosition.x + 2 * runnerRadius;
        line.y = viewPosition.y + 0.3f * viewPosition.height - line.height / 2;
    }


    private void updateRunner() {
        runner.center.x = (float) (line.x + runnerValue * line.width);
        runner.center.y = line.y + line.height / 2;
        runner.setRadius(runnerRadius * (1 + 0.4f * touchFactor.get()));
    }


    private void updateTitlePosition() {
        title.position.x = line.x;
        title.position.y = viewPosition.y + viewPosition.height - 0.01f * GraphicsYio.height;
        title.updateBounds();
    }


    @Override
    public void onAppear() {
        touched = false;
        touchFactor.reset();
        updateTitle();
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        float offset = 2 * runnerRadius;
        touched = isTouchInsideRectangle(currentTouch.x, currentTouch.y, viewPosition, offset, offset);
        if (!touched) return false;

        touchFactor.appear(3, 2);
        applyTouch();
        return true;
    }


    @Override
    public boolean touchDrag() {
        if (!touched) return false;

        applyTouch();
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        touchFactor.destroy(1, 2);
        // The runner snaps onto the chosen value.
        runnerValue = getRunnerValueByIndex(valueIndex);
        return true;
    }


    private void applyTouch() {
        if (line.width <= 0) return;

        runnerValue = (currentTouch.x - line.x) / line.width;
        runnerValue = Math.max(0, Math.min(1, runnerValue));

        int newIndex = getIndexByRunnerValue(runnerValue);
        if (newIndex == valueIndex) return;

        valueIndex = newIndex;
        SoundManager.playSound(SoundType.button);
        updateTitle();
        behavior.onValueChanged(this);
        // The behavior may change the value string through outside state.
        updateTitle();
    }


    private int getIndexByRunnerValue(double value) {
        if (numberOfValues < 2) return 0;
        return (int) Math.round(value * (numberOfValues - 1));
    }


    private double getRunnerValueByIndex(int index) {
        if (numberOfValues < 2) return 0;
        return (double) index / (numberOfValues - 1);
    }


    void updateTitle() {
        LanguagesManager languagesManager = LanguagesManager.getInstance();
        String valueString = behavior.getValueString(languagesManager, this);
        String nameString = languagesManager.getString(name);
        if (nameString.length() == 0) {
            title.setString(valueString);
        } else {
            title.setString(nameString + ": " + valueString);
        }
        title.updateMetrics();
    }


    /**
     * Sets where the runner starts (0 is the left end, 1 the right end) and how many values the
     * slider has. For example (1, 11) gives the values 0..10 with the runner at 10.
     */
    public SliderYio setValues(double runnerValue, int numberOfValues) {
        this.numberOfValues = Math.max(1, numberOfValues);
        this.runnerValue = Math.max(0, Math.min(1, runnerValue));
        valueIndex = getIndexByRunnerValue(this.runnerValue);
        this.runnerValue = getRunnerValueByIndex(valueIndex);
        updateTitle();
        return this;
    }


    public SliderYio setBehavior(SliderBehavior behavior) {
        this.behavior = behavior;
        updateTitle();
        return this;
    }


    public SliderYio setName(String name) {
        this.name = name;
        updateTitle();
        return this;
    }


    /**
     * Out-of-range indices are clamped. Does not call the behavior's onValueChanged.
     */
    public void setValueIndex(int valueIndex) {
        this.valueIndex = Math.max(0, Math.min(numberOfValues - 1, valueIndex));
        runnerValue = getRunnerValueByIndex(this.valueIndex);
        updateTitle();
    }


    public int getValueIndex() {
        return valueIndex;
    }


    public int getNumberOfValues() {
        return numberOfValues;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderSlider;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }
}
