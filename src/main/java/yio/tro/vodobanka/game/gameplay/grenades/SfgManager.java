/*
 * Keeps the pool of sticky fake grenades and drives them each tick. launchStickyFakeGrenade takes
 * an object from the pool, which feeds stickyFakeGrenades, copies the type, positions and target
 * into it and spawns its hints. moveActually and moveVisually forward to every grenade in the
 * list. A RepeatYio periodically hands grenades that have finished back to the pool.
 */
package yio.tro.vodobanka.game.gameplay.grenades;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.IGameplayManager;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class SfgManager implements IGameplayManager {


    GrenadesManager grenadesManager;
    public ArrayList<StickyFakeGrenade> stickyFakeGrenades;
    ObjectPoolYio<StickyFakeGrenade> poolFakeGrenades;
    RepeatYio<SfgManager> repeatRemoveDeadGrenades;


    public SfgManager(GrenadesManager grenadesManager) {
        this.grenadesManager = grenadesManager;

        stickyFakeGrenades = new ArrayList<>();

        initPools();
        initRepeats();
        defaultValues();
    }


    private void initRepeats() {
        // Removal runs on a repeat built with period 300 rather than on every tick, so a finished
        // grenade can sit in the list for a while; during that time its moveMain returns at once
        // because alive is false.
        repeatRemoveDeadGrenades = new RepeatYio<SfgManager>(this, 300) {
            @Override
            public void performAction() {
                parent.removeDeadGrenades();
            }
        };
    }


    private void initPools() {
        poolFakeGrenades = new ObjectPoolYio<StickyFakeGrenade>(stickyFakeGrenades) {
            @Override
            public StickyFakeGrenade makeNewObject() {
                return new StickyFakeGrenade(SfgManager.this.grenadesManager);
            }
        };
    }


    @Override
    public void onEndCreation() {

    }


    /**
     * Counts only grenades still in flight; one that has already thrown its real grenade but whose
     * hints are still fading does not count.
     */
    public boolean isThereAtLeastOneStickyFakeGrenade() {
        for (StickyFakeGrenade stickyFakeGrenade : stickyFakeGrenades) {
            if (!stickyFakeGrenade.alive) continue;

            return true;
        }

        return false;
    }


    public void launchStickyFakeGrenade(GrenadeType grenadeType, PointYio viewPosition, PointYio launchPosition, PointYio target) {
        StickyFakeGrenade stickyFakeGrenade = poolFakeGrenades.getFreshObject();
        stickyFakeGrenade.setGrenadeType(grenadeType);
        stickyFakeGrenade.setLaunchPosition(launchPosition);
        stickyFakeGrenade.setTarget(target);
        stickyFakeGrenade.setViewPosition(viewPosition);
        // launchHints reads launchPosition and target, so both setters must run before it.
        stickyFakeGrenade.launchHints();
    }


    void removeDeadGrenades() {
        StickyFakeGrenade stickyFakeGrenade;
        // Walks backwards so removing the grenade at i does not shift the ones still to be
        // checked.
        for (int i = stickyFakeGrenades.size() - 1; i >= 0; i--) {
            stickyFakeGrenade = stickyFakeGrenades.get(i);
            if (stickyFakeGrenade.isReadyToBeRemoved()) {
                poolFakeGrenades.removeFromExternalList(stickyFakeGrenade);
            }
        }
    }


    @Override
    public void defaultValues() {
        // Empties the list through the pool's clearExternalList, so a level starts without fake
        // grenades.
        poolFakeGrenades.clearExternalList();
    }


    @Override
    public void moveActually() {
        repeatRemoveDeadGrenades.move();
        moveFakeGrenadesActually();
    }


    private void moveFakeGrenadesActually() {
        for (StickyFakeGrenade stickyFakeGrenade : stickyFakeGrenades) {
            stickyFakeGrenade.moveActually();
        }
    }


    @Override
    public void moveVisually() {
        moveFakeGrenadesVisually();
    }


    private void moveFakeGrenadesVisually() {
        for (StickyFakeGrenade stickyFakeGrenade : stickyFakeGrenades) {
            stickyFakeGrenade.moveVisually();
        }
    }
}
