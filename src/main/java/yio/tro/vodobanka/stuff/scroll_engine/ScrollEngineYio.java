/*
 * move() is the per-frame step: it shifts the slider by speed and decays speed by friction. Then
 * it either clamps the slider to the soft limits while a finger is down or eases it back once
 * released. The slider keeps its length because every shift goes through relocate, which moves
 * both ends by the same delta. The touch calls switch between the two modes, and giveImpulse and
 * setSpeed feed the inertia.
 */
package yio.tro.vodobanka.stuff.scroll_engine;

/**
 * Scrolls a window (the slider) over a content range (the limits) with inertia. While the finger
 * is down the slider may go past the limits by the soft limit offset; after release it is pulled
 * back inside.
 */
public class ScrollEngineYio {

    Segment slider;
    Segment limits;
    double speed;
    double friction;
    double softLimitOffset;
    boolean touched;


    public ScrollEngineYio() {
        slider = new Segment();
        limits = new Segment();
        speed = 0;
        friction = 0.05;
        softLimitOffset = 0;
        touched = false;
    }


    public void move() {
        relocate(speed);
        // With the default friction 0.05, a speed of 10 becomes 9.5 after one tick, and below 0.01
        // it snaps to 0 so the slider stops instead of creeping on.
        speed *= 1 - friction;
        if (Math.abs(speed) < 0.01) {
            speed = 0;
        }
        if (touched) {
            applySoftLimits();
        } else {
            pullBackInside();
        }
    }


    private void applySoftLimits() {
        // Clamping also zeroes speed so inertia does not keep pushing against the soft edge.
        if (slider.a < limits.a - softLimitOffset) {
            relocate(limits.a - softLimitOffset - slider.a);
            speed = 0;
        }
        if (slider.b > limits.b + softLimitOffset) {
            relocate(limits.b + softLimitOffset - slider.b);
            speed = 0;
        }
    }


    private void pullBackInside() {
        double overshoot = 0;
        // Only one edge is corrected per tick, and the a edge is checked first when both
        // overshoot.
        if (slider.a < limits.a) {
            overshoot = limits.a - slider.a;
        } else if (slider.b > limits.b) {
            overshoot = limits.b - slider.b;
        }
        if (overshoot == 0) return;
        speed = 0;
        // Each tick removes 20% of the overshoot, e.g. 10 -> 8 -> 6.4, and once under 1 unit the
        // rest is removed at once so the easing ends.
        if (Math.abs(overshoot) < 1) {
            relocate(overshoot);
            return;
        }
        relocate(0.2 * overshoot);
    }


    /**
     * Puts the slider inside the limits at once.
     */
    public void hardCorrection() {
        // b is fixed before a, so a slider longer than the limits ends aligned to limits.a.
        if (slider.b > limits.b) {
            relocate(limits.b - slider.b);
        }
        if (slider.a < limits.a) {
            relocate(limits.a - slider.a);
        }
    }


    public void relocate(double delta) {
        slider.a += delta;
        slider.b += delta;
    }


    public void giveImpulse(double impulse) {
        speed += impulse;
    }


    public void onTouchDown() {
        touched = true;
        speed = 0;
    }


    public void onTouchUp() {
        touched = false;
    }


    public void setSpeed(double speed) {
        this.speed = speed;
    }


    public void setFriction(double friction) {
        this.friction = friction;
    }


    public void setSoftLimitOffset(double softLimitOffset) {
        this.softLimitOffset = softLimitOffset;
    }


    public void setSlider(double a, double b) {
        slider.set(a, b);
    }


    public void setLimits(double a, double b) {
        limits.set(a, b);
    }


    public Segment getSlider() {
        return slider;
    }


    public Segment getLimits() {
        return limits;
    }


    public static class Segment {

        public double a;
        public double b;


        public void set(double a, double b) {
            this.a = a;
            this.b = b;
        }


        public double getLength() {
            return b - a;
        }

    }

}
