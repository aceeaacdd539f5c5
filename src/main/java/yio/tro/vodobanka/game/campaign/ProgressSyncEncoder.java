/*
 * Converts the number of completed campaign levels into a numeric code and back again through one
 * lazily created shared instance. Decoding runs encode for every count from 0 to MAX_VALUE and
 * compares the results.
 */
package yio.tro.vodobanka.game.campaign;

public class ProgressSyncEncoder {

    int seed;
    public static final int MAX_VALUE = 300;
    private static ProgressSyncEncoder instance;


    public static void initialize() {
        // Drops the shared instance, so the next getInstance call builds a new one.
        instance = null;
    }


    public ProgressSyncEncoder() {
        this.seed = 52633;
    }


    public int encode() {
        return encode(getNumberOfCompletedLevels());
    }


    public int encode(int n) {
        // Example: n=2 gives 105279 % 99999 = 5280, which scales to 52800. n=0 gives 13, which
        // scales to 13000. A nonzero result always ends with five digits.
        int code = (seed * n + 13) % 99999;
        while (code < 10000) {
            code *= 10;
        }
        return code;
    }


    /**
     * Returns the first count whose code matches, or -1 when no count in 0..MAX_VALUE matches.
     */
    public int decode(int code) {
        for (int n = 0; n <= MAX_VALUE; n++) {
            if (encode(n) == code) return n;
        }

        return -1;
    }


    public int getNumberOfCompletedLevels() {
        CampaignManager campaignManager = CampaignManager.getInstance();
        return campaignManager.keys.size();
    }


    public void checkValidity() {
        System.out.println();
        System.out.println("ProgressSyncEncoder.checkValidity");

        for (int a = 0; a <= MAX_VALUE; a++) {
            int codeA = encode(a);
            for (int b = a + 1; b <= MAX_VALUE; b++) {
                int codeB = encode(b);
                if (codeA == codeB) {
                    System.out.println("Detected problem: " + codeA + " and " + codeB);
                }
            }
        }

        System.out.println("No problems detected");
    }


    public void showInConsole() {
        System.out.println();
        System.out.println("ProgressSyncEncoder.showInConsole");

        for (int a = 0; a <= MAX_VALUE; a++) {
            System.out.println(a + " -> " + encode(a));
        }
    }


    public static ProgressSyncEncoder getInstance() {
        if (instance == null) {
            instance = new ProgressSyncEncoder();
        }
        return instance;
    }
}
