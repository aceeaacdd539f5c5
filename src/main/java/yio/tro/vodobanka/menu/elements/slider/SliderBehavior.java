package yio.tro.vodobanka.menu.elements.slider;

import yio.tro.vodobanka.menu.LanguagesManager;

/**
 * Decides how a slider shows its value and what happens when the user changes it. Scenes override
 * one or both methods.
 */
public class SliderBehavior {


    public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
        return "" + sliderYio.getValueIndex();
    }


    /**
     * Called only when the user moves the slider to another value, not by setValueIndex.
     */
    public void onValueChanged(SliderYio sliderYio) {

    }
}
