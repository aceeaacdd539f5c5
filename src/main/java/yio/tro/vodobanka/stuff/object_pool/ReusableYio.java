package yio.tro.vodobanka.stuff.object_pool;

/**
 * An object that can be handed back to an ObjectPoolYio and later reused. reset() brings it back
 * to a fresh state.
 */
public interface ReusableYio {

    void reset();

}
