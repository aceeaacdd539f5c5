package yio.tro.vodobanka.stuff.factor_yio;

/**
 * Adds bounces to the appear animation of a FactorYio. The start bounce is a dip of that height
 * over the first 30% of the way (so the value goes below 0 when it is large enough), the end
 * bounce a bump of that height over the second half (so the value goes past 1 and settles back).
 * Zero bounces give the plain value. A factor that is not appearing is passed through unchanged.
 */
public class FaDecorator {

    double startBounceValue;
    double endBounceValue;


    public FaDecorator() {
        startBounceValue = 0.2;
        endBounceValue = 0.3;
    }


    public float apply(FactorYio factorYio) {
        float value = factorYio.get();
        if (!factorYio.isInAppearState()) return value;
        return (float) decorate(value);
    }


    double decorate(double p) {
        double result = p;
        if (p < 0.3) {
            result -= startBounceValue * Math.sin(Math.PI * p / 0.3);
        }
        if (p > 0.5 && p < 1) {
            result += endBounceValue * Math.sin(Math.PI * (p - 0.5) / 0.5);
        }
        return result;
    }


    public double getStartBounceValue() {
        return startBounceValue;
    }


    public void setStartBounceValue(double startBounceValue) {
        this.startBounceValue = startBounceValue;
    }


    public double getEndBounceValue() {
        return endBounceValue;
    }


    public void setEndBounceValue(double endBounceValue) {
        this.endBounceValue = endBounceValue;
    }

}
