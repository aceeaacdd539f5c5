/*
 * Shared pseudo-random generator that xor-shifts a long seed twice per call and returns the low 32
 * bits.
 */
package yio.tro.vodobanka;

import java.util.Random;

public class FastXorRandomYio {


    private long value;
    private static FastXorRandomYio instance;


    public static void initialize() {
        instance = null;
    }


    public static FastXorRandomYio getInstance() {
        if (instance == null) instance = new FastXorRandomYio();
        return instance;
    }


    public FastXorRandomYio() {
        value = new Random().nextInt();
    }


    public float getRandomFloat() {
        // Draws 0 to 250 and divides by 250, giving 0 to 1 inclusive in steps of 0.004.
        return getRandomInteger(251) / 250f;
    }


    public int getRandomInteger(int bound) {
        return Math.abs(getRandomInteger()) % bound;
    }


    public int getRandomInteger() {
        value ^= (value << 16);
        value ^= (value >> 12);
        return (int) value;
    }
}
