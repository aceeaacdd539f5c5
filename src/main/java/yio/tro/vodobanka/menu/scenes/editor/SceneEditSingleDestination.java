/*
 * Modal editor for a single unit destination: a slider picks its weight from a fixed set of
 * values, and a button deletes it. Both setUnit and setSuDestination must be called before the
 * scene appears, because onAppear titles the label with the destination cell and positions the
 * slider from the destination's weight. Each slider change writes the weight back at once and
 * notifies the unit's destinations component.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.units.SuDestination;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.touch_modes.TouchMode;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.AnimationYio;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;

public class SceneEditSingleDestination extends ModalSceneYio{


    private SliderYio weightSlider;
    private ButtonYio deleteButton;
    public SuDestination suDestination;
    public Unit unit;
    /**
     * The allowed weights are in ascending order, and a slider index is an index into this array,
     * so index 3 means 0.5.
     */
    public double[] weights;


    @Override
    protected void initialize() {
        // The weights must exist before the slider is created, because its range uses
        // weights.length. The delete button must also exist first, because the slider is aligned
        // relative to it.
        initWeights();
        createCloseButton();
        createDefaultLabel(0.3);
        createDeleteButton();
        createIndicator();
        createWeightSlider();
    }


    private void initWeights() {
        weights = new double[] {
                0.05,
                0.1,
                0.2,
                0.5,
                1.0,
                1.5,
                2.0,
                5.0,
                10.0
        };
    }


    private void createWeightSlider() {
        weightSlider = uiFactory.getSlider()
                .setParent(defaultLabel)
                .setSize(0.7)
                .centerHorizontal()
                .alignTop(deleteButton, 0.06)
                .setValues(0, weights.length)
                .setName("weight")
                .setBehavior(getSliderBehavior());
    }


    private SliderBehavior getSliderBehavior() {
        return new SliderBehavior() {
            @Override
            public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                // The label shows the raw weight at the current slider index.
                return "" + weights[sliderYio.getValueIndex()];
            }


            @Override
            public void onValueChanged(SliderYio sliderYio) {
                suDestination.weight = weights[sliderYio.getValueIndex()];
                unit.destinationsComponent.onWeightsChanged();
            }
        };
    }


    /**
     * This is a non-touchable marker at the centre of the screen, and setSuDestination focuses the
     * camera on the destination cell.
     */
    private void createIndicator() {
        uiFactory.getButton()
                .setSize(0.06)
                .centerHorizontal()
                .centerVertical()
                .setAnimation(AnimationYio.none)
                .setTouchable(false)
                .loadTexture("game/atlas/unit_selection.png");
    }


    private void createDeleteButton() {
        deleteButton = uiFactory.getButton()
                .setParent(defaultLabel)
                .setSize(0.7, 0.06)
                .centerHorizontal()
                .alignBottom(0.02)
                .applyText("delete")
                .setReaction(new Reaction() {
                    @Override
                    protected void reaction() {
                        unit.removeDestination(suDestination);
                        // After the removal, the edit-destinations touch mode is asked to refresh
                        // its items, and then the modal closes.
                        TouchMode.tmEditDestinations.updateItems();
                        destroy();
                    }
                });
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        updateDefLabelText();
        loadValues();
    }


    private void loadValues() {
        weightSlider.setValueIndex(convertWeightIntoSliderIndex(suDestination.weight));
    }


    /**
     * A linear search with a 0.001 tolerance absorbs floating-point differences, so a weight of
     * 1.5 gives index 5. A weight that matches no entry returns -1.
     */
    int convertWeightIntoSliderIndex(double weight) {
        for (int i = 0; i < weights.length; i++) {
            if (Math.abs(weight - weights[i]) < 0.001) return i;
        }

        return -1;
    }


    private void updateDefLabelText() {
        defaultLabel.setTitle("" + suDestination.cell);
    }


    public void setUnit(Unit unit) {
        this.unit = unit;
    }


    public void setSuDestination(SuDestination suDestination) {
        this.suDestination = suDestination;
        // Besides storing the destination, this moves the camera to the centre of its cell.
        yioGdxGame.gameController.cameraController.focusOnPoint(suDestination.cell.center);
    }
}
