package yio.tro.vodobanka.stuff.object_pool;

import java.util.ArrayList;

/**
 * Keeps dead objects for reuse. getNext() gives a reset object (reused or new). When the pool has
 * an external list (the caller's list of live objects), getFreshObject() also adds the object to
 * it, and removeFromExternalList()/clearExternalList() hand objects back to the pool.
 */
public abstract class ObjectPoolYio<T extends ReusableYio> {

    ArrayList<T> freeObjects;
    ArrayList<T> externalList;


    public ObjectPoolYio() {
        freeObjects = new ArrayList<>();
        externalList = null;
    }


    public ObjectPoolYio(ArrayList<T> externalList) {
        this();
        setExternalList(externalList);
    }


    public abstract T makeNewObject();


    public void setExternalList(ArrayList<T> externalList) {
        this.externalList = externalList;
    }


    public void add(T object) {
        freeObjects.add(object);
    }


    public boolean contains(T object) {
        return freeObjects.contains(object);
    }


    public T getNext() {
        T object;
        if (freeObjects.size() > 0) {
            object = freeObjects.remove(freeObjects.size() - 1);
        } else {
            object = makeNewObject();
        }
        if (object != null) {
            object.reset();
        }
        return object;
    }


    public T getFreshObject() {
        T object = getNext();
        if (externalList != null && object != null) {
            externalList.add(object);
        }
        return object;
    }


    public void removeFromExternalList(T object) {
        if (externalList != null) {
            externalList.remove(object);
        }
        add(object);
    }


    public void clearExternalList() {
        if (externalList == null) return;
        for (T object : externalList) {
            add(object);
        }
        externalList.clear();
    }

}
