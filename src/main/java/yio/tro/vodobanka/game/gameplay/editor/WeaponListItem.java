/*
 * One row in the weapon chooser, titled with the localized text for the weapon type's string form.
 * A tap gives that weapon to the unit and closes the chooser.
 */
package yio.tro.vodobanka.game.gameplay.editor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.menu.elements.customizable_list.AbstractSingleLineItem;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.vodobanka.menu.scenes.Scenes;
import yio.tro.vodobanka.stuff.GraphicsYio;

public class WeaponListItem extends AbstractSingleLineItem{

    WeaponType weaponType;
    Unit unit;


    @Override
    protected BitmapFont getTitleFont() {
        return Fonts.gameFont;
    }


    public void set(Unit unit, WeaponType weaponType) {
        this.unit = unit;
        this.weaponType = weaponType;
        // The lookup key is the weapon type's string form.
        setTitle(LanguagesManager.getInstance().getString("" + weaponType));
    }


    @Override
    protected double getHeight() {
        return GraphicsYio.height * 0.08f;
    }


    @Override
    protected void onClicked() {
        // Relies on set having been called, since unit is null until then.
        unit.setWeaponType(weaponType);
        Scenes.editorChooseWeapon.destroy();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderSingleListItem;
    }
}
