package yio.tro.vodobanka.stuff;

import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

/**
 * A selection highlight: select() lights it up at once, then move() lets it fade out.
 */
public class SelectionEngineYio {

    public FactorYio factorYio;


    public SelectionEngineYio() {
        factorYio = new FactorYio();
    }


    public void select() {
        factorYio.setValues(1, 0);
        factorYio.destroy(1, 1.5);
    }


    public void move() {
        factorYio.move();
    }


    public boolean isSelected() {
        return factorYio.get() > 0;
    }


    public float getAlpha() {
        return factorYio.get();
    }

}
