/*
 * Test scene for a FaDecorator: a test element plus two sliders that set the decorator's start and
 * end bounce values. A slider index i is read as the bounce i / 100, rounded to two places, and
 * the reverse mapping multiplies by 100 and rounds. onAppear copies the decorator's current values
 * onto the sliders, and every slider change writes its value back, so the sliders and the
 * decorator stay in step. The back button returns to the main menu.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.ButtonYio;
import yio.tro.vodobanka.menu.elements.CheckButtonYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.elements.test_elements.FaDecorTestElement;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.stuff.factor_yio.FaDecorator;

public class SceneCheckFaDecorator extends SceneYio {


    private FaDecorTestElement faDecorTestElement;
    private ButtonYio label;
    private SliderYio startBounceSlider;
    private SliderYio endingBounceSlider;
    private CheckButtonYio chkEndingBounce;
    private CheckButtonYio chkStartBounce;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.YELLOW);
        spawnBackButton(getBackButtonReaction());

        createInternals();
    }


    private void createInternals() {
        faDecorTestElement = uiFactory.getFaDecorTestElement()
                .setSize(0.8)
                .centerHorizontal()
                .alignTop(0.12);

        // A blank, untouchable white button placed below the test element through previousElement.
        // It serves as the parent frame for both sliders.
        label = uiFactory.getButton()
                .setSize(0.8, 0.3)
                .centerHorizontal()
                .setGroundIndex(GroundIndex.BUTTON_WHITE)
                .applyText(" ")
                .setTouchable(false)
                .alignBottom(previousElement, 0.04);

        // This slider sits at the top of the label. The ending slider is aligned below it through
        // previousElement, so the order of creation fixes the layout.
        startBounceSlider = uiFactory.getSlider()
                .setParent(label)
                .centerHorizontal()
                .alignTop(0.02)
                .setName("Start bounce")
                .setValues(0.00, 100)
                .setBehavior(getStartBounceSliderBehavior());

        // previousElement here is the start slider created just above, so these two sliders must
        // stay in this order.
        endingBounceSlider = uiFactory.getSlider()
                .setParent(label)
                .alignBottom(previousElement, 0.04)
                .centerHorizontal()
                .setName("Ending bounce")
                .setValues(0.00, 100)
                .setBehavior(getEndingBounceSliderBehavior());
    }


    private SliderBehavior getEndingBounceSliderBehavior() {
        return new SliderBehavior() {
            @Override
            public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                return "" + convertSliderValueIntoBounce(sliderYio.getValueIndex());
            }


            @Override
            public void onValueChanged(SliderYio sliderYio) {
                super.onValueChanged(sliderYio);
                // The slider index is converted before it is stored, so index 35 sets an end
                // bounce of 0.35.
                faDecorTestElement.faDecorator.setEndBounceValue(convertSliderValueIntoBounce(sliderYio.getValueIndex()));
            }
        };
    }


    @Override
    protected void onAppear() {
        super.onAppear();

        loadValues();
    }


    /**
     * Runs on each appear, after the base onAppear, so the sliders show the decorator's current
     * values. For example, a start bounce of 0.2 puts its slider at index 20.
     */
    private void loadValues() {
        FaDecorator faDecorator = faDecorTestElement.faDecorator;
        startBounceSlider.setValueIndex(convertBounceIntoSliderValue(faDecorator.getStartBounceValue()));
        endingBounceSlider.setValueIndex(convertBounceIntoSliderValue(faDecorator.getEndBounceValue()));
    }


    private SliderBehavior getStartBounceSliderBehavior() {
        return new SliderBehavior() {
            @Override
            public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                return "" + convertSliderValueIntoBounce(sliderYio.getValueIndex());
            }


            @Override
            public void onValueChanged(SliderYio sliderYio) {
                super.onValueChanged(sliderYio);
                faDecorTestElement.faDecorator.setStartBounceValue(convertSliderValueIntoBounce(sliderYio.getValueIndex()));
            }
        };
    }


    /**
     * Divides by 100 and rounds to two decimals, so index 7 gives 0.07. The same value is shown as
     * the slider's text.
     */
    private double convertSliderValueIntoBounce(int viewValue) {
        return Yio.roundUp(viewValue / 100d, 2);
    }


    private Reaction getBackButtonReaction() {
        return new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        };
    }


    private int convertBounceIntoSliderValue(double bounce) {
        // Inverse of the conversion above. The result is rounded to the nearest index, so 0.379 gives 38.
        return (int) Math.round(bounce * 100);
    }
}
