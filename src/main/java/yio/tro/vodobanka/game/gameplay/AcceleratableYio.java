package yio.tro.vodobanka.game.gameplay;

/**
 * moveActually() is one logic tick (called speed times per frame), moveVisually() runs once a frame.
 */
public interface AcceleratableYio {

    void moveActually();


    void moveVisually();

}
