/*
 * Keeps a weighted list of target cells for one unit and picks among them at random. After every
 * add or remove, each destination's weight is turned into a slice of the range from 0 to 1
 * (rMinValue to rMaxValue), sized in proportion to its weight. A selection maps a uniform random
 * number to the slice that holds it, and draws again until that destination passes the current
 * validity rules: stay in the room, panic and room immunity. The list is saved to and loaded from
 * a string of "x>y>weight!" entries.
 */
package yio.tro.vodobanka.game.gameplay.units;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.Difficulty;
import yio.tro.vodobanka.game.GameRules;
import yio.tro.vodobanka.game.export_import.SavableYio;
import yio.tro.vodobanka.game.gameplay.AcceleratableYio;
import yio.tro.vodobanka.game.gameplay.base_layout.Cell;
import yio.tro.vodobanka.game.gameplay.base_layout.doors.Door;
import yio.tro.vodobanka.game.gameplay.rooms.Room;

public class DestinationsComponent implements AcceleratableYio, SavableYio {

    Unit owner;
    ArrayList<SuDestination> list;


    public DestinationsComponent(Unit owner) {
        this.owner = owner;

        list = new ArrayList<>();
    }


    /**
     * Finds a random room linked to the unit's room, then a random active cell in that room. It
     * returns without adding anything if there is no room, no linked room, or the cell is already
     * a destination, so this path never makes duplicates.
     */
    public void addRandomDestinationInLinkedRoom() {
        Room currentRoom = owner.currentCell.room;
        if (currentRoom == null) return;
        Room randomLinkedRoom = currentRoom.getRandomLinkedRoom();
        if (randomLinkedRoom == null) return;
        Cell targetCell = randomLinkedRoom.getRandomActiveCell();
        if (isDestinationCell(targetCell)) return;
        addDestination(targetCell);
    }


    /**
     * Each new destination starts with weight 1.0, and the slices are recomputed at once. The
     * destination is returned so a caller can overwrite its weight, as the string loader does.
     */
    public SuDestination addDestination(Cell cell) {
        SuDestination destination = new SuDestination();
        destination.cell = cell;
        destination.weight = 1.0;
        list.add(destination);
        onWeightsChanged();
        return destination;
    }


    /**
     * A string shorter than 3 characters is treated as an empty list, since an empty list saves as
     * "". Java's split drops trailing empty strings, so the final "!" written by saveToString does
     * not produce an empty entry.
     */
    public void loadFrom(String string) {
        if (string.length() < 3) return;
        String[] params_split = string.split("!");
        for (String param : params_split) {
            addDestination(param);
        }
    }


    /**
     * Parses one "x>y>weight" entry; for example "4>7>2.5" gives cell (4,7) with weight 2.5. The
     * slices are recomputed again because addDestination first built them with weight 1.0. A
     * malformed number throws NumberFormatException.
     */
    void addDestination(String string) {
        String[] params_split = string.split(">");
        int cellX = Integer.valueOf(params_split[0]);
        int cellY = Integer.valueOf(params_split[1]);
        double weight = Double.valueOf(params_split[2]);
        SuDestination destination = addDestination(owner.unitsManager.objectsLayer.cellField.getCell(cellX, cellY));
        destination.weight = weight;
        onWeightsChanged();
    }


    public void clearList() {
        // Removes the head entry one at a time, so each removal goes through removeDestination and
        // recomputes the slices.
        while (list.size() > 0) {
            removeDestination(list.get(0));
        }
    }


    public void removeDestination(SuDestination destination) {
        list.remove(destination);
        onWeightsChanged();
    }


    public void onWeightsChanged() {
        updateRValues();
    }


    /**
     * Worked example: weights 1 and 3 give a total of 4, so the first slice is 0 to 0.25 and the
     * second is 0.25 to 1.0. On an empty list neither loop runs.
     */
    private void updateRValues() {
        double value;
        double currentValue = 0;
        double totalWeight = 0;

        for (SuDestination destination : list) {
            totalWeight += destination.weight;
        }

        for (SuDestination destination : list) {
            value = currentValue;
            currentValue += destination.weight / totalWeight;
            destination.rMinValue = value;
            destination.rMaxValue = currentValue;
        }
    }


    /**
     * The pre-check keeps the endless draw loop from running when no destination can pass.
     * Validity has a random part, so a destination rejected on one draw can be accepted on a later
     * one.
     */
    public SuDestination getRandomDestinationToGo() {
        if (!isThereAtLeastOneCurrentlyValidDestination()) return null;
        SuDestination destination;
        while (true) {
            destination = getDestinationByValue(YioGdxGame.random.nextDouble());
            if (isDestinationCurrentlyValid(destination)) return destination;
        }
    }


    private boolean isThereAtLeastOneCurrentlyValidDestination() {
        for (SuDestination destination : list) {
            if (isDestinationCurrentlyValid(destination)) return true;
        }
        return false;
    }


    /**
     * The stay-in-room rule is checked first, so it rejects about 80% of out-of-room draws even
     * for a suspect in panic mode. Panic then skips only the check for a missing or chaos-immune
     * room.
     */
    private boolean isDestinationCurrentlyValid(SuDestination destination) {
        // usually reject destinations outside the current room when unit should stay
        if (shouldStayInRoom() && destination.cell.room != owner.currentCell.room && YioGdxGame.random.nextDouble() < 0.8) return false;

        // check panic
        if (owner instanceof Suspect && ((Suspect) owner).isInPanicMode()) return true;

        Room room = destination.cell.room;
        if (room == null || room.isCurrentlyImmuneToChaos()) return false;

        return true;
    }


    public boolean hasSomething() {
        return list.size() > 0;
    }


    /**
     * The unit stays in its room on easy difficulty, or when it stands beside a door that is both
     * closed and blocked.
     */
    private boolean shouldStayInRoom() {
        return GameRules.difficulty == Difficulty.easy || isNearBlocker();
    }


    private boolean isNearBlocker() {
        boolean result = false;
        // Looks at the four door slots of the unit's current cell and stops at the first closed,
        // blocked door.
        for (int i = 0; i < 4; i++) {
            Door doorByDirection = owner.currentCell.getDoor(i);
            if (doorByDirection != null && doorByDirection.isClosed() && doorByDirection.isBlocked()) {
                result = true;
                break;
            }
        }
        return result;
    }


    private SuDestination getDestinationByValue(double value) {
        for (SuDestination destination : list) {
            if (destination.isRandomValueValid(value)) return destination;
        }
        return null;
    }


    public boolean isDestinationCell(Cell cell) {
        return getDestinationByCell(cell) != null;
    }


    public void removeDestination(Cell cell) {
        SuDestination destination = getDestinationByCell(cell);
        if (destination == null) return;
        removeDestination(destination);
    }


    /**
     * Matches by reference (!=), not by coordinates, and returns the first match.
     */
    public SuDestination getDestinationByCell(Cell cell) {
        for (SuDestination destination : list) {
            if (destination.cell != cell) continue;
            return destination;
        }
        return null;
    }


    @Override
    public void moveActually() {

    }


    @Override
    public void moveVisually() {

    }


    @Override
    public String saveToString() {
        StringBuilder mainBuilder = new StringBuilder();
        for (SuDestination destination : list) {
            // For example, a destination at (4,7) with weight 2.5 is written as "4>7>2.5!". The
            // weight is rounded to 3 digits, so a reload may change it a little.
            mainBuilder.append(destination.cell.x);
            mainBuilder.append(">");
            mainBuilder.append(destination.cell.y);
            mainBuilder.append(">");
            mainBuilder.append(Yio.roundUp(destination.weight, 3));
            mainBuilder.append("!");
        }
        return mainBuilder.toString();
    }


    /**
     * Prints each weight with its slice bounds, rounded to 2 digits, for debugging.
     */
    private void showRValuesInConsole() {
        System.out.println();
        System.out.println("DestinationsComponent.showRValuesInConsole");
        for (SuDestination destination : list) {
            System.out.println(Yio.roundUp(destination.weight, 2) + ": " + Yio.roundUp(destination.rMinValue, 2) + " " + Yio.roundUp(destination.rMaxValue, 2));
        }
    }
}
