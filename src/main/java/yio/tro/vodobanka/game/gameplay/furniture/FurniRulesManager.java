/*
 * Builds the fixed list of placement rules that a furniture piece must satisfy, checks a piece
 * against all of them, and runs and reverses fixes for the rules it breaks. The constructor fills
 * rules once, through small helpers that each create one rule object and hand it the shared
 * ObjectsLayer; one type can collect several rules. isValid only reads the list. applyFix stores
 * the broken rules in currentBrokenRules so that a later undoFix can reverse exactly those, which
 * means applyFix must run before undoFix for the same piece.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

import java.util.ArrayList;

import yio.tro.vodobanka.game.gameplay.ObjectsLayer;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;

public class FurniRulesManager {

    AutomaticFurnishingManager automaticFurnishingManager;
    /**
     * Kept in registration order, which is also the order in which isValid checks and applyFix
     * repairs.
     */
    ArrayList<FurniRule> rules;
    /**
     * Scratch list shared by applyFix and undoFix: it holds the rules the last applyFix found
     * broken, and isValid never touches it.
     */
    ArrayList<FurniRule> currentBrokenRules;


    public FurniRulesManager(AutomaticFurnishingManager automaticFurnishingManager) {
        this.automaticFurnishingManager = automaticFurnishingManager;

        rules = new ArrayList<>();
        currentBrokenRules = new ArrayList<>();

        // initRules runs only after automaticFurnishingManager is assigned, because every helper
        // reaches the ObjectsLayer through it. Its furnitureManager and objectsLayer must already
        // be set when this manager is built.
        initRules();
    }


    /**
     * Registers every rule in one pass. Several calls for one type add up: toilet_1 gets a
     * wall-request rule with direction -1 and a wall-forbid rule with direction 1, and isValid
     * needs both to pass. The direction numbers reach the rule objects exactly as written here.
     */
    private void initRules() {
        addWallRequestRule(FurnitureType.toilet_1, -1);
        addWallForbidRule(FurnitureType.toilet_1, 1);

        addWallRequestRule(FurnitureType.toilet_2, -1);
        addWallForbidRule(FurnitureType.toilet_2, 1);

        addWallRequestRule(FurnitureType.sink_1, -1);
        addWallForbidRule(FurnitureType.sink_1, 1);

        addDoubleConnectionRule(FurnitureType.bath_1, 0, FurnitureType.bath_2, 2);

        // With the same type on both sides and equal directions, the two connection rules this
        // creates carry identical settings.
        addDoubleConnectionRule(FurnitureType.desk_2, 1, FurnitureType.desk_2, 1);

        addWallRequestRule(FurnitureType.desk_5, -1);

        addWallRequestRule(FurnitureType.desk_6, -1);

        addWallRequestRule(FurnitureType.desk_7, -1);
        addWallRequestRule(FurnitureType.desk_7, -2);

        addWallRequestRule(FurnitureType.desk_8, -1);
        addWallRequestRule(FurnitureType.desk_8, -2);

        addDoubleConnectionRule(FurnitureType.desk_11, 1, FurnitureType.desk_12, 1);

        addWallForbidRule(FurnitureType.armchair_1, 1);
        addWallRequestRule(FurnitureType.armchair_1, -1);

        addDoubleConnectionRule(FurnitureType.armchair_2, 0, FurnitureType.armchair_3, 2);
        addWallRequestRule(FurnitureType.armchair_2, -1);

        addWallRequestRule(FurnitureType.armchair_3, -1);

        addWallRequestRule(FurnitureType.armchair_4, -1);
        addWallRequestRule(FurnitureType.armchair_4, 2);

        addWallRequestRule(FurnitureType.nightstand_1, -1);

        addWallRequestRule(FurnitureType.stove_1, -1);

        // addRulesForGrayBed later registers the same bed_1-to-bed_2 connection again, so rules
        // holds it more than once.
        addDoubleConnectionRule(FurnitureType.bed_1, 1, FurnitureType.bed_2, -1);

        addWallRequestRule(FurnitureType.fridge_1, -1);

        addWallRequestRule(FurnitureType.plant_2, 0);
        addWallRequestRule(FurnitureType.plant_2, -1);

        addDoubleConnectionRule(FurnitureType.bench_1, 0, FurnitureType.bench_2, 2);

        addWallRequestRule(FurnitureType.board_1, -1);

        addWallRequestRule(FurnitureType.board_2, -1);

        addWallRequestRule(FurnitureType.board_3, -1);

        addDoubleConnectionRule(FurnitureType.board_2, 0, FurnitureType.board_3, 2);

        addWallRequestRule(FurnitureType.lamp_9, -1);

        addWallRequestRule(FurnitureType.lamp_10, -1);

        addWallRequestRule(FurnitureType.lamp_11, -1);

        addWallRequestRule(FurnitureType.lamp_12, -1);

        addWallRequestRule(FurnitureType.tv_crt, -1);

        addWallRequestRule(FurnitureType.tv_thin, -1);

        addWallRequestRule(FurnitureType.rubbish_bin_2, -1);
        addWallRequestRule(FurnitureType.rubbish_bin_2, 2);

        addWallRequestRule(FurnitureType.rubbish_bin_3, -1);

        addDoubleConnectionRule(FurnitureType.bed_green_1, 1, FurnitureType.bed_green_3, 1);

        addDoubleConnectionRule(FurnitureType.sofa_3, 0, FurnitureType.sofa_4, 2);

        addWallRequestRule(FurnitureType.sofa_2, -1);

        addWallRequestRule(FurnitureType.sofa_6, -1);

        addDoubleConnectionRule(FurnitureType.sofa_7, 0, FurnitureType.sofa_8, 2);

        addWallRequestRule(FurnitureType.sofa_3, -1);

        addWallRequestRule(FurnitureType.sofa_4, -1);

        addWallRequestRule(FurnitureType.sofa_7, -1);

        addWallRequestRule(FurnitureType.sofa_8, -1);

        // These helpers add the connection and multi-connection rules that tie the pieces of each
        // bed set and the billiard board together.
        addRulesForPinkBed();

        addRulesForGreenBed();

        addRulesForGrayBed();

        addRulesForBilliardBoard();

        addDoubleConnectionRule(FurnitureType.store_shelf_1, 1, FurnitureType.store_shelf_1, 1);

        addWallForbidRule(FurnitureType.chair_1, 1);

        addWallForbidRule(FurnitureType.chair_2, 1);

        addWallForbidRule(FurnitureType.chair_3, 1);

        addWallForbidRule(FurnitureType.chair_4, 1);

        addWallRequestRule(FurnitureType.chair_3, -1);

        addWallRequestRule(FurnitureType.chair_4, -1);

        addWallRequestRule(FurnitureType.armchair_5, -1);

        addWallRequestRule(FurnitureType.chair_1, -1);

        addWallRequestRule(FurnitureType.chair_2, -1);

        addWallRequestRule(FurnitureType.desk_9, -1);

        addWallForbidRule(FurnitureType.desk_comp_1, 1);

        // The singleton rules come after the wall and connection rules, so applyFix reaches them
        // last among the broken rules and undoFix reverses them first.
        addSingletonRule(FurnitureType.stove_1);

        addSingletonRule(FurnitureType.fridge_1);

        addSingletonRule(FurnitureType.tv_thin);

        addSingletonRule(FurnitureType.tv_crt);

        addSingletonRule(FurnitureType.rubbish_bin_1);

        addSingletonRule(FurnitureType.rubbish_bin_2);

        addSingletonRule(FurnitureType.rubbish_bin_3);

        addSingletonRule(FurnitureType.weighing_machine);

        addWallRequestRule(FurnitureType.nightstand_2, -1);

        addWallRequestRule(FurnitureType.nightstand_3, -1);

        addWallRequestRule(FurnitureType.shelves_1, -1);

        addWallRequestRule(FurnitureType.desk_13, -1);

        addWallRequestRule(FurnitureType.desk_14, -1);

        addWallRequestRule(FurnitureType.desk_15, -1);
        addWallRequestRule(FurnitureType.desk_15, -2);

        addWallRequestRule(FurnitureType.bench_1, -1);

        addWallRequestRule(FurnitureType.bench_2, -1);

        addWallRequestRule(FurnitureType.bench_4, -1);

        addWallRequestRule(FurnitureType.bench_3, -1);
        addWallRequestRule(FurnitureType.bench_3, 0);
        addWallRequestRule(FurnitureType.bench_3, -2);

        addWallRequestRule(FurnitureType.shower_1, -1);
        addWallRequestRule(FurnitureType.shower_1, 0);
    }


    /**
     * Like every helper here, this gives the new rule the current ObjectsLayer and appends it to
     * the end of rules.
     */
    private void addSingletonRule(FurnitureType furnitureType) {
        FrSingleton furniRule = new FrSingleton(getObjectsLayer());
        furniRule.setFurnitureType(furnitureType);
        rules.add(furniRule);
    }


    /**
     * billiard_board_2 gets a single connection to billiard_board_3, while the other pieces list
     * FrmcItem entries, each a type plus a direction. Every entry uses direction 1, and
     * billiard_board lists itself among its own items.
     */
    private void addRulesForBilliardBoard() {
        addMultiConnectionRule(
                FurnitureType.billiard_board,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.billiard_board, 1),
                        new FrmcItem(FurnitureType.billiard_board_3, 1),
                        new FrmcItem(FurnitureType.billiard_board_5, 1)
                }
        );

        addConnectionRule(
                FurnitureType.billiard_board_2,
                1,
                FurnitureType.billiard_board_3,
                1
        );
        addMultiConnectionRule(
                FurnitureType.billiard_board_3,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.billiard_board, 1),
                        new FrmcItem(FurnitureType.billiard_board_2, 1),
                        new FrmcItem(FurnitureType.billiard_board_4, 1)
                }
        );

        addMultiConnectionRule(
                FurnitureType.billiard_board_4,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.billiard_board_3, 1),
                        new FrmcItem(FurnitureType.billiard_board_5, 1),
                }
        );

        addMultiConnectionRule(
                FurnitureType.billiard_board_5,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.billiard_board, 1),
                        new FrmcItem(FurnitureType.billiard_board_4, 1),
                }
        );
    }


    private void addRulesForGrayBed() {
        addConnectionRule(
                FurnitureType.bed_1,
                1,
                FurnitureType.bed_2,
                -1
        );
        addConnectionRule(
                FurnitureType.bed_3,
                1,
                FurnitureType.bed_2,
                -1
        );
        addConnectionRule(
                FurnitureType.bed_4,
                1,
                FurnitureType.bed_2,
                -1
        );
        // bed_2 uses direction -1 toward its neighbours, while bed_1, bed_3 and bed_4 point at it
        // with 1. This matches the dirToTarget of -1 in their connection rules above.
        addMultiConnectionRule(
                FurnitureType.bed_2,
                -1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.bed_1, 1),
                        new FrmcItem(FurnitureType.bed_3, 1),
                        new FrmcItem(FurnitureType.bed_4, 1),
                }
        );
    }


    private void addRulesForGreenBed() {
        addConnectionRule(
                FurnitureType.bed_green_1,
                1,
                FurnitureType.bed_green_3,
                1
        );
        addConnectionRule(
                FurnitureType.bed_green_2,
                1,
                FurnitureType.bed_green_3,
                1
        );
        addConnectionRule(
                FurnitureType.bed_green_4,
                1,
                FurnitureType.bed_green_3,
                1
        );
        addMultiConnectionRule(
                FurnitureType.bed_green_3,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.bed_green_1, 1),
                        new FrmcItem(FurnitureType.bed_green_2, 1),
                        new FrmcItem(FurnitureType.bed_green_4, 1),
                }
        );
    }


    private void addRulesForPinkBed() {
        addConnectionRule(
                FurnitureType.bed_pink_1,
                1,
                FurnitureType.bed_pink_3,
                1
        );
        addConnectionRule(
                FurnitureType.bed_pink_2,
                1,
                FurnitureType.bed_pink_3,
                1
        );
        addConnectionRule(
                FurnitureType.bed_pink_4,
                1,
                FurnitureType.bed_pink_3,
                1
        );
        addMultiConnectionRule(
                FurnitureType.bed_pink_3,
                1,
                new FrmcItem[]{
                        new FrmcItem(FurnitureType.bed_pink_1, 1),
                        new FrmcItem(FurnitureType.bed_pink_2, 1),
                        new FrmcItem(FurnitureType.bed_pink_4, 1),
                }
        );
    }


    /**
     * The items array is handed to the rule as given.
     */
    private void addMultiConnectionRule(FurnitureType furnitureType, int dirToAdjacent, FrmcItem[] items) {
        FrMultiConnection furniRule = new FrMultiConnection(getObjectsLayer());
        furniRule.setTargetType(furnitureType);
        furniRule.setDirToAdjacent(dirToAdjacent);
        furniRule.setItems(items);
        rules.add(furniRule);
    }


    /**
     * The names map as follows: dirToMatterTarget becomes the rule's dirToAdjacent, and
     * dirToFurnitureType becomes its dirToTarget, with furnitureType as the target and
     * matterTarget as the adjacent type. Nothing checks for an equal rule already in the list, so
     * each call adds another entry.
     */
    private void addConnectionRule(FurnitureType furnitureType, int dirToMatterTarget, FurnitureType matterTarget, int dirToFurnitureType) {
        FrConnection furniRule = new FrConnection(getObjectsLayer());
        furniRule.setTargetType(furnitureType);
        furniRule.setAdjacentType(matterTarget);
        furniRule.setDirToAdjacent(dirToMatterTarget);
        furniRule.setDirToTarget(dirToFurnitureType);
        rules.add(furniRule);
    }


    /**
     * Adds one connection rule per side with the arguments swapped. For bath_1, 0, bath_2, 2 this
     * gives bath_1 with adjacent bath_2, dirToAdjacent 0 and dirToTarget 2, then bath_2 with
     * adjacent bath_1, dirToAdjacent 2 and dirToTarget 0.
     */
    private void addDoubleConnectionRule(FurnitureType a, int dirToB, FurnitureType b, int dirToA) {
        addConnectionRule(a, dirToB, b, dirToA);
        addConnectionRule(b, dirToA, a, dirToB);
    }


    private void addWallForbidRule(FurnitureType type, int relativeDirection) {
        FrWallForbid furniRule = new FrWallForbid(getObjectsLayer());
        furniRule.setRelativeDirection(relativeDirection);
        furniRule.setFurnitureType(type);
        rules.add(furniRule);
    }


    private void addWallRequestRule(FurnitureType type, int relativeDirection) {
        FrWallRequest furniRule = new FrWallRequest(getObjectsLayer());
        furniRule.setRelativeDirection(relativeDirection);
        furniRule.setFurnitureType(type);
        rules.add(furniRule);
    }


    /**
     * Follows the manager chain on every call, so during initRules each rule receives the layer
     * that is held at construction time.
     */
    private ObjectsLayer getObjectsLayer() {
        return automaticFurnishingManager.furnitureManager.objectsLayer;
    }


    /**
     * Stops at the first rule, in registration order, that fails; with no rules it returns true.
     * currentBrokenRules is left as it was.
     */
    public boolean isValid(FurnitureEntity furnitureEntity) {
        for (FurniRule furniRule : rules) {
            if (!furniRule.isValid(furnitureEntity)) return false;
        }
        return true;
    }


    /**
     * Clears the previous contents first, so the list holds only the rules this entity breaks, in
     * registration order.
     */
    private void updateCurrentBrokenRules(FurnitureEntity furnitureEntity) {
        currentBrokenRules.clear();
        for (FurniRule furniRule : rules) {
            if (furniRule.isValid(furnitureEntity)) continue;
            currentBrokenRules.add(furniRule);
        }
    }


    /**
     * The broken set is fixed before any fix runs, so a fix that mends or breaks another rule does
     * not change which rules this call fixes. Each broken rule receives currentCells just before
     * its own applyFix.
     */
    public void applyFix(FurnitureEntity furnitureEntity, ArrayList<Cell> currentCells) {
        updateCurrentBrokenRules(furnitureEntity);
        for (FurniRule brokenRule : currentBrokenRules) {
            brokenRule.setCurrentCells(currentCells);
            brokenRule.applyFix(furnitureEntity);
        }
    }


    /**
     * Walks currentBrokenRules backwards, so fixes are undone in the reverse of the order applyFix
     * made them. The list is not recomputed, so this reverses the last applyFix call; before any
     * applyFix the list is empty and nothing happens.
     */
    public void undoFix(FurnitureEntity furnitureEntity) {
        for (int i = currentBrokenRules.size() - 1; i >= 0; i--) {
            FurniRule brokenRule = currentBrokenRules.get(i);
            brokenRule.undoFix(furnitureEntity);
        }
    }
}
