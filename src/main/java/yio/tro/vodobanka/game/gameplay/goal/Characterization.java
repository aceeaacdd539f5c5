/*
 * Holds one suspect's generated identity and one evidence slot per CharDataType, each slot
 * starting with an equals condition. randomize fills the name, the surname and the sex, weight,
 * height and weapon slots. Its numbers come from YioGdxGame.predictableRandom. Weight and height
 * are first nudged off the band edges, then sorted into bucket 0, 1 or 2, and the raw figure is
 * kept as visualValue. reset clears the names, the flags and the slot values, but keeps the slots
 * and their types.
 */
package yio.tro.vodobanka.game.gameplay.goal;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.LanguagesManager;
import yio.tro.vodobanka.stuff.name_generator.NameGenerator;
import yio.tro.vodobanka.stuff.object_pool.ReusableYio;

public class Characterization implements ReusableYio{

    public String name;
    public String surname;
    /**
     * Built once in the constructor with one entry for each CharDataType. getEvidence and
     * clearEvidences rely on every type having an entry.
     */
    ArrayList<EvidenceData> evidences;
    public boolean taggedAsClean;
    public boolean spotted;


    /**
     * initEvidences must run before reset, because reset walks this list through clearEvidences.
     */
    public Characterization() {
        initEvidences();
        reset();
    }


    private void initEvidences() {
        evidences = new ArrayList<>();
        for (CharDataType charDataType : CharDataType.values()) {
            EvidenceData evidenceData = new EvidenceData();
            evidenceData.charDataType = charDataType;
            evidenceData.charConditionType = CharConditionType.equals;
            evidences.add(evidenceData);
        }
    }


    @Override
    public void reset() {
        name = "";
        surname = "";
        taggedAsClean = false;
        spotted = false;
        clearEvidences();
    }


    /**
     * EvidenceData.reset nulls the type and the condition, so the type is saved first and restored
     * after, and the condition goes back to equals. value and visualValue end at -1.
     */
    public void clearEvidences() {
        for (EvidenceData evidenceData : evidences) {
            CharDataType charDataType = evidenceData.charDataType;
            evidenceData.reset();
            evidenceData.charDataType = charDataType;
            evidenceData.charConditionType = CharConditionType.equals;
        }
    }


    /**
     * A linear search by type. If nothing matches, it prints a message and returns a new
     * EvidenceData that belongs to no slot, so anything written to it is lost.
     */
    public EvidenceData getEvidence(CharDataType type) {
        for (EvidenceData evidenceData : evidences) {
            if (evidenceData == null) continue;
            if (evidenceData.charDataType !=type) continue;
            return evidenceData;
        }

        System.out.println("Characterization.getEvidence: problem");
        return new EvidenceData();
    }


    public void randomize() {
        name = generateRandomString("suspect_name_vowels", "suspect_name_consonants", true);
        surname = generateRandomString("suspect_surname_vowels", "suspect_surname_consonants", false);

        // True about 80% of the time. It is stored as value 1, which EvidenceData shows as male.
        boolean sex = YioGdxGame.predictableRandom.nextDouble() > 0.2;
        // nextInt(61) makes the range 60 to 120 inclusive.
        int weight = 60 + YioGdxGame.predictableRandom.nextInt(60 + 1);
        // A weight exactly on a band edge moves one step either way, so 80 becomes 79 or 81. The
        // stored weight is therefore never exactly 80 or 100.
        weight = evade(weight, 80);
        weight = evade(weight,100);
        // The range is 1.6 up to but not including 1.9.
        double height = 1.6 + YioGdxGame.predictableRandom.nextDouble() * 0.3;
        // A height within 0.011 of 1.7 or 1.8 moves 0.02 up or down. For example, 1.711 becomes
        // 1.731 or 1.691, which leaves it at least 0.009 from the edge.
        height = evade(height, 1.7);
        height = evade(height, 1.8);

        // all data is randomized
        // we should split data into sections
        // and here we set sections

        // SEX
        EvidenceData sexEvidenceData = getEvidence(CharDataType.sex);
        if (!sex) {
            sexEvidenceData.value = 0;
        } else {
            sexEvidenceData.value = 1;
        }

        // WEIGHT
        EvidenceData weightEvidenceData = getEvidence(CharDataType.weight);
        weightEvidenceData.visualValue = weight;
        // These buckets match the kg bands that EvidenceData prints: 0 is below 80, 1 is 80 to 99,
        // and 2 is 100 and above. For example, 85 gives 1.
        if (weight < 80) {
            weightEvidenceData.value = 0;
        } else if (weight >= 100) {
            weightEvidenceData.value = 2;
        } else {
            weightEvidenceData.value = 1;
        }

        // HEIGHT
        EvidenceData heightEvidenceData = getEvidence(CharDataType.height);
        heightEvidenceData.visualValue = height;
        // The same three bands in metres: below 1.7 gives 0, 1.7 up to 1.8 gives 1, and 1.8 and
        // above gives 2.
        if (height < 1.7) {
            heightEvidenceData.value = 0;
        } else if (height >= 1.8) {
            heightEvidenceData.value = 2;
        } else {
            heightEvidenceData.value = 1;
        }

        // WEAPON
        EvidenceData weaponEvidenceData = getEvidence(CharDataType.weapon);
        // Gives 0, 1 or 2, which EvidenceData maps to handgun, shotgun and machine_gun.
        weaponEvidenceData.value = YioGdxGame.predictableRandom.nextInt(3);
    }


    /**
     * Returns the input unchanged unless it lies within 0.011 of blocked. In that case it shifts
     * 0.02 in a random direction.
     */
    private double evade(double priority, double blocked) {
        if (Math.abs(priority - blocked) > 0.011) return priority;
        return YioGdxGame.predictableRandom.nextBoolean() ? priority + 0.02 : priority - 0.02;
    }


    /**
     * Only an exact hit is moved, by one in a random direction.
     */
    private int evade(int priority, int blocked) {
        if (priority != blocked) return priority;
        return YioGdxGame.predictableRandom.nextBoolean() ? priority + 1 : priority - 1;
    }


    /**
     * Mask letters a and k are mapped to the localized strings found under the vowel and consonant
     * keys. The result is capitalized.
     */
    private String generateRandomString(String vowels, String consonants, boolean isFirstName) {
        ArrayList<String> masks = new ArrayList<>();
        HashMap<String, String> groups = new HashMap<>();

        prepareMasks(masks, isFirstName);

        groups.put("a", LanguagesManager.getInstance().getString(vowels));
        groups.put("k", LanguagesManager.getInstance().getString(consonants));

        NameGenerator nameGenerator = new NameGenerator();
        nameGenerator.setMasks(masks);
        nameGenerator.setGroups(groups);
        nameGenerator.setCapitalize(true);

        return nameGenerator.generateName();
    }


    /**
     * The duplicates weight the list: "kaka" is three of the six first-name entries and "akak" is
     * two.
     */
    private void prepareMasks(ArrayList<String> masks, boolean isFirstName) {
        if (isFirstName) {
            masks.add("kaka");
            masks.add("kaka");
            masks.add("kaka");
            masks.add("akak");
            masks.add("akak");
            masks.add("kakka");
        } else {
            masks.add("kakaka");
            masks.add("akaka");
            masks.add("akka");
            masks.add("kakka");
            masks.add("kaaka");
        }
    }


    public void setSpotted(boolean spotted) {
        this.spotted = spotted;
    }


    public void setTaggedAsClean(boolean taggedAsClean) {
        this.taggedAsClean = taggedAsClean;
    }
}
