/*
 * Declares which furniture types each furnishing kind may use and hands each list to the
 * AutomaticFurnishingManager. apply makes one call per kind, in a fixed order, through
 * addFurnishing, which only forwards its arguments. Repeated entries in an array stay as separate
 * elements. A pick by uniform index, as Furnishing.getRandomType makes over its list, therefore
 * favours a type in proportion to its count.
 */
package yio.tro.vodobanka.game.gameplay.furniture;

public class FurnishingFactory {

    AutomaticFurnishingManager automaticFurnishingManager;


    public FurnishingFactory(AutomaticFurnishingManager automaticFurnishingManager) {
        this.automaticFurnishingManager = automaticFurnishingManager;
    }


    void apply() {
        // Six entries, each listed once, so each is equally likely under a uniform pick.
        addFurnishing(FurnishingType.bathroom, new FurnitureType[]{
                FurnitureType.toilet_1, FurnitureType.toilet_2,
                FurnitureType.sink_1,
                FurnitureType.bath_1, FurnitureType.bath_2,
                FurnitureType.shower_1
        });

        // Nineteen entries, with bush_1 listed three times, so bush_1 has a 3 in 19 chance against
        // 1 in 19 for each tree, plant or bench.
        addFurnishing(FurnishingType.yard, new FurnitureType[]{
                FurnitureType.tree_1, FurnitureType.tree_2, FurnitureType.tree_3, FurnitureType.tree_4, FurnitureType.tree_5,
                FurnitureType.plant_1, FurnitureType.plant_2, FurnitureType.plant_3, FurnitureType.plant_4, FurnitureType.plant_5,
                FurnitureType.plant_6, FurnitureType.plant_7,
                FurnitureType.bench_1, FurnitureType.bench_2, FurnitureType.bench_3, FurnitureType.bench_4,
                FurnitureType.bush_1, FurnitureType.bush_1, FurnitureType.bush_1
        });

        // The three bedroom lists share the same eleven-entry layout and differ only in their four
        // bed pieces, which together take 4 of the 11 slots.
        addFurnishing(FurnishingType.pink_bedroom, new FurnitureType[]{
                FurnitureType.tv_crt, FurnitureType.tv_thin,
                FurnitureType.bed_pink_1, FurnitureType.bed_pink_2, FurnitureType.bed_pink_3, FurnitureType.bed_pink_4,
                FurnitureType.desk_9,
                FurnitureType.nightstand_1, FurnitureType.nightstand_2, FurnitureType.nightstand_3,
                FurnitureType.shelves_1
        });

        addFurnishing(FurnishingType.green_bedroom, new FurnitureType[]{
                FurnitureType.tv_crt, FurnitureType.tv_thin,
                FurnitureType.bed_green_1, FurnitureType.bed_green_2, FurnitureType.bed_green_3, FurnitureType.bed_green_4,
                FurnitureType.desk_9,
                FurnitureType.nightstand_1, FurnitureType.nightstand_2, FurnitureType.nightstand_3,
                FurnitureType.shelves_1
        });

        addFurnishing(FurnishingType.gray_bedroom, new FurnitureType[]{
                FurnitureType.tv_crt, FurnitureType.tv_thin,
                FurnitureType.bed_1, FurnitureType.bed_2, FurnitureType.bed_3, FurnitureType.bed_4,
                FurnitureType.desk_9,
                FurnitureType.nightstand_1, FurnitureType.nightstand_2, FurnitureType.nightstand_3,
                FurnitureType.shelves_1
        });

        // Four entries, each listed once.
        addFurnishing(FurnishingType.gym, new FurnitureType[]{
                FurnitureType.training_apparatus_1, FurnitureType.training_apparatus_2,
                FurnitureType.training_apparatus_3, FurnitureType.training_apparatus_4
        });

        // Thirty entries. armchair_2, desk_15 and desk_7 each appear three times, giving each a 3
        // in 30 chance against 1 in 30 for armchair_1.
        addFurnishing(FurnishingType.office, new FurnitureType[] {
                FurnitureType.armchair_1, FurnitureType.armchair_2, FurnitureType.armchair_2, FurnitureType.armchair_2,
                FurnitureType.armchair_5,
                FurnitureType.desk_comp_1,
                FurnitureType.plant_1, FurnitureType.plant_2, FurnitureType.plant_3,
                FurnitureType.desk_1, FurnitureType.desk_2, FurnitureType.desk_5,
                FurnitureType.desk_10, FurnitureType.desk_11, FurnitureType.desk_12,
                FurnitureType.desk_13, FurnitureType.desk_14, FurnitureType.desk_15, FurnitureType.desk_15, FurnitureType.desk_15,
                FurnitureType.desk_7, FurnitureType.desk_7, FurnitureType.desk_7,
                FurnitureType.board_1, FurnitureType.board_2, FurnitureType.board_3,
                FurnitureType.nightstand_1, FurnitureType.nightstand_2, FurnitureType.nightstand_3,
                FurnitureType.shelves_1
        });

        // Fifty-four entries. Each sofa type appears three times (3 in 54, or 1 in 18), each
        // armchair type three times, and desk_5 twice, once near the start and once in the last
        // row.
        addFurnishing(FurnishingType.waiting_room, new FurnitureType[] {
                FurnitureType.desk_7, FurnitureType.desk_7, FurnitureType.desk_7,
                FurnitureType.desk_8,
                FurnitureType.desk_5,
                FurnitureType.armchair_1, FurnitureType.armchair_2, FurnitureType.armchair_5,
                FurnitureType.armchair_1, FurnitureType.armchair_2, FurnitureType.armchair_5,
                FurnitureType.armchair_1, FurnitureType.armchair_2, FurnitureType.armchair_5,
                FurnitureType.chair_1, FurnitureType.chair_2, FurnitureType.chair_3, FurnitureType.chair_4,
                FurnitureType.plant_1, FurnitureType.plant_2, FurnitureType.bush_1,
                FurnitureType.tv_thin,
                FurnitureType.rubbish_bin_2,
                FurnitureType.plant_3, FurnitureType.plant_5, FurnitureType.plant_7,
                FurnitureType.sofa_2, FurnitureType.sofa_3, FurnitureType.sofa_4,
                FurnitureType.sofa_6, FurnitureType.sofa_7, FurnitureType.sofa_8,
                FurnitureType.sofa_2, FurnitureType.sofa_3, FurnitureType.sofa_4,
                FurnitureType.sofa_6, FurnitureType.sofa_7, FurnitureType.sofa_8,
                FurnitureType.sofa_2, FurnitureType.sofa_3, FurnitureType.sofa_4,
                FurnitureType.sofa_6, FurnitureType.sofa_7, FurnitureType.sofa_8,
                FurnitureType.nightstand_1, FurnitureType.nightstand_2, FurnitureType.nightstand_3,
                FurnitureType.shelves_1,
                FurnitureType.desk_13, FurnitureType.desk_5, FurnitureType.desk_14, FurnitureType.desk_15, FurnitureType.desk_15, FurnitureType.desk_15,
        });

        // armchair_3 appears here and in no other list in this file; the rules in
        // FurniRulesManager tie it to armchair_2 through a connection rule.
        addFurnishing(FurnishingType.armchairs, new FurnitureType[]{
                FurnitureType.armchair_1, FurnitureType.armchair_2, FurnitureType.armchair_3,
                FurnitureType.sofa_2, FurnitureType.sofa_3, FurnitureType.sofa_4,
                FurnitureType.sofa_6, FurnitureType.sofa_7, FurnitureType.sofa_8
        });

        // Thirteen desk types, each listed once; desk_4 appears only in this list.
        addFurnishing(FurnishingType.desks, new FurnitureType[]{
                FurnitureType.desk_1, FurnitureType.desk_2, FurnitureType.desk_4, FurnitureType.desk_5,
                FurnitureType.desk_6, FurnitureType.desk_7, FurnitureType.desk_8, FurnitureType.desk_10, FurnitureType.desk_11,
                FurnitureType.desk_12, FurnitureType.desk_13, FurnitureType.desk_14, FurnitureType.desk_15
        });

        // Twenty entries: lamp_1 to lamp_8 once each and lamp_9 to lamp_12 three times each. Each
        // of the last four has a 3 in 20 chance against 1 in 20 for the first eight.
        addFurnishing(FurnishingType.lamps, new FurnitureType[]{
                FurnitureType.lamp_1, FurnitureType.lamp_2, FurnitureType.lamp_3, FurnitureType.lamp_4,
                FurnitureType.lamp_5, FurnitureType.lamp_6, FurnitureType.lamp_7, FurnitureType.lamp_8,
                FurnitureType.lamp_9, FurnitureType.lamp_10, FurnitureType.lamp_11, FurnitureType.lamp_12,
                FurnitureType.lamp_9, FurnitureType.lamp_10, FurnitureType.lamp_11, FurnitureType.lamp_12,
                FurnitureType.lamp_9, FurnitureType.lamp_10, FurnitureType.lamp_11, FurnitureType.lamp_12,
        });

        // Ten entries. stove_1 and fridge_1 each appear twice, giving a 2 in 10 chance each, even
        // though FurniRulesManager gives both a singleton rule.
        addFurnishing(FurnishingType.kitchen, new FurnitureType[]{
                FurnitureType.stove_1, FurnitureType.stove_1,
                FurnitureType.fridge_1, FurnitureType.fridge_1,
                FurnitureType.rubbish_bin_2, FurnitureType.rubbish_bin_3,
                FurnitureType.desk_1, FurnitureType.desk_5,
                FurnitureType.chair_1, FurnitureType.chair_2
        });

        // The trailing comma is allowed in a Java array initializer and adds no element, so the
        // list has five entries.
        addFurnishing(FurnishingType.storage_room, new FurnitureType[]{
                FurnitureType.box_1, FurnitureType.box_2, FurnitureType.box_3, FurnitureType.box_4, FurnitureType.box_5,
        });

        addFurnishing(FurnishingType.chairs, new FurnitureType[]{
                FurnitureType.armchair_5, FurnitureType.chair_1, FurnitureType.chair_2
        });
    }


    /**
     * Only forwards to the manager; the array is passed as given.
     */
    private void addFurnishing(FurnishingType type, FurnitureType[] furnitureTypes) {
        automaticFurnishingManager.addFurnishing(type, furnitureTypes);
    }
}
