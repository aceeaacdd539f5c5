package yio.tro.vodobanka.stuff;

/**
 * Something that takes touches. Each method returns true if it used the touch.
 */
public interface TouchableYio {

    boolean onTouchDown(PointYio touchPoint);


    boolean onTouchDrag(PointYio touchPoint);


    boolean onTouchUp(PointYio touchPoint);

}
