/*
 * Draws every visible unit of the objects layer onto the movable batch in two passes. The first
 * pass draws the arm lines of each unit that has arms. The second pass draws, for each unit except
 * mimics, its weapon, body and overlay signs, so bodies are drawn over the arm lines. Textures are
 * loaded once into maps keyed by weapon type, unit type and non-normal state, and each is taken at
 * the current zoom quality. The unit and weapon type being drawn are held in fields that
 * renderUnitExceptArms and renderWeapon set before the helpers that read them run.
 */
package yio.tro.vodobanka.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.gameplay.GameTypesConverter;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.units.Arm;
import yio.tro.vodobanka.game.gameplay.units.ShoComponent;
import yio.tro.vodobanka.game.gameplay.units.Suspect;
import yio.tro.vodobanka.game.gameplay.units.SwatMember;
import yio.tro.vodobanka.game.gameplay.units.Unit;
import yio.tro.vodobanka.game.gameplay.units.UnitType;
import yio.tro.vodobanka.game.gameplay.units.WeaponType;
import yio.tro.vodobanka.game.gameplay.units.state.StateComponent;
import yio.tro.vodobanka.game.gameplay.units.state.UnitStateType;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.Storage3xTexture;

public class RenderUnits extends GameRender{

    private Storage3xTexture unitSelectionTexture, swatBodyTexture, blackSelectionTexture;
    private TextureRegion redPixel;
    /**
     * Has no entry for fist, civ_hands, handcuffed or vip_hands, so a lookup with any of those
     * types returns null.
     */
    HashMap<WeaponType, Storage3xTexture> mapWeaponTextures;
    HashMap<UnitType, Storage3xTexture> mapBodyTextures;
    /**
     * Unit being drawn by the current renderUnitExceptArms call; the per-part helpers read it
     * instead of taking an argument.
     */
    private Unit unit;
    /**
     * Scratch circle for the weapon sprite, overwritten on every renderWeaponInHand call.
     */
    CircleYio tempWeaponCircle = new CircleYio();
    private RectangleYio tempRectangle = new RectangleYio();
    CircleYio tempBodyCircle = new CircleYio();
    private Storage3xTexture shoTexture;
    HashMap<UnitStateType, Storage3xTexture> mapDebuffTextures;
    private Storage3xTexture panicSign;
    /**
     * Set by renderWeapon and read by getCurrentWeaponTexture.
     */
    private WeaponType weaponType;
    private SwatMember swatMember;



    @Override
    protected void loadTextures() {
        unitSelectionTexture = load3xTexture("unit_selection");
        blackSelectionTexture = load3xTexture("black_selection");
        redPixel = GraphicsYio.loadTextureRegion("pixels/red.png", false);
        shoTexture = load3xTexture("sho");
        panicSign = load3xTexture("panic_sign");

        mapWeaponTextures = new HashMap<>();
        for (WeaponType weaponType : WeaponType.values()) {
            if (weaponType == WeaponType.fist) continue;
            if (weaponType == WeaponType.civ_hands) continue;
            if (weaponType == WeaponType.handcuffed) continue;
            if (weaponType == WeaponType.vip_hands) continue;
            // Each weapon texture is named after its enum constant.
            mapWeaponTextures.put(weaponType, load3xTexture("" + weaponType));
        }

        mapBodyTextures = new HashMap<>();
        for (UnitType unitType : UnitType.values()) {
            // Each unit type gets a body texture named after the type plus "_body".
            mapBodyTextures.put(unitType, load3xTexture(unitType + "_body"));
        }

        mapDebuffTextures = new HashMap<>();
        for (UnitStateType unitState : UnitStateType.values()) {
            // The normal state gets no texture, so a debuff lookup with it returns null.
            if (unitState == UnitStateType.normal) continue;
            mapDebuffTextures.put(unitState, load3xTexture("state_" + unitState));
        }
    }


    @Override
    public void render() {
        // Arms go first so that every body sprite drawn afterwards covers the arm lines.
        renderAllArms();
        renderMain();
    }


    private void renderMain() {
        for (Unit u : getObjectsLayer().unitsManager.units) {
            if (!u.isCurrentlyVisible()) continue;
            renderUnitExceptArms(u);
        }
    }


    private void renderAllArms() {
        for (Unit u : getObjectsLayer().unitsManager.units) {
            if (!u.isCurrentlyVisible()) continue;
            if (!u.hasArms()) continue;
            renderArms(u);
        }
    }


    private void renderUnitExceptArms(Unit u) {
        // Mimics draw nothing in this pass, though renderAllArms still draws their arms.
        if (u.type == UnitType.mimic) return;
        // Must be set before the helpers below, which all read this field; the weapon is drawn
        // before the body, and the overlays after it.
        this.unit = u;
        renderWeapon();
        renderBody();
        renderSelection();
        renderHighlight();
        renderSho();
        renderPanicSign();
        renderDebuff();
        renderSightList();
        renderAggression();
    }


    private void renderAggression() {
        if (!DebugFlags.showAggression) return;
        if (unit.isCivilian()) return;

        PointYio center = unit.viewPosition.center;
        float r = unit.viewPosition.radius;
        // The bar is 1.4r wide and 0.15r high, centred on x and resting on the top of the circle;
        // for example, r = 10 at (100, 50) gives a 14 by 1.5 rectangle at (93, 60).
        tempRectangle.set(center.x - 0.7 * r, center.y + r, 1.4 * r, 0.15 * r);
        GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), tempRectangle);

        // The float casts keep the division from truncating; for example, aggression 3 of max 4
        // gives 0.75, so the red fill covers the left three quarters of the black bar.
        float factor = (float) unit.aggressionComponent.aggression / (float) unit.aggressionComponent.maxValue;
        tempRectangle.width *= factor;
        GraphicsYio.drawByRectangle(batchMovable, redPixel, tempRectangle);
    }


    private void renderSightList() {
        if (!DebugFlags.showSightList) return;
        if (!unit.isSwatMember()) return;

        // Each sight cell is drawn as a faint black square, and alpha is set back to 1 afterwards.
        GraphicsYio.setBatchAlpha(batchMovable, 0.05);

        for (Cell cell : unit.sightComponent.sightCells) {
            GraphicsYio.drawByRectangle(batchMovable, getBlackPixel(), cell.position);
        }

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderPanicSign() {
        // Only suspects that are in the normal state and in panic mode get the sign.
        if (unit.stateComponent.state != UnitStateType.normal) return;
        if (!(unit instanceof Suspect)) return;

        Suspect suspect = (Suspect) unit;
        if (!suspect.isInPanicMode()) return;

        GraphicsYio.drawByCircle(
                batchMovable,
                panicSign.getTexture(getCurrentZoomQuality()),
                suspect.panicComponent.viewPosition
        );
    }


    private void renderSho() {
        ShoComponent sho = unit.shoComponent;
        if (!sho.isCurrentlyVisible()) return;

        // Alpha follows the component's appear factor and is reset to 1 after the draw.
        GraphicsYio.setBatchAlpha(batchMovable, sho.appearFactor.get());

        GraphicsYio.drawByCircle(
                batchMovable,
                shoTexture.getTexture(getCurrentZoomQuality()),
                sho.viewPosition
        );

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderDebug() {
        // Marks the walking component's final destination with a red square of border thickness.
        PointYio finalDestination = unit.walkingComponent.getFinalDestination();

        GraphicsYio.drawFromCenter(
                batchMovable,
                redPixel,
                finalDestination.x,
                finalDestination.y,
                GraphicsYio.borderThickness
        );
    }


    private void renderHighlight() {
        SelectionEngineYio selectionEngineYio = unit.highlightComponent.selectionEngineYio;
        if (!selectionEngineYio.isSelected()) return;

        // The highlight uses the selection engine's alpha and the black selection texture at the
        // highlight component's position.
        GraphicsYio.setBatchAlpha(batchMovable, selectionEngineYio.getAlpha());

        GraphicsYio.drawByCircle(
                batchMovable,
                blackSelectionTexture.getTexture(getCurrentZoomQuality()),
                unit.highlightComponent.viewPosition
        );

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderDebuff() {
        StateComponent stateComponent = unit.stateComponent;
        if (!stateComponent.isCurrentlyVisible()) return;
        // The texture is chosen by the unit's current state.
        Storage3xTexture storage3xTexture = mapDebuffTextures.get(stateComponent.state);

        GraphicsYio.setBatchAlpha(batchMovable, stateComponent.appearFactor.get());

        GraphicsYio.drawByCircle(
                batchMovable,
                storage3xTexture.getTexture(getCurrentZoomQuality()),
                unit.stateComponent.viewPosition
        );

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderArms(Unit u) {
        // Left arm first, then right.
        renderArm(u.getLeftArm());
        renderArm(u.getRightArm());
    }


    private void renderSelection() {
        if (!(unit instanceof SwatMember)) return;
        swatMember = (SwatMember) unit;
        if (!swatMember.selectionEngineYio.isSelected()) return;

        float factor = swatMember.selectionEngineYio.getAlpha();
        // Undercover members get triple alpha; for example, 0.3 becomes 0.9.
        if (swatMember.undercoverMode) factor *= 3;
        GraphicsYio.setBatchAlpha(batchMovable, factor);

        GraphicsYio.drawByCircle(
                batchMovable,
                unitSelectionTexture.getTexture(getCurrentZoomQuality()),
                swatMember.selectionPosition
        );

        GraphicsYio.setBatchAlpha(batchMovable, 1);
    }


    private void renderWeapon() {
        weaponType = unit.weapon.type;

        // There is no return after this call, so a grenade type still passes through the stick
        // check and the switch below.
        if (GameTypesConverter.isGrenade(weaponType)) renderGrenade();

        // Stick weapons are drawn as a texture stretched between the weapon's two end points, and
        // they skip the switch.
        if (unit.weapon.isStick()) {
            renderStickWeapon();
            return;
        }

        // Only handgun and scout get an in-hand sprite from this switch.
        switch (weaponType) {
            case handgun:
                renderHandgun();
                break;
            case scout:
                renderWeaponInHand();
                break;
        }
    }


    private void renderHandgun() {
        renderWeaponInHand();
    }


    private void renderWeaponInHand() {
        Arm arm = unit.getRightArm();
        CircleYio circle = arm.palm;
        // The weapon centre is moved half the palm radius away from the palm centre, along the
        // palm circle's angle.
        tempWeaponCircle.center.setBy(circle.center);
        tempWeaponCircle.center.relocateRadial(circle.radius / 2, circle.angle);
        // The rotation adds the body angle and the arm's target elbow and palm angles; for
        // example, 90 + 15 + (-10) gives 95.
        tempWeaponCircle.angle = unit.viewPosition.angle + arm.targetElbowAngle + arm.targetPalmAngle;
        tempWeaponCircle.setRadius(unit.weapon.getViewRadius());

        GraphicsYio.drawByCircle(
                batchMovable,
                getCurrentWeaponTexture(),
                tempWeaponCircle
        );
    }


    private void renderGrenade() {
        if (unit.armsComponent.hideGrenadeInHand) return;
        renderWeaponInHand();
    }


    private void renderStickWeapon() {
        GraphicsYio.drawLine(
                batchMovable,
                getCurrentWeaponTexture(),
                unit.weapon.one,
                unit.weapon.two,
                unit.weapon.size
        );
    }


    private TextureRegion getCurrentWeaponTexture() {
        return mapWeaponTextures.get(weaponType).getTexture(getCurrentZoomQuality());
    }


    private void renderBody() {
        tempBodyCircle.setBy(unit.viewPosition);
        // The angle is cleared on the scratch copy, so the body sprite is drawn unrotated while
        // unit.viewPosition keeps its angle.
        tempBodyCircle.angle = 0;

        GraphicsYio.drawByCircle(
                batchMovable,
                getUnitTexture(),
                tempBodyCircle
        );
    }


    private TextureRegion getUnitTexture() {
        // Spy mode is checked before undercover mode, so a member with both flags shows the spy
        // body; other units use their own type's body.
        if (unit.isSwatMember() && ((SwatMember) unit).spyMode){
            return getBodyTexture(UnitType.spy).getTexture(getCurrentZoomQuality());
        } else if (unit.isSwatMember() && ((SwatMember) unit).undercoverMode) {
            return getBodyTexture(UnitType.suspect).getTexture(getCurrentZoomQuality());
        } else {
            return getBodyTexture(unit.type).getTexture(getCurrentZoomQuality());
        }
    }


    public Storage3xTexture getBodyTexture(UnitType unitType) {
        return mapBodyTextures.get(unitType);
    }


    private void renderArm(Arm arm) {
        // Each arm is two black segments of border thickness, shoulder to elbow and then elbow to
        // palm.
        GraphicsYio.drawLine(
                batchMovable,
                getBlackPixel(),
                arm.shoulder,
                arm.elbow.center,
                GraphicsYio.borderThickness
        );

        GraphicsYio.drawLine(
                batchMovable,
                getBlackPixel(),
                arm.elbow.center,
                arm.palm.center,
                GraphicsYio.borderThickness
        );
    }


    @Override
    protected void disposeTextures() {
        // Disposes the texture behind the red pixel, which was loaded through GraphicsYio instead
        // of load3xTexture.
        redPixel.getTexture().dispose();
    }

}
