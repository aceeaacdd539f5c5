/*
 * Modal editor for one permission limit: a slider steps through a fixed list of allowed values,
 * and each change is written straight to the permissions manager. setPermissionType must be called
 * after initialization, because it names the slider and loads the current limit into it. Closing
 * the modal reopens the permissions list scene.
 */
package yio.tro.vodobanka.menu.scenes.editor;

import yio.tro.vodobanka.game.gameplay.permissions.PermissionType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.slider.SliderBehavior;
import yio.tro.vodobanka.menu.elements.slider.SliderYio;
import yio.tro.vodobanka.menu.reactions.Reaction;
import yio.tro.vodobanka.menu.scenes.ModalSceneYio;
import yio.tro.vodobanka.menu.scenes.Scenes;

public class SceneEditSinglePermission extends ModalSceneYio{


    private SliderYio sliderYio;
    PermissionType permissionType;
    /**
     * The allowed limits are ascending with -1 last, and -1 is shown as the localized "unlimited"
     * text. Slider indices index this array.
     */
    int[] possibleValues;


    @Override
    protected void initialize() {
        initPossibleValues();
        createCloseButton();
        // This must come after createCloseButton, which creates the button whose reaction is
        // replaced here.
        changeCloseReaction();
        createDefaultLabel(0.16);
        createSlider();
    }


    private void initPossibleValues() {
        possibleValues = new int[] {
                0,
                1,
                2,
                3,
                4,
                5,
                7,
                10,
                12,
                15,
                20,
                25,
                30,
                40,
                50,
                75,
                100,
                -1
        };
    }


    private void createSlider() {
        sliderYio = uiFactory.getSlider()
                .setParent(defaultLabel)
                .setSize(0.7)
                .centerHorizontal()
                .alignTop(0.02)
                .setValues(0, possibleValues.length)
                .setBehavior(getSliderBehavior());
    }


    private void loadValues() {
        int currentPermission = getObjectsLayer().permissionsManager.getPermission(permissionType);
        sliderYio.setValueIndex(convertValueToSliderIndex(currentPermission));
    }


    /**
     * A value of -1 maps to the last slot. Any other value rounds up to the first allowed value at
     * least as large, so 6 gives index 6, whose value is 7.
     */
    private int convertValueToSliderIndex(int value) {
        if (value == -1) return possibleValues.length - 1;

        for (int i = 0; i < possibleValues.length; i++) {
            if (value <= possibleValues[i]) {
                return i;
            }
        }

        return 0;
    }


    public void applyValues() {
        getObjectsLayer().permissionsManager.setPermission(permissionType, possibleValues[sliderYio.getValueIndex()]);
    }


    private SliderBehavior getSliderBehavior() {
        return new SliderBehavior() {
            @Override
            public void onValueChanged(SliderYio sliderYio) {
                super.onValueChanged(sliderYio);
                applyValues();
            }


            @Override
            public String getValueString(LanguagesManager languagesManager, SliderYio sliderYio) {
                if (possibleValues[sliderYio.getValueIndex()] == -1) return LanguagesManager.getInstance().getString("unlimited");
                return "" + possibleValues[sliderYio.getValueIndex()];
            }
        };
    }


    private void changeCloseReaction() {
        closeButton.setReaction(new Reaction() {
            @Override
            protected void reaction() {
                destroy();
                Scenes.editorPermissions.create();
            }
        });
    }


    public void setPermissionType(PermissionType permissionType) {
        this.permissionType = permissionType;
        sliderYio.setName("" + permissionType);
        loadValues();
    }
}
